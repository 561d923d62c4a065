/*
 * Robolectric tests of the duty doctor's shift schedule, using the seeded duty doctor account. The
 * first test loads the default range and checks the day count and range bounds. It then binds the
 * newest day's row by hand to read its shift entries. The second test picks a new start day in the
 * date range dialog and recreates the activity. It then submits from the dialog that was restored
 * with the screen and checks that the picked range is what loads.
 */
package com.valmelia.module.mine.ui.activity.job;

import static com.valmelia.module.mine.MineSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.adapter.JobAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.RouterReset;
import server.Screens;
import server.Store;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The seeded duty doctor from the test session, who has shifts in the seed data.
     */
    private static Store.Account seededDutyDoctor() {
        return TestSession.account(TestSession.DUTY_DOCTOR);
    }

    /** The duty doctor's seeded shifts (seed-mine.json), one row per day, newest day first, each with its times. */
    @Test
    public void showsMyShiftsByDay() {
        TestSession.login(seededDutyDoctor());
        JobActivity screen = screens.open(JobActivity.class, null);
        // Waits for the first rows, then idles so the rest of the binding work has run.
        waitFor(() -> screen.jobAdapter.getItemCount() > 0);
        idle();

        // Three days have shifts in the default range.
        assertEquals(3, screen.jobAdapter.getItemCount());
        // startDate and endDate hold the oldest and newest day shown.
        assertEquals("2026-12-14", screen.startDate);
        assertEquals("2026-12-21", screen.endDate);
        // The holder is created and bound by hand for position 0, the newest day, so the check
        // does not depend on the recycler's layout.
        JobAdapter.JobViewHolder holder = screen.jobAdapter.onCreateViewHolder(screen.binding.recycler, 0);
        screen.jobAdapter.onBindViewHolder(holder, 0);
        assertTrue(holder.dateTime.getText().toString().startsWith("2026.12.21"));
        // addJobView holds one child view per shift; that day has two.
        LinearLayout shifts = holder.addJobView;
        assertEquals(2, shifts.getChildCount());
        // In each shift view, tv1 holds the person and tv2 holds the time span.
        assertEquals("Zhao Lei", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("08:00-14:00", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
    }

    /** A start day picked in the date range dialog, then the screen re-created (e.g. a configuration change): submit still loads that range. */
    @Test
    public void pickedRangeStillLoadsAfterTheScreenIsRecreated() {
        TestSession.login(seededDutyDoctor());
        // Built through a controller so the activity can be recreated later; screens.track
        // registers it with the rule.
        ActivityController<JobActivity> controller = screens.track(Robolectric.buildActivity(JobActivity.class, null)).setup();
        waitFor(() -> controller.get().jobAdapter.getItemCount() > 0);
        // The title bar's right button opens the date range dialog under the tag
        // "DateRangeDialogFragment".
        Tap.tap(controller.get().findViewById(R.id.img_right_btn));
        Dialog picker = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment")).getDialog();
        // Selects the start field, so the next day tap sets the start of the range.
        Tap.tap(picker.findViewById(R.id.llStart));
        View day = picker.findViewById(R.id.day);
        Tap.tap(day, day.getHeight() / 7f); // the row below 2026-12-14: 2026-12-15
        // Lets one second of delayed main-thread work run so the picked day is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // recreate rebuilds the activity, so the new instance is read from the controller
        // afterwards.
        controller.recreate();
        JobActivity screen = controller.get();
        waitFor(() -> screen.jobAdapter.getItemCount() > 0);
        // The dialog comes back with the recreated screen, and submitting from it must still carry
        // the picked start day.
        Tap.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment")).getDialog().findViewById(R.id.tvSubmit));
        // With the later start day only two days have shifts.
        waitFor("the shifts from 2026-12-15 on", () -> screen.jobAdapter.getItemCount() == 2);
        assertEquals("2026-12-16", screen.startDate); // its oldest day shown
        assertEquals("2026-12-21", screen.endDate);
    }
}
