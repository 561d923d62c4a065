/*
 * Shows the time range dialog over a bare AppCompat host with a start and end time from today, and
 * records what its listener receives on submit. Times are displayed and handed on as hour:minute
 * strings such as "08:00". The listener's cross-day flag is ignored here.
 */
package com.valmelia.library.im.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

import server.TestSession;

/** The start/end time range dialog. */
@RunWith(RobolectricTestRunner.class)
public class NoDisturbDialogFragmentTest {

    /**
     * The from and to strings of the last submit, null until one happens. A new instance per test
     * keeps one test's value from reaching another.
     */
    private String[] picked;

    private NoDisturbDialogFragment show(long start, long end) {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the host's views inflate under it.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        NoDisturbDialogFragment dialog = new NoDisturbDialogFragment(start, end);
        dialog.setTimeSelectListener((from, to, crossDay) -> picked = new String[]{from, to});
        dialog.show(host.get().getSupportFragmentManager(), "range");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Today's date at the given hour and minute in the default time zone, with seconds and
     * milliseconds zeroed; today(8, 0) gives this morning at 08:00.
     */
    private static long today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void submitHandsOnTheRangeShown() {
        NoDisturbDialogFragment dialog = show(today(8, 0), today(20, 30));
        tap(dialog.endTitleView); // the end row's label
        assertEquals("08:00", dialog.startTextView.getText().toString());
        assertEquals("20:30", dialog.endTextView.getText().toString());

        tap(dialog.submitView);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("08:00", picked[0]);
        assertEquals("20:30", picked[1]);
    }

    @Test
    public void aTapOnTheHourBelowTheMiddleMovesTheStartOnAnHour() {
        NoDisturbDialogFragment dialog = show(today(8, 0), today(20, 30));
        View hours = dialog.pickerLayout.findViewById(R.id.hour);
        tap(hours, hours.getHeight() / 7f); // the row under the middle one, of the seven that show
        // Idling for a second lets the wheel's scroll settle, so the start time shown moves from
        // 08:00 to 09:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the wheel settles on it
        assertEquals("09:00", dialog.startTextView.getText().toString());
        tap(dialog.endTitleView);
        tap(dialog.submitView);
        assertEquals("09:00", picked[0]);
        assertEquals("20:30", picked[1]);
    }

    @Test
    public void startAfterEndIsRefused() {
        // A start of 21:00 with an end of 07:00 on the same day is rejected: the listener is never
        // called and the tip toast shows.
        NoDisturbDialogFragment dialog = show(today(21, 0), today(7, 0));

        tap(dialog.submitView);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(picked);
        assertEquals(dialog.getString(R.string.evtalio_monitor_screen_date_tips2), TestSession.latestToast());
    }
}
