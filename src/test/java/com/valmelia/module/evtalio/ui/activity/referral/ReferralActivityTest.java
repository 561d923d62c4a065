/*
 * Checks that the duty doctor can refer CTG record 9003. Before each test, it logs in as the duty
 * doctor, removes any stored referral of that record so each test starts with none, and registers
 * the test on the default EventBus to collect ReferralEvents. The first test shows that an empty
 * reason is refused, that a reason sends the referral with RESULT_OK and one event, and that the
 * referral appears in the list and in the store. The second test shows that a second referral of
 * the same record is refused with a toast while the screen stays open. Registering in @Before and
 * unregistering in @After pair up, so no earlier test instance keeps receiving events.
 */
package com.valmelia.module.evtalio.ui.activity.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.latestToast;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.event.ReferralEvent;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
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

/** A duty doctor refers a CTG record to the patient's doctor, and sees it in the referral list. */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final int RECORD = 9003;

    /**
     * Filled by onReferral, so its size counts the referral events the screens posted during this
     * test.
     */
    private final List<ReferralEvent> events = new ArrayList<>();

    @Subscribe
    public void onReferral(ReferralEvent event) {
        events.add(event);
    }

    @Before
    public void loginAsDutyDoctorWithoutReferralsOfTheRecord() {
        TestSession.login(TestSession.DUTY_DOCTOR);
        // Locked on the store, as every store access in these tests is, so the removal cannot
        // interleave with other code using the same table.
        synchronized (StandInServer.current.store) {
            StandInServer.current.store.table("referral").removeIf(r -> r.get("monitorDataId").getAsInt() == RECORD);
        }
        // Registered after the cleanup, so only events from this test's own submits are counted.
        EventBus.getDefault().register(this);
    }

    @After
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    private ReferralActivity openReferral() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class).putExtra("recordId", RECORD);
        return screens.open(ReferralActivity.class, intent);
    }

    @Test
    public void referredRecordShowsInTheReferralList() {
        ReferralActivity referral = openReferral();
        referral.binding.submitButton.performClick();
        // A submit with no reason is expected to show the tips toast and send nothing, which the
        // single event counted later confirms.
        assertEquals(referral.getString(R.string.tips_monitor_referral_text), latestToast());

        referral.binding.editText.setText("Reduced variability, please review");
        referral.binding.submitButton.performClick();
        // A finishing screen is the sign that the request succeeded; it is checked before the
        // result code and the event.
        waitFor("the referral to be sent", referral::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(referral).getResultCode());
        assertEquals(1, events.size());
        assertTrue(events.get(0).isReferral());

        RecyclerView list = screens.open(ReferralRecordActivity.class, null).binding.recyclerView;
        waitFor("the referral list", () -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is expected to be this referral: tvName2 shows the receiving doctor and tvName1
        // the referring duty doctor.
        assertEquals("Wang Min", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName2)).getText().toString());
        assertEquals("Zhao Lei", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName1)).getText().toString());
        // The row is looked up by record id; because @Before removed the others, the match is the
        // referral just sent, and if none is found stored stays null and the later access throws.
        JsonObject stored = null;
        synchronized (StandInServer.current.store) {
            for (JsonObject r : StandInServer.current.store.table("referral")) {
                if (r.get("monitorDataId").getAsInt() == RECORD) {
                    stored = r;
                }
            }
        }
        assertEquals("Reduced variability, please review", stored.get("reason").getAsString());
    }

    @Test
    public void secondReferralWhileOneWaitsIsRefusedAndTheScreenStays() {
        ReferralActivity first = openReferral();
        first.binding.editText.setText("Please review");
        first.binding.submitButton.performClick();
        waitFor("the first referral", first::isFinishing);

        ReferralActivity second = openReferral();
        second.binding.editText.setText("Please review again");
        second.binding.submitButton.performClick();
        // The test waits for the exact refusal text, so another toast does not end the wait.
        waitFor("the refusal", () -> "This record already has a referral waiting for approval".equals(latestToast()));
        // Idling lets any pending finish run, so the isFinishing check that follows is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isFinishing());
        // Only the first referral posted an event, and the refused one added none.
        assertEquals(1, events.size());
    }
}
