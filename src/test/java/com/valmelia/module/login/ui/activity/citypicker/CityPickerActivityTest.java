/*
 * Checks the area-code picker in two ways. In the first, the login screen starts the picker for a
 * result with request 200. The test builds the picker from that recorded intent, taps the "852"
 * row and hands the result back, so login shows "+852" and keeps 852. In the second, the picker is
 * started with no stored client config and lists only the codes shipped with the app. Setup points
 * the network client at the test server, marks privacy as accepted and sets the area code to 86.
 * Teardown puts 86 back so later tests start from the same code.
 */
package com.valmelia.module.login.ui.activity.citypicker;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.config.LocalStateCache;
import app.network.NetworkClient;
import app.setting.ConfigViewModel;
import server.RouterReset;
import server.StandInServer;

/** The login screen asks the area-code picker for a result (request 200) and shows the picked code. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setPrivacy(true);
        // Starting from 86 makes the change to 852 visible both in the cache and on the login
        // screen.
        LocalStateCache.setAreaCode(86);
    }

    @After
    public void tearDown() {
        LocalStateCache.setAreaCode(86);
    }

    @Test
    public void pickedAreaCodeGoesBackToTheLoginScreenAndIsKept() {
        // the area codes are dictionary 6 of the client config the app stores
        new ConfigViewModel().fetchConfig(new MutableLiveData<>(), "1");
        // fetchConfig runs asynchronously and the LiveData passed to it is never read. The test
        // instead polls until dictionary 6 has been stored.
        waitFor("the client config", () -> ConfigDataUtils.getInstance().getDictionaryData(6) != null);

        LoginActivity login = open(0, R.id.textView3);
        tap(login.findViewById(R.id.tv_code));
        // Robolectric only records activities started for a result and does not launch them, so
        // the picker is built by hand below from this recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(200, asked.requestCode);
        assertEquals(CityPickerActivity.class.getName(), asked.intent.getComponent().getClassName());

        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, asked.intent).setup().get();
        // Idling the main looper runs the picker's posted work before the test reads its
        // dictionaries.
        shadowOf(Looper.getMainLooper()).idle();
        // If no entry has code "852", row stays -1 and no view holder is found for it. If several
        // entries match, the last one wins.
        int row = -1;
        for (int i = 0; i < picker.dictionaries.size(); i++) {
            if ("852".equals(picker.dictionaries.get(i).getCode())) {
                row = i;
            }
        }
        // findViewHolderForAdapterPosition only returns attached rows, so the list is scrolled to
        // the row and laid out by the idle call first.
        picker.binding.recycler.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        // the row's name, as a user taps it
        TextView name = picker.binding.recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv1);
        tap(name);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // This is checked before the login screen gets the result, so the picker itself has
        // already written 852 to the cache.
        assertEquals(852, LocalStateCache.getAreaCode(86));
        // Delivers the picker's result to login's onActivityResult, matched to request 200 through
        // the same intent.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result);
        assertEquals("+852", login.binding.tvCode.getText().toString());
        assertEquals(852, login.areaCode);
    }

    /** On a first start no client config is stored yet: the picker lists the area codes the app ships as an asset. */
    @Test
    public void withoutAClientConfigThePickerListsTheShippedAreaCodes() {
        // This check expects that no dictionary 6 is stored when the test starts.
        assertNull(ConfigDataUtils.getInstance().getDictionaryData(6));

        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class).setup().get();

        List<String> codes = new ArrayList<>();
        for (DictionariesBean dictionary : picker.dictionaries) {
            codes.add(dictionary.getCode());
        }
        // The shipped list holds exactly six codes, and 86, 852 and 1 are among them.
        assertEquals(6, codes.size());
        assertTrue(codes.containsAll(Arrays.asList("86", "852", "1")));
    }
}
