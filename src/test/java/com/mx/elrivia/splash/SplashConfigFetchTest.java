package com.mx.elrivia.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.LoginCache;
import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;

/** The start with a cached user and no cached dictionary versions asks the running stand-in server for the client config. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigFetchTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /** Started before the app's classes read the base URL property (UrlConstants, NetworkClient). */
    static final StandInServer SERVER = start();

    static StandInServer start() {
        try {
            return StandInServer.startForApp();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** NetworkClient copies the base URL once per sandbox; another test class may have loaded it first. */
    @Before
    public void pointAtServer() {
        NetworkClient.baseUrl = SERVER.baseUrl();
    }

    @Test
    public void cachedUserWithoutDictionaryVersionsStoresServerCompanyInfo() throws InterruptedException {
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Wang Min");
        user.setPersonnelType(1);
        LoginCache.setUserInfo(user);
        assertTrue(EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getDictionaryVersions()));
        assertNull(ConfigDataUtils.getInstance().getCompanyInfo());

        Robolectric.buildActivity(SplashActivity.class).setup();

        // the request runs on Rx's io thread; its result comes back through the main looper
        long end = System.currentTimeMillis() + 15000;
        while (ConfigDataUtils.getInstance().getCompanyInfo() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CompanyInfoBean stored = ConfigDataUtils.getInstance().getCompanyInfo();
        assertNotNull("the company info from the server was not stored", stored);
        JsonObject served = SERVER.store.companyInfo;
        assertEquals(served.get("name").getAsString(), stored.getName());
        assertEquals(served.get("tel").getAsString(), stored.getTel());
        assertEquals(served.get("website").getAsString(), stored.getWebsite());
    }
}
