package com.valmelia.module.multi.luckbaby.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;
import android.bluetooth.BluetoothGattCharacteristic;

import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.JaundiceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.UUID;

import app.config.LoginCache;
import db.JaundiceDao;
import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JaundiceMonitor2ActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private ActivityController<JaundiceMonitor2Activity> controller;
    private JaundiceMonitor2Activity activity;
    private JaundiceBleService meter;

    @Before
    public void openScreen() {
        JaundiceDao.helper = null;
        UserInfoBean user = new UserInfoBean();
        user.setId(42);
        LoginCache.setUserInfo(user);
        // the screen binds the meter's service, which hands its binder back
        Application app = RuntimeEnvironment.getApplication();
        meter = Robolectric.buildService(JaundiceBleService.class).create().get();
        IBinder binder = meter.onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JaundiceBleService.class), binder);
        controller = Robolectric.buildActivity(JaundiceMonitor2Activity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
        // the store keeps its open helper statically; each test has its own files
        if (JaundiceDao.helper != null) {
            JaundiceDao.helper.close();
            JaundiceDao.helper = null;
        }
    }

    /** A notification from the meter, as the GATT callback hands it to the service's parser. */
    private void deliver(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(value);
        meter.broadcastUpdate(JaundiceBleService.ACTION_DATA_AVAILABLE, characteristic);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A reading in tenths, 16 bits little-endian in bytes 5-6. */
    private void measure(int tenths) {
        deliver(0x55, 0xAA, 0x01, 0x00, 0x07, tenths & 0xFF, tenths >> 8);
    }

    /** A reading from the meter (tenths) is shown and, on save, stored locally as not yet uploaded for the user and listed. */
    @Test
    public void measuredValueIsSavedLocally() {
        measure(125);
        assertEquals("12.5", activity.binding.valueTv.getText().toString());

        Tap.tap(activity.binding.saveDataBtn);
        shadowOf(Looper.getMainLooper()).idle();

        List<JaundiceBean> pending = JaundiceDao.queryBeans(activity, 42, false);
        assertEquals(1, pending.size());
        JaundiceBean saved = pending.get(0);
        assertEquals(1250, saved.getValue());
        assertEquals(1, saved.getMode());
        assertEquals(1, saved.getPosition());
        assertEquals(42, saved.getUserId());
        assertEquals(activity.measureTime, saved.getTime());
        assertEquals(1, activity.recordFragment.adapter.getItemCount());
        assertTrue(JaundiceDao.queryBeans(activity, 42, true).isEmpty());
        assertTrue(JaundiceDao.queryAllBeans(activity, 7).isEmpty());
    }

    /** Packets without the 55 AA header or shorter than seven bytes are ignored; a value above 25.5 takes the high byte. */
    @Test
    public void meterPacketsOutsideTheFrameAreIgnored() {
        measure(300);
        assertEquals("30.0", activity.binding.valueTv.getText().toString());
        deliver(0x55, 0xAB, 0x01, 0x00, 0x07, 0x7D, 0x00);
        deliver(0x55, 0xAA, 0x01, 0x00, 0x07, 0x7D);
        assertEquals("30.0", activity.binding.valueTv.getText().toString());
    }

    /** Saving again within a minute of the last reading, or with no reading, stores nothing. */
    @Test
    public void secondSaveWithinAMinuteAndEmptyValueAreRefused() {
        Tap.tap(activity.binding.saveDataBtn);
        assertTrue(JaundiceDao.queryAllBeans(activity, 42).isEmpty());

        measure(125);
        Tap.tap(activity.binding.saveDataBtn);
        measure(98);
        Tap.tap(activity.binding.saveDataBtn);
        shadowOf(Looper.getMainLooper()).idle();

        List<JaundiceBean> all = JaundiceDao.queryAllBeans(activity, 42);
        assertEquals(1, all.size());
        assertEquals(1250, all.get(0).getValue());
    }
}
