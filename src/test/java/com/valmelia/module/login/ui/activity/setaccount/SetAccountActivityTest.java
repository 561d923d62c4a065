/*
 * Checks the account-settings screen for a logged-in doctor in two modes. In the password-change
 * mode, a wrong old password is refused by the server and a too-short new password is refused on
 * the screen; a valid change is then stored on the server. In the phone-change mode, the test
 * requests a code for the new number, enters it and confirms a dialog. The server account is then
 * renamed, and exactly one UpdateMobileEvent with isSetting true is posted. The instance registers
 * with EventBus before each test and unregisters after it. Each test uses its own id and phone, so
 * the accounts never clash in the shared server store.
 */
package com.valmelia.module.login.ui.activity.setaccount;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.Tap.tap;
import static server.TestSession.latestToast;
import static server.TestSession.waitFor;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.UpdateMobileEvent;
import com.valmelia.module.login.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LocalStateCache;
import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;
import server.Store;
import server.TestSession;

/** A logged-in doctor changes the password (settingType 4) and binds a new phone (settingType 1). */
@RunWith(RobolectricTestRunner.class)
public class SetAccountActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Collects each UpdateMobileEvent delivered while this test is registered.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(UpdateMobileEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setAreaCode(86);
        // Registering is what routes UpdateMobileEvent posts into the events list for this test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** A doctor of this test's own, logged in the way the login screen stores a session. */
    static Store.Account logIn(int id, String phone) {
        // Adds the account to the server store and opens a session for it. The old password
        // oldpass123 is the one the password-change test enters as correct.
        return TestSession.openSession(TestSession.addAccount(JsonParser.parseString("{\"id\": " + id + ", \"account\": \"" + phone
                + "\", \"areaCode\": 86, \"password\": \"oldpass123\", \"personnelType\": 1, \"profile\": {\"realName\": \"Dr. " + id + "\"}}")
                .getAsJsonObject()));
    }

    /**
     * Builds the AccountBody extra the screen reads, with the setting type, account type and
     * doctor state, then builds the screen from it.
     */
    static SetAccountActivity open(int settingType, int accountType, int doctorState) {
        AccountBody body = new AccountBody();
        body.setSettingType(settingType);
        body.setAccountType(accountType);
        body.setDoctorState(doctorState);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAccountActivity.class).putExtra("AccountBody", body);
        return Robolectric.buildActivity(SetAccountActivity.class, intent).setup().get();
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        Store.Account me = logIn(1031, "13800000031");
        SetAccountActivity set = open(4, 0, 1);
        // In password-change mode, etPassWordUsed holds the old password.
        set.binding.etPassWordUsed.setText("wrongpass1");
        set.binding.etPassWord.setText("newpass789");
        set.binding.etPassWordConfirm.setText("newpass789");
        set.findViewById(R.id.btConfirm).performClick();
        // Only the server can tell the old password is wrong, so the test polls for its toast; the
        // screen stays open.
        waitFor("the server's refusal", () -> "The old password is wrong".equals(latestToast()));
        assertFalse(set.isFinishing());

        set.binding.etPassWordUsed.setText("oldpass123");
        // "short1" has six characters and fails the screen's password rule. The toast is read at
        // once, so this check happens on the screen.
        set.binding.etPassWord.setText("short1");
        set.binding.etPassWordConfirm.setText("short1");
        set.findViewById(R.id.btConfirm).performClick();
        assertEquals(set.getString(R.string.password_tips), latestToast());

        set.binding.etPassWord.setText("newpass789");
        set.binding.etPassWordConfirm.setText("newpass789");
        set.findViewById(R.id.btConfirm).performClick();
        waitFor("the change", set::isFinishing);
        // The stored password is compared with Store.appForm of the new one, which shows the
        // change reached the server account.
        assertEquals(Store.appForm("newpass789"), me.password);
    }

    @Test
    public void bindANewPhoneWithTheCodeSentToIt() {
        Store.Account me = logIn(1032, "13800000032");
        // In phone-change mode the fields are reused: etPassWordUsed takes the new phone and
        // etPassWord takes the code.
        SetAccountActivity set = open(1, 4, 0);
        set.binding.etPassWordUsed.setText("13800000042");
        set.findViewById(R.id.btTimer).performClick();
        // The code request is asynchronous, so the test polls until the server holds a code for
        // the new number.
        waitFor("the code", () -> StandInServer.current.store.pendingCode("13800000042", 86) != null);
        set.binding.etPassWord.setText(StandInServer.current.store.pendingCode("13800000042", 86));
        set.findViewById(R.id.btConfirm).performClick();
        // Running pending fragment transactions makes the confirmation dialog findable by its tag
        // straight away.
        set.getSupportFragmentManager().executePendingTransactions();
        DialogFragment tips = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        assertNotNull("the change is confirmed first", tips);
        // The change is only sent once the dialog's confirm button is pressed.
        tips.requireView().findViewById(R.id.tvConfirm).performClick();

        waitFor("the change", set::isFinishing);
        assertEquals("13800000042", me.account);
        // Exactly one event is posted, and it is flagged as coming from settings.
        assertEquals(1, events.size());
        assertTrue(((UpdateMobileEvent) events.get(0)).isSetting());
    }

    /** A changed phone is confirmed with the screen's own success text, not the password one. */
    @Test
    public void changedPhoneIsToastedAsASuccessfulSetting() {
        logIn(1033, "13800000033");
        SetAccountActivity set = open(1, 4, 0);
        set.binding.etPassWordUsed.setText("13800000043");
        tap(set.binding.btTimer);
        waitFor("the code", () -> StandInServer.current.store.pendingCode("13800000043", 86) != null);
        set.binding.etPassWord.setText(StandInServer.current.store.pendingCode("13800000043", 86));
        tap(set.binding.btConfirm);
        DialogFragment tips = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        tap(tips.requireView().findViewById(R.id.tvConfirm));

        waitFor("the change", set::isFinishing);
        // The success toast is the screen's settings text, not the password-reset text.
        assertEquals(set.getString(R.string.tips_setting_success), latestToast());
    }
}
