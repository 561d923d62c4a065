/*
 * Tests the fetal movement recording screen with a real FetalMoveService. setUp builds the service
 * and registers its binder with the shadow application, so the screen's bind call reaches it, and
 * then builds the screen. startSession taps the dial, takes the start intent the screen sent and
 * hands it to the service by hand, because Robolectric records started services without running
 * them. It then checks that the screen holds this same service. Time passes by moving
 * service.startTime back, and tearDown resets the service's static state.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.fetalmoverecord.FetalMoveRecordActivity;
import com.valmelia.module.multi.ui.dialog.FetalMoveResultDialogFragment;
import com.valmelia.module.multi.ui.dialog.FetalMoveTipsDialogFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RecordFetalMoveActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private FetalMoveService service;
    private RecordFetalMoveActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(FetalMoveService.class).create().get();
        // Must be set before the screen is built, or the screen's bind request finds no service to
        // connect.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FetalMoveService.class), service.onBind(null));
        activity = Robolectric.buildActivity(RecordFetalMoveActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // the service keeps its counts and running flag in static fields
        service.reset();
    }

    private void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The service times the session on the wall clock from its start time: moving that back lets the time pass. */
    private void elapse(Duration duration) {
        // Moving the start time back makes the session look that much older; the one-second idle
        // lets the screen and service catch up.
        service.startTime -= duration.toMillis();
        idle(Duration.ofSeconds(1));
    }

    /** The first tap starts the session: the screen starts and binds the service, which then starts counting. */
    private void startSession() {
        Tap.tap(activity.findViewById(R.id.rlStart));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FetalMoveService.class.getName(), started.getComponent().getClassName());
        service.onStartCommand(started, 0, 1);
        idle(Duration.ofSeconds(1));
        // Checks identity, not equality: the screen must hold the instance these tests drive.
        assertTrue(activity.service == service);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tapsCountClicksAndOneMovementPerFiveMinutes() {
        startSession();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llMove).getVisibility());

        View tapArea = activity.findViewById(R.id.rlStart);
        // Clicks come at 0 s, 60 s and 310 s. The first two share one five-minute stretch, and the
        // third starts a new one, which gives 3 clicks and 2 movements; the start tap itself is
        // not counted.
        Tap.tap(tapArea);
        elapse(Duration.ofSeconds(60));
        Tap.tap(tapArea);
        elapse(Duration.ofSeconds(250));
        Tap.tap(tapArea);

        assertEquals("3", shown(R.id.tvClickNumb));
        assertEquals("2", shown(R.id.tvFetalMove));
        assertEquals(2, service.getMoveCount());
    }

    @Test
    public void endingBeforeHalfTimeDropsTheSessionAndAfterItShowsTheResult() {
        startSession();
        Tap.tap(activity.findViewById(R.id.rlStart));
        // Ten minutes is before half time, so ending asks with tip 3.
        elapse(Duration.ofMinutes(10));
        Tap.tap(activity.findViewById(R.id.tvEnd));
        idle(Duration.ofMillis(100));
        TipsContentDialogFragment endDialog = (TipsContentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertEquals(activity.getString(R.string.multi_fetal_move_tip3), endDialog.content);
        // Cancelling here drops the session: the counters are hidden and no result dialog appears.
        Tap.tap(endDialog.getDialog().findViewById(R.id.tvCancel));
        idle(Duration.ofMillis(100));
        assertEquals(View.GONE, activity.findViewById(R.id.llMove).getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FetalMoveResultDialogFragment"));

        // A second session can start after a dropped one, and its counts start again from zero.
        startSession();
        Tap.tap(activity.findViewById(R.id.rlStart));
        // 31 minutes is past half time, so ending asks with tip 4.
        elapse(Duration.ofMinutes(31));
        Tap.tap(activity.findViewById(R.id.tvEnd));
        idle(Duration.ofMillis(100));
        TipsContentDialogFragment uploadDialog = (TipsContentDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertEquals(activity.getString(R.string.multi_fetal_move_tip4), uploadDialog.content);
        Tap.tap(uploadDialog.getDialog().findViewById(R.id.tvCancel));
        idle(Duration.ofMillis(100));
        FetalMoveResultDialogFragment result = (FetalMoveResultDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FetalMoveResultDialogFragment");
        assertNotNull(result);
        // The single tap after start gives 1 click and 1 movement, so nothing was carried over
        // from the dropped session.
        assertEquals(1, result.clickNumb);
        assertEquals(1, result.moveSize);
        assertEquals(View.GONE, activity.findViewById(R.id.llMove).getVisibility());
    }

    /** The buttons under the dial open the counting guide (closed by its close button) and the records. */
    @Test
    public void theGuideAndTheRecordsOpenFromTheBottomButtons() {
        Tap.tap(activity.findViewById(R.id.btn1));
        FetalMoveTipsDialogFragment guide = (FetalMoveTipsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FetalMoveTipsDialogFragment");
        // The guide's close button dismisses it, so no fragment with its tag is left.
        Tap.tap(guide.getDialog().findViewById(R.id.ivClose));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FetalMoveTipsDialogFragment"));

        Tap.tap(activity.findViewById(R.id.btn2));
        // btn2 opens the records screen, read from the next started intent.
        assertEquals(FetalMoveRecordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
