package com.valmelia.module.mine.ui.activity.job;

import static com.valmelia.module.mine.MineSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.adapter.JobAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RouterReset;
import server.Screens;
import server.Store;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static Store.Account seededDutyDoctor() {
        return TestSession.account(TestSession.DUTY_DOCTOR);
    }

    /** The duty doctor's seeded shifts (seed-mine.json), one row per day, newest day first, each with its times. */
    @Test
    public void showsMyShiftsByDay() {
        TestSession.login(seededDutyDoctor());
        JobActivity screen = screens.open(JobActivity.class, null);
        waitFor(() -> screen.jobAdapter.getItemCount() > 0);
        idle();

        assertEquals(3, screen.jobAdapter.getItemCount());
        assertEquals("2026-12-14", screen.startDate);
        assertEquals("2026-12-21", screen.endDate);
        JobAdapter.JobViewHolder holder = screen.jobAdapter.onCreateViewHolder(screen.binding.recycler, 0);
        screen.jobAdapter.onBindViewHolder(holder, 0);
        assertTrue(holder.dateTime.getText().toString().startsWith("2026.12.21"));
        LinearLayout shifts = holder.addJobView;
        assertEquals(2, shifts.getChildCount());
        assertEquals("Zhao Lei", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("08:00-14:00", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
    }
}
