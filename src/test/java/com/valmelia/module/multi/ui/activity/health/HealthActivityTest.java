package com.valmelia.module.multi.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valmelia.module.multi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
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

    /**
     * With Bluetooth allowed the screen binds the therapy service; a finger then works its controls: the function and
     * output switches, strength down and up, start, and the position card of the chosen function.
     */
    @Test
    public void controlsAnswerTaps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HealthService service = Robolectric.buildService(HealthService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), HealthService.class), service.onBind(new Intent()));
        HealthActivity activity = screens.open(HealthActivity.class, null);

        Tap.tap(activity.functionButton);
        assertEquals(true, activity.functionOn);
        assertEquals(R.drawable.function_switch_on, shadowOf(activity.functionButton.getBackground()).getCreatedFromResId());
        Tap.tap(activity.outputButton);
        assertEquals(true, activity.outputOn);

        Tap.tap(activity.addButton);
        assertEquals(1, activity.binding.seekBar.progress);
        Tap.tap(activity.subButton);
        assertEquals(0, activity.strength);
        Tap.tap(activity.subButton); // at 0 strength stays 0
        assertEquals(0, activity.strength);
        assertEquals(0, activity.binding.seekBar.progress);

        Tap.tap(activity.startButton);
        assertEquals(activity.getString(R.string.stop), activity.startText.getText().toString());

        Tap.tap(activity.positionButton);
        TextView function = activity.positionDialog.findViewById(R.id.position_layout_btn);
        assertEquals(activity.getString(R.string.analgesia), function.getText().toString());
    }

    /** Before the therapy service is connected a tap on strength down or start does nothing. */
    @Test
    public void controlsWaitForTheService() {
        HealthActivity activity = screens.open(HealthActivity.class, null);

        Tap.tap(activity.subButton);
        Tap.tap(activity.startButton);

        assertEquals(0, activity.strength);
        assertEquals(0, activity.binding.seekBar.progress);
    }
}
