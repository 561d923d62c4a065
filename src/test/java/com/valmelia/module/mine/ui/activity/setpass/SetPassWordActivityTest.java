/*
 * Checks the set-password activity against the server: setting a first password, entries that
 * differ, and a wrong old password. open() follows the activity's router path with the HasPassword
 * flag, reads the intent the router started and opens the screen from it, so the tests get the
 * same extras as the app. Account passwords are read under the store lock.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import static com.valmelia.module.mine.MineSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.UrlConstants;
import app.network.NetworkClient;
import app.remote.ApiService;
import server.RouterReset;
import server.Screens;
import server.Store;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class SetPassWordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** The screen as its route opens it. */
    private SetPassWordActivity open(boolean hasPassword) {
        // HasPassword true is the case where the old password is filled in too, as
        // wrongOldPasswordKeepsThePassword does with etOriginalPassword.
        ARouter.getInstance().build("/mine/set_password_activity").withBoolean("HasPassword", hasPassword).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPassWordActivity.class.getName(), next.getComponent().getClassName());
        return screens.open(SetPassWordActivity.class, next);
    }

    private static String passwordOf(Store.Account account) {
        synchronized (TestSession.server().store) {
            return account.password;
        }
    }

    @Test
    public void newPasswordIsSetAndLogsIn() {
        Store.Account account = MineSession.newAccount(1);
        TestSession.login(account);
        SetPassWordActivity screen = open(false);

        screen.binding.etPassword.setText("newpass99");
        screen.binding.etPasswordConfirm.setText("newpass99");
        screen.binding.tvConfirm.performClick();
        waitFor(screen::isFinishing);
        // The store holds something other than the plain text, so the proof that the password was
        // set is the login below.
        assertNotEquals("newpass99", passwordOf(account));

        // Logs in with the new password encrypted by CipherUtil; blockingFirst waits for the first
        // response, and a token plus the account's own id show the server accepted the new
        // password.
        LoginBean login = NetworkClient.getInstance().createService(ApiService.class)
                .login(UrlConstants.doctorPath, new LoginBody(account.account, 1, "+86", CipherUtil.getEncryption("newpass99")))
                .blockingFirst().data;
        assertNotNull(login.getTokenInfo().getToken());
        assertEquals(account.id, login.getUserInfo().getId());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        Store.Account account = MineSession.newAccount(1);
        TestSession.login(account);
        String before = passwordOf(account);
        SetPassWordActivity screen = open(false);

        screen.binding.etPassword.setText("newpass99");
        screen.binding.etPasswordConfirm.setText("newpass98");
        screen.binding.tvConfirm.performClick();
        // The mismatch is caught on the screen: after idle() runs the click's work, the toast
        // shows, the screen stays and the stored password is unchanged.
        idle();

        assertEquals(screen.getString(R.string.password_edit_tips), TestSession.latestToast());
        assertFalse(screen.isFinishing());
        assertEquals(before, passwordOf(account));
    }

    /** Changing a password sends the old one; a wrong old password is refused by the server and the screen stays. */
    @Test
    public void wrongOldPasswordKeepsThePassword() {
        Store.Account account = MineSession.newAccount(1);
        TestSession.login(account);
        String before = passwordOf(account);
        SetPassWordActivity screen = open(true);

        screen.binding.etOriginalPassword.setText("notmine12");
        screen.binding.etPassword.setText("newpass99");
        screen.binding.etPasswordConfirm.setText("newpass99");
        screen.binding.tvConfirm.performClick();
        // Any toast ends the wait; the test then expects it to be the server's refusal text.
        waitFor(() -> TestSession.latestToast() != null);

        assertEquals("The old password is wrong", TestSession.latestToast());
        assertFalse(screen.isFinishing());
        assertEquals(before, passwordOf(account));
    }
}
