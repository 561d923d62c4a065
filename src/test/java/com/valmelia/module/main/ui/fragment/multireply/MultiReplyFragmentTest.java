/*
 * Robolectric tests for the multi-parameter (jaundice) reply list, which is the second category of
 * the first work tab. open logs in, opens the main screen, fetches that category and selects its
 * tab through the tab adapter's listener. It then waits for records and keeps the work list in the
 * work field for later checks of the tab labels. One test edits the server store directly and
 * restores the edited readings in a finally block.
 */
package com.valmelia.module.main.ui.fragment.multireply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valmelia.library.common.ui.adapter.TextViewButtonCenterAdapter;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.module.evtalio.ui.activity.monitorrecord.MonitorRecordActivity;
import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.MultiNotReplyAdapter;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The multi-parameter (jaundice) records to reply, in their category tab of the home work list. */
@RunWith(RobolectricTestRunner.class)
public class MultiReplyFragmentTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Opens the main activity for open.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by open; the reply test reads the category tab labels from it.
     */
    private HomeReplyFragment work;

    /**
     * Fetching the fragment alone is not enough: the selection below makes that category the
     * active one before the wait.
     */
    private MultiReplyFragment open(int account) {
        TestSession.login(account);
        work = MainAreaLogin.workTab(screens.open(MainActivity.class, null), 0);
        MultiReplyFragment jaundice = (MultiReplyFragment) MainAreaLogin.category(work, 1);
        // a tap on the second category tab
        ((TextViewButtonCenterAdapter) work.binding.recycler.getAdapter()).listener.onItemSelected(1);
        // The null check guards the adapter before it is set; the wait ends at the first non-empty
        // list.
        waitFor("the jaundice records", () -> jaundice.adapter != null && jaundice.adapter.getItemCount() > 0);
        return jaundice;
    }

    @Test
    public void theNotRepliedRecordShowsAndATapOpensThePatientsRecords() {
        MultiReplyFragment jaundice = open(TestSession.DOCTOR);
        // Scans for the row with record id 8151; if that id is absent, items.get runs past the end
        // and throws.
        int position = 0;
        while (jaundice.items.get(position).getId() != 8151) {
            position++;
        }
        MultiNotReplyAdapter.MultiNotReplyViewHolder row = (MultiNotReplyAdapter.MultiNotReplyViewHolder) Tap.row(jaundice.binding.recycler, position);
        assertEquals("Chen Jing", row.nameView.getText().toString());
        assertEquals("Baby Chen", row.babyNameView.getText().toString());
        // The row shows the reading's value as text, here "12.0".
        assertEquals("12.0", row.valueView.getText().toString());

        Tap.tap(row.nameView);
        // The tap starts the patient's record screen, and its intent carries the patient under
        // "UserInfo".
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonitorRecordActivity.class.getName(), next.getComponent().getClassName());
        UserInfoBean patient = (UserInfoBean) next.getSerializableExtra("UserInfo");
        assertEquals(5002, patient.getId());
        // The patient's first child is the baby shown on the row.
        assertEquals("Baby Chen", patient.getChildInfos().get(0).getName());
    }

    @Test
    public void dutyDoctorGetsTheRecordFromTheDutyDoctorList() {
        // The duty doctor's list must contain record 8151, in any position.
        assertTrue(open(TestSession.DUTY_DOCTOR).items.stream().anyMatch(item -> item.getId() == 8151));
    }

    /** After a reply elsewhere (MultiReplyEvent) the work tab reloads the list and the counts. */
    @Test
    public void aReplyReloadsTheListAndTheCount() {
        MultiReplyFragment jaundice = open(TestSession.DOCTOR);
        List<JsonObject> unreplied = new ArrayList<>();
        // Lock the server store while editing, so server threads do not read a half-edited table.
        synchronized (TestSession.server().store) {
            for (JsonObject reading : TestSession.server().store.table("icterus")) {
                // Every icterus reading with reply state 0 is set to 1 and remembered, so the
                // server has no unreplied reading left.
                if (reading.get("doctorReplyState").getAsInt() == 0) {
                    reading.addProperty("doctorReplyState", 1);
                    unreplied.add(reading);
                }
            }
        }
        try {
            // Posting the event is what makes the work tab reload the list and the counts.
            EventBus.getDefault().post(new MultiReplyEvent(true, 1));
            // The loading view shows once the reloaded list comes back empty.
            waitFor("the emptied list", () -> jaundice.binding.loadingView.getVisibility() == View.VISIBLE);
            TextViewButtonCenterAdapter tabs = (TextViewButtonCenterAdapter) work.binding.recycler.getAdapter();
            // The second tab's text must be exactly "Jaundice", with no count left in it.
            waitFor("the new count", () -> "Jaundice".equals(tabs.getItems().get(1).getText()));
        } finally {
            // Restores state 0 only on the readings changed above, so later tests see the seeded
            // data even if a wait failed.
            synchronized (TestSession.server().store) {
                for (JsonObject reading : unreplied) {
                    reading.addProperty("doctorReplyState", 0);
                }
            }
        }
    }
}
