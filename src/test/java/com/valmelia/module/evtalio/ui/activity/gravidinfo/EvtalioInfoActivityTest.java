/*
 * Checks the patient profile activity, which is opened with an int "userId" and an int "State" and
 * shows its content in an EvtalioInfoFragment that the test finds by tag. For the hospital's own
 * patient (State 1), the test checks name, phone and gender, then taps the phone row and confirms
 * the dialog, and expects a dial intent for the same number. For the partner's patient (State
 * 101), it checks that name and phone arrive. The activity field holds the screen opened last, so
 * the test can still reach its fragment manager after open returns.
 */
package com.valmelia.module.evtalio.ui.activity.gravidinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** The patient profile, read from the own or the partner's service by the patient's user type, and the call. */
@RunWith(RobolectricTestRunner.class)
public class EvtalioInfoActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by open and used afterwards to look up the confirmation dialog by tag.
     */
    private EvtalioInfoActivity activity;

    @Before
    public void loginAsDoctor() {
        TestSession.login(TestSession.DOCTOR);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private EvtalioInfoFragment open(int userId, int state) {
        Intent intent = new Intent(app(), EvtalioInfoActivity.class).putExtra("userId", userId).putExtra("State", state);
        activity = screens.open(EvtalioInfoActivity.class, intent);
        // Returns null if no fragment has that tag, in which case the test fails at its first
        // binding access.
        return (EvtalioInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("EvtalioInfoFragment");
    }

    @Test
    public void ownPatientsProfileIsShownAndThePatientCanBeCalled() {
        EvtalioInfoFragment profile = open(TestSession.LI_NA, 1);
        // The test waits for the exact name rather than any text, so the assertions that follow
        // read loaded data and not the layout's defaults.
        waitFor("the profile", () -> "Li Na".equals(profile.binding.tvName.getText().toString()));
        assertEquals("13900000001", profile.binding.tvPhone.getText().toString());
        assertEquals(profile.getString(R.string.personal_info_content_woman), profile.binding.tvGender.getText().toString());

        profile.binding.llPhone.performClick();
        // The dialog is added through the fragment manager, which commits on the main looper, so
        // the looper is idled before the tag lookup; without this, confirm would be null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        // The dial starts only on this confirm click, and its intent is read from the application
        // shadow's queue of started activities.
        confirm.getDialog().findViewById(R.id.tvConfirm).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI of the shown number opens the dialer prefilled and places no
        // call by itself.
        assertEquals(Uri.parse("tel:13900000001"), dial.getData());
    }

    @Test
    public void partnersPatientIsReadFromThePartnerService() {
        // 101 matches the partner userType given to this patient in EvtalioLogin.
        EvtalioInfoFragment profile = open(EvtalioLogin.PARTNER_PATIENT, 101);
        waitFor("the partner's profile", () -> "Zhou Yan".equals(profile.binding.tvName.getText().toString()));
        assertEquals("13600000001", profile.binding.tvPhone.getText().toString());
    }
}
