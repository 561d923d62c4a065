/*
 * Drives the oximeter screen with one status frame and checks what it shows and uploads. The frame
 * goes into ReceiveThread's static buffer, and a Pc68bDataAnalyser wired to the screen's
 * DeviceCallback parses it through execute. Idling the main looper lets the posted UI updates run
 * before the text views are read. The save tap then adds one row to the test server's blood-oxygen
 * table for the session user.
 */
package com.valmelia.module.multi.ui.activity.oxygen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.valmelia.module.multi.DeviceServer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ble.io.ReceiveThread;
import device.serial.Pc68bDataAnalyser;
import server.DeviceArea;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BloodOxygenActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * A status frame from the oximeter, parsed by the analyse thread the session starts, shows SpO2, pulse and PI; a
     * tap on the save button below the readings uploads them.
     */
    @Test
    public void statusFrameShowsSpo2PulseAndPi() throws Exception {
        TestSession.openSession(TestSession.LI_NA);
        BloodOxygenActivity activity = screens.open(BloodOxygenActivity.class, null);
        Pc68bDataAnalyser analyser = new Pc68bDataAnalyser(activity.new DeviceCallback());

        // The buffer is static, so bytes left from an earlier test are cleared before this frame
        // is queued.
        ReceiveThread.buffer.clear();
        // AA 55 0F 08 01 | SpO2 97, pulse 0x0105 = 261 (low byte first), PI 0.8, status, power | CRC-8
        int[] frame = {0xAA, 0x55, 0x0F, 0x08, 0x01, 97, 0x05, 0x01, 8, 0x00, 0x1E, 0};
        // The checksum covers indexes 0 to 10, every byte before its own slot.
        frame[11] = crc8(frame, 11);
        for (int b : frame) {
            ReceiveThread.buffer.add((byte) b);
        }
        analyser.execute();
        // The callback's updates reach the views through the main looper, so the looper is idled
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("97", activity.binding.spo2Text.getText().toString());
        assertEquals("261", activity.binding.prText.getText().toString());
        assertEquals("0.8", activity.binding.piText.getText().toString());

        // Counting first lets the wait below look for exactly one more row, whatever rows are
        // already stored for this user.
        int before = DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.LI_NA).size();
        Tap.tap(activity.binding.saveDataButton);
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.LI_NA).size() == before + 1);
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.LI_NA);
        // The last row is the one this tap added, and it carries the same SpO2 and pulse that the
        // screen showed.
        assertEquals(97, rows.get(rows.size() - 1).get("spo2").getAsInt());
        assertEquals(261, rows.get(rows.size() - 1).get("pr").getAsInt());
    }

    /** CRC-8, polynomial 0x31 reflected. */
    private static int crc8(int[] bytes, int to) {
        int crc = 0;
        for (int i = 0; i < to; i++) {
            crc ^= bytes[i];
            for (int j = 0; j < 8; j++) {
                // 0x8C is 0x31 bit-reversed. Each step shifts the register right and XORs in 0x8C
                // when the bit shifted out was 1.
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }
}
