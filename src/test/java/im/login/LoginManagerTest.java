/*
 * Drives the login singleton against the IM SDK under Robolectric. Login stores account and token
 * and reports success once the main looper runs the SDK's answer, an empty token fails without
 * storing anything, and logout keeps the account but drops the saved credentials and the IM
 * session. The singleton outlives each test, so @After logs out and clears its logged-in flag.
 */
package im.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.nimkit.NimCacheManager;
import app.prefs.AccountStore;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /**
     * One-element arrays let the anonymous listener write to them; JUnit makes a new test
     * instance, and so fresh arrays, for each test.
     */
    private final int[] failedCode = {0};
    private final boolean[] succeeded = {false};
    private final LoginManager.LoginListener listener = new LoginManager.LoginListener() {
        @Override
        public void onLoginSuccess() {
            succeeded[0] = true;
        }

        @Override
        public void onLoginFailed(int code, String errorMsg) {
            failedCode[0] = code;
        }
    };

    @After
    public void logoutOfIm() {
        LoginManager.getInstance().logout();
        // The flag is cleared directly too, so each test starts logged out whatever logout left.
        LoginManager.getInstance().loggedIn = false;
    }

    @Test
    public void loginStoresCredentialsAndLogsIntoIm() {
        LoginManager manager = LoginManager.getInstance();
        manager.setListener(listener);
        manager.login("dr_t5_login", "token-1");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK answers later, on the main thread

        assertTrue(succeeded[0]);
        assertTrue(manager.loggedIn);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("dr_t5_login", NimCacheManager.getAccount());
        assertEquals("dr_t5_login", AccountStore.getAccount());
        assertEquals("token-1", AccountStore.getToken());
        assertTrue(manager.hasSavedCredentials());
    }

    @Test
    public void loginWithEmptyTokenFailsAndStoresNothing() {
        LoginManager manager = LoginManager.getInstance();
        manager.setListener(listener);
        manager.login("dr_t5_login", "");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(succeeded[0]);
        // The test expects failure code 302 for the empty token, with no account kept.
        assertEquals(302, failedCode[0]);
        assertFalse(manager.loggedIn);
        assertNull(AccountStore.getAccount());
        assertFalse(manager.hasSavedCredentials());
    }

    @Test
    public void logoutBlanksTokenButKeepsAccount() {
        LoginManager manager = LoginManager.getInstance();
        // No listener is set here; only the stored state after logout is checked.
        manager.login("dr_t5_login", "token-1");
        shadowOf(Looper.getMainLooper()).idle();
        manager.logout();

        assertEquals("dr_t5_login", AccountStore.getAccount());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        assertNull(NimCacheManager.getAccount());
        assertFalse(manager.hasSavedCredentials());
        assertFalse(manager.loggedIn);
    }
}
