package com.valmelia.module.multi.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valmelia.module.multi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * A status frame (0xE1) from the therapy device, parsed as the service's reader thread does and handed to the
     * screen's listener: 300 s left, strength 7, running, probe battery 2, double output with alarm on channel one.
     */
    @Test
    public void statusFrameUpdatesTherapyScreen() {
        HealthActivity activity = screens.open(HealthActivity.class, null);
        // the connection timer has counted down the guards that keep the screen's own changes from being overwritten
        activity.strengthPending = 0;
        activity.startCountdown = 0;

        FrameParser parser = new FrameParser();
        byte[] bytes = FrameParserTest.frame(0xE1, 0x01, 0x2C, 7, 2, 0x05, 0x01, 0x10);
        parser.appendRange(bytes, 0, bytes.length);
        activity.cureListener.onDataReceived(parser.parse());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, activity.binding.seekBar.progress);
        assertEquals(activity.getString(R.string.stop), activity.startText.getText().toString());
        assertEquals(2, activity.probeBattery);
        assertEquals(R.drawable.battery2, shadowOf(activity.batteryIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.alarmButton.getVisibility());
        assertEquals(activity.getString(R.string.fall1), activity.alarmButton.getText().toString());
    }
}
