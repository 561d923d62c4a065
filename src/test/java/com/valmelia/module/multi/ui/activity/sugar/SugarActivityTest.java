package com.valmelia.module.multi.ui.activity.sugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.valmelia.module.multi.luckbaby.sugar.SugarBleService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public class SugarActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private SugarActivity activity;
    private SugarBleService service;

    @Before
    public void openScreen() {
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

    /** A reading of 108 mg/dL (bytes 4-5, high byte first) is shown as 6.0 mmol/L. */
    @Test
    public void readingIsShownInMmolPerLitre() {
        assertEquals("6.0", deliver(0xFE, 0x6A, 0x00, 0x10, 0x00, 0x6C, 0x00, 0x20));
        assertEquals("22.3", deliver(0xFE, 0x6A, 0x00, 0x10, 0x01, 0x91, 0x00, 0x20));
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
