/*
 * Runs real ApiService requests against a local HTTP server that is started once for the class.
 * Each request goes through RxSchedulers.ioToMainTransformer and a ResultSubscriber, and call()
 * turns the subscriber's callbacks into an Outcome by pumping the main looper until one callback
 * fires. The server's store is shared by all tests: loginWithExpiredToken changes its token
 * lifetime, and the @After method restores it. LoginCache carries the tokens from a login to the
 * next request, and IsLoginEvent reports a lost login.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valmelia.library.model.model.bean.BaseBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.model.model.event.IsLoginEvent;

import io.reactivex.Flowable;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import network.ErrorCodes;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.LoginCache;
import app.config2.UrlConstants;
import app.network.NetworkClient;
import app.remote.ApiService;
import server.RouterReset;
import server.StandInServer;
import server.Store;

/** Real ApiService calls against the running stand-in server, read through ResultSubscriber. */
@RunWith(RobolectricTestRunner.class)
public class ResultSubscriberServerTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * A static initializer cannot throw IOException, so a failed start is rethrown unchecked and
     * fails class initialization.
     */
    static final StandInServer SERVER = start();

    static StandInServer start() {
        try {
            return StandInServer.startForApp();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What a ResultSubscriber was called with. */
    static class Outcome<T> {
        boolean done;
        T data;
        String message;
        int code;
    }

    /**
     * Public class and method so EventBus can find and call the subscriber by reflection.
     */
    public static class LoginEvents {
        public final List<IsLoginEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(IsLoginEvent event) {
            events.add(event);
        }
    }

    ApiService api;

    @Before
    public void pointAtServer() {
        // NetworkClient copies the base URL once per sandbox; another test class may have loaded it first.
        NetworkClient.baseUrl = SERVER.baseUrl();
        // The service is built after the base URL is set, so its requests go to SERVER.
        api = NetworkClient.getInstance().createService(ApiService.class);
    }

    @After
    public void restoreTokenLifetime() {
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, the lifetime the shared store normally uses.
        SERVER.store.tokenLifetimeMillis = 2 * 60 * 60 * 1000L;
    }

    static <T> Outcome<T> call(Flowable<BaseBean<T>> request) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        // The callbacks run on the main looper, which here is the test thread, so they fire inside
        // the idle() calls below.
        request.compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<T>() {
            @Override
            public void onFailure(String message, int code) {
                outcome.message = message;
                outcome.code = code;
                outcome.done = true;
            }

            @Override
            public void onSuccess(T response) {
                outcome.data = response;
                outcome.code = 1;
                outcome.done = true;
            }
        });
        // Polls every 20 ms for up to 15 s: the sleep gives the IO thread time to get an answer,
        // and each idle() runs the delivery that was posted to the main looper.
        long end = System.currentTimeMillis() + 15000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A request that never completes fails the test here instead of returning empty fields.
        assertTrue("no answer from the stand-in server", outcome.done);
        return outcome;
    }

    @Test
    public void wrongPasswordReachesOnFailureWithServerMessageAndCode() throws InterruptedException {
        Outcome<LoginBean> outcome = call(api.login(UrlConstants.doctorPath,
                new LoginBody("13800000001", 1, "+86", Store.appForm("not-the-password"))));
        assertNull(outcome.data);
        // The failure carries the server's own code and message, not a generic one.
        assertEquals(Store.WRONG_PASSWORD, outcome.code);
        assertEquals("Wrong account or password", outcome.message);
    }

    @Test
    public void loginAnswersTokensAndTheUserThatInfoReturns() throws InterruptedException {
        Outcome<LoginBean> login = call(api.login(UrlConstants.dutyDoctorPath,
                new LoginBody("13800000002", 1, "+86", Store.appForm("duty123"))));
        assertEquals(1, login.code);
        assertEquals(2, login.data.getUserInfo().getPersonnelType());
        assertEquals("Zhao Lei", login.data.getUserInfo().getRealName());
        assertNotNull(login.data.getTokenInfo().getToken());
        // getUserInfo below needs this token in LoginCache to be accepted.
        LoginCache.setTokenInfo(login.data.getTokenInfo());

        Outcome<UserInfoBean> info = call(api.getUserInfo(UrlConstants.dutyDoctorPath));
        assertEquals(1, info.code);
        assertEquals("Zhao Lei", info.data.getRealName());
        assertEquals("North River Maternity Hospital", info.data.getHospitalName());
    }

    @Test
    public void unknownTokenReachesOnFailureAndPostsLoggedOut() throws InterruptedException {
        TokenInfoBean stale = new TokenInfoBean();
        stale.setToken("no-such-token");
        stale.setrToken("no-such-refresh-token");
        // Neither token is known to the server, so no renewal is possible.
        LoginCache.setTokenInfo(stale);
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            Outcome<UserInfoBean> info = call(api.getUserInfo(UrlConstants.doctorPath));
            assertEquals(ErrorCodes.TOKEN_INVALID, info.code);
            assertEquals("Login is no longer valid, please log in again", info.message);
            assertEquals(1, events.events.size());
            assertFalse(events.events.get(0).isLogin());
        } finally {
            // Unregisters even when an assertion fails, so later tests don't feed this list.
            EventBus.getDefault().unregister(events);
        }
    }

    /** Logs in with tokens that expire at once and keeps them, as the app does; later logins get the usual lifetime. */
    private TokenInfoBean loginWithExpiredToken() throws InterruptedException {
        // A lifetime of 0 makes the tokens from this login expired at once.
        SERVER.store.tokenLifetimeMillis = 0;
        Outcome<LoginBean> login = call(api.login(UrlConstants.doctorPath,
                new LoginBody("13800000001", 1, "+86", Store.appForm("doctor123"))));
        assertEquals(1, login.code);
        TokenInfoBean first = login.data.getTokenInfo();
        LoginCache.setTokenInfo(first);
        SERVER.store.tokenLifetimeMillis = 2 * 60 * 60 * 1000L;
        return first;
    }

    @Test
    public void expiredTokenIsRenewedWithTheRefreshToken() throws InterruptedException {
        TokenInfoBean first = loginWithExpiredToken();

        // 70004 first, then VerifyInvalidInterceptor's retry with r-token; TokenRefreshInterceptor keeps the new tokens
        Outcome<UserInfoBean> info = call(api.getUserInfo(UrlConstants.doctorPath));
        assertEquals(1, info.code);
        assertEquals("Wang Min", info.data.getRealName());
        // Both the token and the refresh token in LoginCache are replaced by new ones.
        assertNotEquals(first.getToken(), LoginCache.getTokenInfo().getToken());
        assertNotEquals(first.getrToken(), LoginCache.getTokenInfo().getrToken());
    }

    /** An invalid token answered first (70003) does not keep a later expired token (70004) from being renewed. */
    @Test
    public void expiredTokenIsRenewedAfterAnInvalidTokenWasAnswered() throws InterruptedException {
        TokenInfoBean stale = new TokenInfoBean();
        stale.setToken("no-such-token");
        stale.setrToken("no-such-refresh-token");
        LoginCache.setTokenInfo(stale);
        // The invalid-token failure must happen first; the renewal below must still work after it.
        assertEquals(ErrorCodes.TOKEN_INVALID, call(api.getUserInfo(UrlConstants.doctorPath)).code);

        TokenInfoBean first = loginWithExpiredToken();

        Outcome<UserInfoBean> info = call(api.getUserInfo(UrlConstants.doctorPath));
        assertEquals(1, info.code);
        assertEquals("Wang Min", info.data.getRealName());
        assertNotEquals(first.getToken(), LoginCache.getTokenInfo().getToken());
    }
}
