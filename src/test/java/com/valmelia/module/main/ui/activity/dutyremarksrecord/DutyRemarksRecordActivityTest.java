package com.valmelia.module.main.ui.activity.dutyremarksrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.valmelia.module.evtalio.ui.activity.gravidinfo.EvtalioInfoActivity;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.widget.adapter.DutyRemarksAdapter;
import com.valmelia.module.widget.fragment.condition.ScreenConditionFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.MainArea;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The duty remarks of all patients, newest first; a tap on the patient opens her info; a filter that matches none shows the empty view over the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DutyRemarksRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theNewestRemarkLeadsAndATapOnThePatientOpensHerInfo() {
        JsonObject remark = new JsonObject();
        remark.addProperty("userId", 5001);
        remark.addProperty("userType", 1);
        remark.addProperty("content", "Asked to repeat the monitoring tonight");
        // The current time gives this remark the newest createTime, which is why the test expects
        // it at row 0.
        remark.addProperty("createTime", System.currentTimeMillis());
        remark.addProperty("dutyDoctorName", "Zhao Lei");
        remark.addProperty("userName", "Li Na");
        TestSession.login(TestSession.DUTY_DOCTOR);
        TestSession.server().store.insert(MainArea.DUTY_RECORDS, remark);

        DutyRemarksRecordActivity list = screens.open(DutyRemarksRecordActivity.class, null);
        waitFor("the remark records", () -> list.adapter.getItemCount() > 0);
        DutyRemarksAdapter.DutyRemarksViewHolder row = (DutyRemarksAdapter.DutyRemarksViewHolder) Tap.row(list.binding.recyclerView, 0);
        assertEquals("Asked to repeat the monitoring tonight", row.binding.tvContent.getText().toString());
        // The expected text begins with a full-width colon, so the row's name view puts a prefix
        // before the patient name.
        assertEquals("：Li Na", row.binding.tvEvtalioName.getText().toString());

        Tap.tap(row.binding.tvEvtalioName);
        // getNextStartedActivity returns the intent Robolectric recorded for the tap; it does not
        // launch the activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvtalioInfoActivity.class.getName(), next.getComponent().getClassName());
        // The default here is 0, so the assertion also fails if the extra is missing.
        assertEquals(5001, next.getIntExtra("userId", 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first refresh ends before the user filters
        Tap.tap(list.binding.titleBar.layoutRightBtn);
        waitFor("the filter drawer", () -> list.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment") != null);
        // The name field lives in the drawer's nested condition fragment, which is reached through
        // its conditionFragment field.
        ScreenConditionFragment conditions = ((EvtalioScreenFragment) list.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment")).conditionFragment;
        conditions.binding.etName.setText("Nobody");
        Tap.tap(conditions.binding.tvConfirm);
        waitFor("the empty view", () -> list.binding.emptyLayout.getVisibility() == View.VISIBLE);
        Tap.row(list.binding.recyclerView, 0);
        View empty = list.binding.emptyLayout;
        View rows = list.binding.refreshLayout;
        // Equal top and equal height mean the empty view covers exactly the list's area, rather
        // than sitting above or below it.
        assertEquals(rows.getTop(), empty.getTop());
        assertEquals(rows.getHeight(), empty.getHeight());
        // The notice text view is resolved from the widget module's R class, not the main
        // module's.
        assertEquals(View.VISIBLE, empty.findViewById(com.valmelia.module.widget.R.id.tv_empty_notice).getVisibility());
    }
}
