/*
 * Checks FetalMoveService's counting without a screen. Every recordMove adds a click, but clicks
 * inside one five-minute stretch count as a single movement, judged on the wall clock from
 * startTime. Counts are read through static accessors, so tearDown resets them for later tests.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FetalMoveServiceTest {

    private FetalMoveService service;

    @After
    public void tearDown() {
        // counts and the running flag are static
        service.reset();
    }

    @Test
    public void floatingTapsCountEveryClickButOneMovementPerFiveMinutes() {
        service = Robolectric.buildService(FetalMoveService.class).create().get();
        // The start command begins the session, and the one-second idle lets it take effect before
        // taps are recorded.
        service.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), FetalMoveService.class), 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        service.recordMove();
        service.recordMove();
        // the session runs on the wall clock from its start time: 301 s later
        service.startTime -= 301_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.recordMove();

        assertEquals(3, FetalMoveService.currentClickCount());
        assertEquals(2, FetalMoveService.currentMoveCount());
        // Three clicks and two movements; the history holds one entry per movement.
        assertEquals(2, FetalMoveService.progressHistory.size());
    }
}
