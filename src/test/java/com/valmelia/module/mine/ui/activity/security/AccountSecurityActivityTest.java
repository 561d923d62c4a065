/*
 * Checks the account security activity: its phone and password rows, the account screens they
 * open, and deleting the account against the server's store. open() logs in, opens the activity
 * and waits until its accountSecurity data has loaded, so each test starts from a filled screen.
 * Outcomes are read from toasts, from the intents the activity starts for a result, and from the
 * server's accounts list under the store's lock.
 */
package com.valmelia.module.mine.ui.activity.security;

import static com.valmelia.module.mine.MineSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;
import static server.TestSession.waitFor;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.UpdateMobileEvent;
import com.valmelia.module.login.ui.activity.setaccount.SetAccountActivity;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.RouterReset;
import server.Screens;
import server.StandInServer;
import server.Store;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private AccountSecurityActivity open(Store.Account account) {
        TestSession.login(account);
        AccountSecurityActivity screen = screens.open(AccountSecurityActivity.class, null);
        // accountSecurity stays null until the activity's load returns, and the row checks in the
        // tests need it.
        waitFor(() -> screen.accountSecurity != null);
        return screen;
    }

    @Test
    public void showsTheBoundPhoneAndBindingANewOneReloadsIt() {
        Store.Account account = MineSession.newAccount(2);
        AccountSecurityActivity screen = open(account);
        assertEquals(account.account, screen.binding.tvPhone.getText().toString());
        // For this account the password row shows the "set" string.
        assertEquals(screen.getString(R.string.personal_account_security_set), screen.binding.tvPassWord.getText().toString());

        tap(screen.binding.tvPhone);
        idle();
        ShadowActivity.IntentForResult bind = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SetAccountActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals(1, bind.requestCode);
        // Binding a phone asks SetAccountActivity for setting type 1 in the AccountBody extra.
        assertEquals(1, ((AccountBody) bind.intent.getSerializableExtra("AccountBody")).getSettingType());

        // What SetAccountActivity does on success: the account moves to the new number, then UpdateMobileEvent(true).
        synchronized (TestSession.server().store) {
            // Changed under the store lock, like the other writes to the store in these tests.
            account.account = "13612345678";
        }
        EventBus.getDefault().post(new UpdateMobileEvent(true));
        // The screen is expected to reload on the event and show the number the store now holds.
        waitFor(() -> "13612345678".equals(screen.binding.tvPhone.getText().toString()));
    }

    @Test
    public void changePasswordOpensTheAccountScreenForAPassword() {
        AccountSecurityActivity screen = open(MineSession.newAccount(1));

        tap(screen.binding.tvPassWord);
        idle();
        ShadowActivity.IntentForResult change = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SetAccountActivity.class.getName(), change.intent.getComponent().getClassName());
        AccountBody body = (AccountBody) change.intent.getSerializableExtra("AccountBody");
        // Changing the password asks for setting type 4 with doctor state 1.
        assertEquals(4, body.getSettingType());
        assertEquals(1, body.getDoctorState());
    }

    private static void confirmDelete(AccountSecurityActivity screen) {
        // Opens the delete dialog from the account-off row's label, then taps the button with id
        // tvCancel, which both delete tests treat as going ahead with the deletion.
        tap(screen.binding.llAccountOff.getChildAt(0)); // the row's label
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        tap(dialog.getDialog().findViewById(com.valmelia.module.base.R.id.tvCancel));
    }

    @Test
    public void deletedAccountIsGoneFromTheServer() {
        Store.Account account = MineSession.newAccount(2);
        AccountSecurityActivity screen = open(account);

        confirmDelete(screen);
        waitFor(() -> MineSession.toasts().contains(screen.getString(R.string.personal_account_off_success)));

        synchronized (TestSession.server().store) {
            assertFalse(TestSession.server().store.accounts.contains(account));
        }
    }

    /** The server refuses to delete a doctor who still follows patients (code 12222): the screen says so and the account stays. */
    @Test
    public void doctorWithPatientsIsNotDeleted() {
        Store.Account doctor = MineSession.newAccount(1);
        StandInServer server = TestSession.server();
        JsonObject patient = new JsonObject();
        // The id is offset by 100000 so the patient cannot share the doctor's id.
        patient.addProperty("id", doctor.id + 100000);
        // The patient's account is "139" plus the doctor's account from its fourth character on: a
        // doctor account of 13812345678 gives 13912345678.
        patient.addProperty("account", "139" + doctor.account.substring(3));
        patient.addProperty("areaCode", 86);
        patient.addProperty("password", "patient1");
        JsonObject profile = new JsonObject();
        profile.addProperty("realName", "Wu Li");
        // doctorId links this patient to the doctor whose account the test then tries to delete.
        profile.addProperty("doctorId", doctor.id);
        patient.add("profile", profile);
        synchronized (server.store) {
            // store.account builds an account from the JSON; it is added under the lock before the
            // screen opens, so the delete request meets it.
            server.store.accounts.add(server.store.account(patient, true));
        }
        AccountSecurityActivity screen = open(doctor);

        confirmDelete(screen);
        waitFor(() -> MineSession.toasts().contains(screen.getString(R.string.personal_account_off_fail)));

        synchronized (server.store) {
            assertTrue(server.store.accounts.contains(doctor));
        }
    }
}
