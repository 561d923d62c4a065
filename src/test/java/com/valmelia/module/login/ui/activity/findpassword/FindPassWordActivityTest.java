/*
 * Walks the forgot-password flow across four screens: login, the phone screen, verification, and
 * the new-password screen. It ends by logging in with the new password. Robolectric records each
 * started activity without launching it. So each next screen is caught with awaitStarted and built
 * from its recorded intent, and the earlier screen stays available for checks. Setup makes sure
 * the test server's store holds account 1019 for PHONE with its old password. This check is needed
 * because the server, and so its store, outlives a single test.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.awaitStarted;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.open;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.type;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.latestToast;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.valmelia.module.login.R;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.login.ui.activity.setaccount.SetAccountActivity;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.LocalStateCache;
import app.config.LoginCache;
import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;
import server.Tap;
import server.Store;

/** Forgot password from the login screen, the code, a new password (settingType 3), then a login with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FindPassWordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * The same number serves as the login account, the reset target and the key for the code the
     * server sends.
     */
    static final String PHONE = "13800000019";

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setPrivacy(true);
        LocalStateCache.setAreaCode(86);
        Store store = StandInServer.current.store;
        // The lookup and the add run as one step under the store's monitor, so no other thread
        // holding that monitor can slip in between them.
        synchronized (store) {
            // The account is only added when none exists for this phone and area code 86, which
            // keeps one account per number.
            if (store.find("doctor", PHONE, 86) == null) {
                store.accounts.add(store.account(JsonParser.parseString("{\"id\": 1019, \"account\": \"" + PHONE
                        + "\", \"areaCode\": 86, \"password\": \"oldpass123\", \"personnelType\": 1, \"profile\": {\"realName\": \"Reset Doctor\"}}")
                        .getAsJsonObject(), false));
            }
        }
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        // Mode 1 with tab textView3 is the same mode and role the doctor password login in
        // LoginActivityTest uses.
        LoginActivity login = open(1, R.id.textView3);
        Tap.tap(login.findViewById(R.id.tvFindPassword));
        Intent findIntent = awaitStarted(FindPassWordActivity.class);
        FindPassWordActivity find = Robolectric.buildActivity(FindPassWordActivity.class, findIntent).setup().get();
        find.binding.etPhone.setText(PHONE);
        Tap.tap(find.findViewById(R.id.btVerification));

        Intent verifyIntent = awaitStarted(VerificationActivity.class);
        // The verification intent is already recorded, so closing the phone screen here does not
        // stop the flow from continuing.
        Tap.tap(find.binding.titleBar.leftButtonImage); // the back arrow closes the phone screen
        assertTrue(find.isFinishing());
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, verifyIntent).setup().get();
        // pendingCode reads the code the server generated for PHONE with area code 86, so the
        // right code is entered.
        verify.binding.verifyView.inputView.setText(StandInServer.current.store.pendingCode(PHONE, 86));
        TextView next = verify.findViewById(R.id.btVerifyNext);
        assertEquals(verify.getString(R.string.button_text_next), next.getText().toString());
        Tap.tap(next);

        Intent setIntent = awaitStarted(SetAccountActivity.class);
        SetAccountActivity set = Robolectric.buildActivity(SetAccountActivity.class, setIntent).setup().get();
        set.binding.etPassWord.setText("newpass456");
        // The confirmation differs from the password by one character. The refusal toast is read
        // right after the tap, so this check happens on the screen without a request.
        set.binding.etPassWordConfirm.setText("newpass455");
        Tap.tap(set.findViewById(R.id.btConfirm));
        assertEquals(set.getString(R.string.password_edit_tips), latestToast());
        set.binding.etPassWordConfirm.setText("newpass456");
        Tap.tap(set.findViewById(R.id.btConfirm));
        // The reset is a network call, so the test polls until the screen finishes.
        waitFor("the reset", set::isFinishing);
        assertEquals(set.getString(R.string.password_reset_success_tips), latestToast());
        assertTrue("the verification screen closes on the reset", verify.isFinishing());

        // Clearing the cached user means the id check at the end can only pass through the new
        // login.
        LoginCache.setUserInfo(null);
        LoginActivity again = open(1, R.id.textView3);
        type(again, PHONE, "newpass456", true);
        Tap.tap(again.findViewById(R.id.btLogin));
        // Reaching main proves the new password was accepted. The old one is no longer used
        // anywhere in this flow.
        awaitStarted(MainActivity.class);
        assertEquals(1019, LoginCache.getUserInfo().getId());
    }
}
