package com.valmelia.module.multi.ui.activity.sugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valmelia.module.multi.DeviceServer;

import com.valmelia.module.multi.luckbaby.sugar.SugarBleService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import server.DeviceArea;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SugarActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private SugarActivity activity;
    private SugarBleService service;

    @Before
    public void openScreen() {
        TestSession.openSession(TestSession.LI_NA);
        activity = screens.open(SugarActivity.class, null);
        // what the screen does once the meter's service is connected
        service = Robolectric.buildService(SugarBleService.class).create().get();
        service.setListener(activity.bleCallback);
    }

    /** Delivers a notification from the meter the way the GATT callback hands it to the parser. */
    private String deliver(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(value);
        service.parseCharacteristic(SugarBleService.ACTION_DATA_AVAILABLE, characteristic);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.tvBold.getText().toString();
    }

    /** A finger's drag across the period tabs towards their start, held still before it lifts. */
    private void dragTabsToTheStart() {
        View root = activity.binding.tab.getRootView();
        int[] at = new int[2];
        activity.binding.tab.getLocationInWindow(at);
        float y = at[1] + activity.binding.tab.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, 20 + step * 32, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_MOVE, 340, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 620, MotionEvent.ACTION_UP, 340, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A reading of 108 mg/dL (bytes 4-5, high byte first) is shown as 6.0 mmol/L; with the "Fasting" tab tapped, a tap
     * on save stores it under fasting (period 1), whatever the hour chose when the screen opened.
     */
    @Test
    public void readingIsShownInMmolPerLitreAndSavedUnderTheTappedPeriod() {
        assertEquals("22.3", deliver(0xFE, 0x6A, 0x00, 0x10, 0x01, 0x91, 0x00, 0x20));
        assertEquals("6.0", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0x20));

        dragTabsToTheStart();
        Tap.tap(activity.binding.tab.getTabAt(0).view);
        assertEquals(0, activity.binding.tab.getSelectedTabPosition());
        int before = DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size();
        Tap.tap(activity.binding.tvSave);
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size() == before + 1);
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA);
        assertEquals(1, rows.get(rows.size() - 1).get("timePeriod").getAsInt());
        assertEquals(6.0, rows.get(rows.size() - 1).get("bloodSugar").getAsDouble() / 100, 1e-9);
    }

    /** A last byte of 1..5 is the meter's error code; packets of another length, start or an 0xCC end are dropped. */
    @Test
    public void errorCodesAndDroppedPackets() {
        assertEquals("3", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0x03));
        assertEquals("3", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0xCC));
        assertEquals("3", deliver(0xFD, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0x20));
        assertEquals("3", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x20));
        assertEquals("6.0", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0x06));
    }
}
