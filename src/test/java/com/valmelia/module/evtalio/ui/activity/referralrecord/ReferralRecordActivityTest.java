/*
 * Checks the duty doctor's referral records list. Before each test, it inserts one referral the
 * duty doctor made (record 9001) and one the duty doctor received (record 9003), with create times
 * far ahead so they head the list; after each test, it removes both rows by id. One test checks
 * the order and that a tap on the made row opens ReferralDetailsActivity for it. The other opens
 * the filter drawer, picks the second of the three state conditions, and expects only referrals
 * sent by the duty doctor.
 */
package com.valmelia.module.evtalio.ui.activity.referralrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.library.model.model.bean.ReplyRecordListBean;
import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.evtalio.ui.activity.referraldetails.ReferralDetailsActivity;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.fragment.condition.ScreenConditionFragment;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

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
import server.Tap;
import server.TestSession;

/** The referral records, a tap to their details, and the filter drawer's received/made condition. */
@RunWith(RobolectricTestRunner.class)
public class ReferralRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private int made;
    private int received;

    @Before
    public void dutyDoctorMadeOneReferralAndReceivedOne() {
        TestSession.login(TestSession.DUTY_DOCTOR);
        // Offsets 1000 and 2000 give received the later createTime, so the test expects received
        // at row 0 and made at row 1.
        made = insert(9001, TestSession.DUTY_DOCTOR, "Zhao Lei", TestSession.DOCTOR, "Wang Min", 1000L);
        received = insert(9003, TestSession.DOCTOR, "Wang Min", TestSession.DUTY_DOCTOR, "Zhao Lei", 2000L);
    }

    @After
    public void release() {
        synchronized (StandInServer.current.store) {
            // Only these two ids are removed, so rows other tests rely on stay in the table.
            StandInServer.current.store.table("referral").removeIf(r -> r.get("id").getAsInt() == made || r.get("id").getAsInt() == received);
        }
    }

    /** A referral far in the future, so that it heads the list whatever other tests added. */
    private static int insert(int record, int from, String fromName, int to, String toName, long offset) {
        JsonObject row = new JsonObject();
        row.addProperty("monitorDataId", record);
        // Record 9003 is stored as CHEN_JING's and any other record as LI_NA's.
        row.addProperty("monitorUserId", record == 9003 ? EvtalioLogin.CHEN_JING : TestSession.LI_NA);
        row.addProperty("fromUserId", from);
        row.addProperty("fromUserName", fromName);
        row.addProperty("toUserId", to);
        row.addProperty("toUserName", toName);
        row.addProperty("reason", "Please review");
        row.addProperty("state", 1);
        // Each offset is added to the same large base, so the two rows differ only by their offset
        // and both sort ahead of ordinary rows.
        row.addProperty("createTime", 4000000000000L + offset);
        // The store assigns an "id" on insert, and the caller keeps it to find and remove the row
        // later.
        return StandInServer.current.store.insert("referral", row).get("id").getAsInt();
    }

    private static ReplyRecordBean first(ReferralRecordActivity activity) {
        ReplyRecordListBean page = activity.viewModel.getReplyRecords().getValue();
        // Returns null both before the first page arrives and when it is empty, so the waits can
        // poll this safely.
        return page == null || page.getList().isEmpty() ? null : page.getList().get(0);
    }

    @Test
    public void listShowsTheReferralsAndATapOpensTheDetails() {
        ReferralRecordActivity activity = screens.open(ReferralRecordActivity.class, null);
        // Waiting for received to head the list ensures this test's own rows are loaded, not some
        // earlier answer.
        waitFor("the referrals", () -> first(activity) != null && first(activity).getId() == received);
        assertEquals(made, activity.viewModel.getReplyRecords().getValue().getList().get(1).getId());

        Tap.tap(Tap.row(activity.binding.recyclerView, 1).itemView.findViewById(R.id.tvName1)); // the referring doctor's name
        // The details screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult on the activity's shadow.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReferralDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(made, ((ReplyRecordBean) next.getSerializableExtra("Model")).getId());
    }

    @Test
    public void filterDrawerShowsOnlyTheReferralsMadeByTheDoctor() {
        ReferralRecordActivity activity = screens.open(ReferralRecordActivity.class, null);
        waitFor("the referrals", () -> first(activity) != null && first(activity).getId() == received);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first refresh ends before the user filters
        // The title's right button is expected to add the EvtalioScreenFragment drawer, found
        // below by its tag.
        activity.binding.titleBar.layoutRightBtn.performClick();
        waitFor("the filter drawer", () -> activity.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment") != null);
        EvtalioScreenFragment drawer = (EvtalioScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment");
        ScreenConditionFragment conditions = drawer.conditionFragment;
        RecyclerView states = conditions.binding.recycler3;
        // recycler3 holds the state conditions, three of them.
        assertEquals(3, states.getAdapter().getItemCount());
        Tap.tap(Tap.row(states, 1).itemView.findViewById(R.id.tvContent)); // "referred out"
        conditions.binding.tvConfirm.performClick();

        // After confirming, the list reloads with the filter; the made referral then heads it
        // because received is filtered out.
        waitFor("the filtered referrals", () -> first(activity) != null && first(activity).getId() == made);
        // Every remaining row must come from the duty doctor, not just the first.
        for (ReplyRecordBean r : activity.viewModel.getReplyRecords().getValue().getList()) {
            assertEquals(TestSession.DUTY_DOCTOR, r.getFromUserId());
        }
    }
}
