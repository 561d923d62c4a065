/*
 * Checks the details screen of a referral made by the duty doctor, and its cancel action. Each
 * test inserts a waiting referral of record 9002 into the server's "referral" table, converts that
 * row with Gson into the ReplyRecordBean the screen takes under "Model", and cancels through the
 * title's right button and the confirmation dialog. In the first test the row ends in state 3 and
 * the screen finishes. In the second, the row is set to state 3 after the screen opened, and the
 * server's refusal leaves the screen open.
 */
package com.valmelia.module.evtalio.ui.activity.referraldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.latestToast;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.module.evtalio.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.StandInServer;
import server.TestSession;

/** The details of a referral the duty doctor made, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralDetailsActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void loginAsDutyDoctor() {
        TestSession.login(TestSession.DUTY_DOCTOR);
    }

    /** A waiting referral of record 9002 made by the duty doctor, as the server keeps it. */
    private static JsonObject storedReferral() {
        JsonObject row = new JsonObject();
        row.addProperty("monitorDataId", 9002);
        row.addProperty("monitorUserId", TestSession.LI_NA);
        row.addProperty("fromUserId", TestSession.DUTY_DOCTOR);
        row.addProperty("fromUserName", "Zhao Lei");
        row.addProperty("toUserId", TestSession.DOCTOR);
        row.addProperty("toUserName", "Wang Min");
        row.addProperty("reason", "Please review");
        // State 0 is the waiting state in which the screen offers the cancel button.
        row.addProperty("state", 0);
        row.addProperty("createTime", System.currentTimeMillis());
        // The returned row is the object the store keeps, which is why the tests can read and
        // change its state directly afterwards.
        return StandInServer.current.store.insert("referral", row);
    }

    private ReferralDetailsActivity open(JsonObject row) {
        // Gson maps the stored JSON's property names onto the bean, so the screen gets the same
        // fields the server holds.
        ReplyRecordBean bean = new Gson().fromJson(row, ReplyRecordBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralDetailsActivity.class).putExtra("Model", bean);
        return screens.open(ReferralDetailsActivity.class, intent);
    }

    private static void cancel(ReferralDetailsActivity details) {
        details.binding.titleBar.layoutRightBtn.performClick();
        // The right button shows a confirmation dialog through the fragment manager; the looper is
        // idled so the dialog is committed before its tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        confirm.getDialog().findViewById(com.valmelia.module.widget.R.id.tvConfirm).performClick();
    }

    @Test
    public void waitingReferralIsShownAndCancelled() {
        JsonObject row = storedReferral();
        ReferralDetailsActivity details = open(row);
        assertEquals("Zhao Lei", details.binding.tvName1.getText().toString());
        assertEquals("Wang Min", details.binding.tvName2.getText().toString());
        // For a waiting referral, the right button is expected to be visible and to read as
        // cancel.
        assertEquals(View.VISIBLE, details.binding.titleBar.tvRightBtn.getVisibility());
        assertEquals(details.getString(R.string.cancel_text), details.binding.titleBar.tvRightBtn.getText().toString());

        cancel(details);
        waitFor("the cancel", details::isFinishing);
        synchronized (StandInServer.current.store) {
            // Read under the store's lock; state 3 is what a successful cancel is expected to
            // leave.
            assertEquals(3, row.get("state").getAsInt());
        }
    }

    @Test
    public void cancellingAnAlreadyCancelledReferralIsRefused() {
        JsonObject row = storedReferral();
        ReferralDetailsActivity details = open(row); // opened while still waiting
        synchronized (StandInServer.current.store) {
            // The state changes only after the screen opened, so the screen still offers cancel
            // while the server already holds the referral as cancelled.
            row.addProperty("state", 3); // cancelled meanwhile (another device)
        }
        cancel(details);
        waitFor("the refusal", () -> "This referral has already been cancelled".equals(latestToast()));
        // A refused cancel is expected to keep the screen open.
        assertFalse(details.isFinishing());
    }
}
