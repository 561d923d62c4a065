/*
 * Tests login against the test server and the screen's checks that run before any request is sent.
 * It also provides the helpers the other login-module tests import: freshRouter, awaitStarted,
 * open and type. The successful password login is checked across several places: the cached
 * session, the server's session for that token, the IM status and next-start login info, and the
 * push alias. The code login is checked by reading the code the server issued and entering it on a
 * hand-built verification screen. Setup rebinds the router and points the client at the test
 * server. Teardown logs out of IM so each test starts logged out.
 */
package com.valmelia.module.login.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.latestToast;
import static server.TestSession.waitFor;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mx.elrivia.MainApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LocalStateCache;
import app.config.LoginCache;
import app.network.NetworkClient;
import app.push.PushManager;
import im.login.LoginManager;
import router.RouterInitializer;
import server.RouterReset;
import server.StandInServer;
import server.Store;

/** Logging in from the login screen against the stand-in server, and the checks before a request is sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /** ARouter keeps the Application it was started with; a test class before this one may have left it set. */
    public static void freshRouter() {
        // Debug mode has to be on before destroy, because ARouter's destroy only resets its state
        // in debug mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // Initialising again binds the router to the current test's Application.
        RouterInitializer.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOutOfIm() {
        LoginManager.getInstance().logout();
        // The flag is also cleared directly, so the next test's IM login starts from a logged-out
        // state.
        LoginManager.getInstance().loggedIn = false;
    }

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setPrivacy(true); // the first-start agreement dialog is LoginAgreementTest's
    }

    /** Waits until an activity of the given class is started and returns its intent. */
    public static Intent awaitStarted(Class<?> activity) {
        // A one-element array lets the lambda hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitFor(activity.getSimpleName(), () -> {
            Intent next;
            // Pops recorded started-activity intents until one targets the given class. Every
            // intent it skips is thrown away, including those without a component, so a later wait
            // for a skipped class will not find it.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static LoginActivity open(int loginMode, int roleTab) {
        // The mode is stored before the screen is built, so the screen's creation sees it.
        LocalStateCache.setLoginType(loginMode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(roleTab)); // the labelled role tab
        return login;
    }

    public static void type(LoginActivity login, String phone, String password, boolean agree) {
        // The fields are set directly, so no validation runs until the login button is pressed.
        login.binding.etPhone.setText(phone);
        login.binding.etPassWord.setText(password);
        login.binding.checkbox.setChecked(agree);
    }

    @Test
    public void doctorPasswordLoginStoresTheSessionAndOpensMain() {
        // Clearing the cached user keeps the assertions from passing on a session left by an
        // earlier test.
        LoginCache.setUserInfo(null);
        LoginActivity login = open(1, R.id.textView3);
        type(login, "13800000001", "doctor123", true);
        login.findViewById(R.id.btLogin).performClick();

        Intent main = awaitStarted(MainActivity.class);
        assertTrue(main.getBooleanExtra("isLogin", false));
        UserInfoBean user = LoginCache.getUserInfo();
        assertEquals(1001, user.getId());
        assertEquals(1, user.getPersonnelType());
        // The token the app cached is used to find the server's session, which ties the client's
        // login to the account the server matched.
        Store.Session session = StandInServer.current.store.sessions.get(LoginCache.getTokenInfo().getToken());
        assertEquals("13800000001", session.account.account);
        assertEquals("personnel_1001", LoginCache.getChatInfo().getChatSecret().getChatId());
        // IM logged in with the decrypted chat token, kept for the next start's NIM login (MainApplication.getLoginInfo)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        LoginInfo nextStart = MainApplication.getLoginInfo();
        assertEquals("personnel_1001", nextStart.getAccount());
        assertEquals(session.chatToken, nextStart.getToken());
        assertEquals("personnel_1001", PushManager.getInstance(login).aliasId);
        assertTrue(login.isFinishing());
        // the screen keeps the mode and role for the next start
        assertEquals(1, LocalStateCache.getLoginType(0));
        assertEquals(1, LocalStateCache.getLoginChoiceState(0));
    }

    @Test
    public void dutyDoctorCodeLoginGoesThroughVerification() {
        LoginCache.setUserInfo(null);
        LoginActivity login = open(0, R.id.textView2);
        // In code mode the password is left empty; a code is sent to the phone instead.
        type(login, "13800000002", "", true);
        login.findViewById(R.id.btLogin).performClick();

        Intent verify = awaitStarted(VerificationActivity.class);
        // A non-null code shows the server issued one for this phone with area code 86.
        String code = StandInServer.current.store.pendingCode("13800000002", 86);
        assertNotNull("the server sent no code", code);
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, verify).setup().get();
        verification.binding.verifyView.inputView.setText(code);
        verification.findViewById(R.id.btVerifyNext).performClick();

        awaitStarted(MainActivity.class);
        assertEquals(1002, LoginCache.getUserInfo().getId());
        assertEquals(2, LoginCache.getUserInfo().getPersonnelType());
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefusedAndNobodyLogsIn() {
        LoginCache.setUserInfo(null);
        LoginActivity login = open(0, R.id.textView2);
        type(login, "13800000002", "", true);
        login.findViewById(R.id.btLogin).performClick();
        Intent verify = awaitStarted(VerificationActivity.class);
        String sent = StandInServer.current.store.pendingCode("13800000002", 86);
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, verify).setup().get();
        // Picks a six-digit code that is sure to differ from the one sent: 654321 if the sent code
        // is 123456, otherwise 123456.
        verification.binding.verifyView.inputView.setText(sent.equals("123456") ? "654321" : "123456");
        verification.findViewById(R.id.btVerifyNext).performClick();

        // The refusal appears as a dialog fragment tagged TipsDialogFragment, not as a toast.
        waitFor("the refusal tip", () -> verification.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        assertNull(LoginCache.getUserInfo());
        // awaitStarted already popped the verification intent, so an empty queue means nothing was
        // started after the wrong code.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checksBeforeSendingAndAWrongPassword() {
        LoginCache.setUserInfo(null);
        LoginActivity login = open(1, R.id.textView3);
        type(login, "", "doctor123", true);
        login.findViewById(R.id.btLogin).performClick();
        // The local checks toast at once, so no wait is needed. The order checked is empty phone,
        // then empty password, then an unticked agreement.
        assertEquals(login.getString(R.string.login_edit_phone_account), latestToast());

        type(login, "13800000001", "", true);
        login.findViewById(R.id.btLogin).performClick();
        assertEquals(login.getString(R.string.login_edit_pass), latestToast());

        type(login, "13800000001", "doctor123", false);
        login.findViewById(R.id.btLogin).performClick();
        assertEquals(login.getString(R.string.login_agreement_tips), latestToast());

        type(login, "13800000001", "not-my-password1", true);
        login.findViewById(R.id.btLogin).performClick();
        // A wrong password is only refused by the server, so the test polls for that toast.
        waitFor("the server's refusal", () -> "Wrong account or password".equals(latestToast()));
        assertNull(LoginCache.getUserInfo());
        assertFalse(login.isFinishing());

        // code mode checks the number's form before asking for a code
        login.findViewById(R.id.tvLoginMode).performClick();
        type(login, "12345", "", true);
        login.findViewById(R.id.btLogin).performClick();
        // "12345" fails the number-form check, so no code is requested and the queue of started
        // activities stays empty.
        assertEquals(login.getString(R.string.register_edit_phone_verify), latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
