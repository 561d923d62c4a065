/*
 * Feeds cuff frames byte by byte into the blood-pressure screen through a BluetoothService built
 * as a Robolectric service, and checks the texts the screen shows. Before each test a session is
 * opened, the Bluetooth permissions are granted, the adapter is enabled and the screen is opened.
 * After each test the static cuff address is cleared. The tests cover sending the start command
 * and uploading the result, the running pressure and dropped frames, and a link drop that clears
 * the readings.
 */
package com.valmelia.module.multi.ui.activity.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.BluetoothService;
import com.valmelia.module.widget.dialog.TipsBottomDialogFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.DeviceArea;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BloodPressureActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private BloodPressureActivity activity;
    private BluetoothService device;

    @Before
    public void openScreen() {
        TestSession.openSession(TestSession.LI_NA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = screens.open(BloodPressureActivity.class, null);
        // the monitor's SPP link service, which frames the bytes the cuff sends
        device = Robolectric.buildService(BluetoothService.class).create().get();
    }

    @After
    public void forgetCuff() {
        // The address is static, so without this reset it would stay set for later tests.
        BluetoothService.deviceAddress = null;
    }

    /** Sends a frame CC 80 02 n payload checksum (XOR from the type byte), as the cuff does. */
    private void send(int checksumFix, int... payload) {
        int[] frame = new int[5 + payload.length];
        frame[0] = 0xCC;
        frame[1] = 0x80;
        frame[2] = 0x02;
        // The length byte always matches the payload actually sent, so a "short" frame is one
        // whose payload lacks bytes its type needs.
        frame[3] = payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        int check = 0;
        // The XOR runs from index 2 up to the checksum slot. For the start command CC 80 02 03 01
        // 02 00 02 it is 02^03^01^02^00 = 02, which is its last byte.
        for (int i = 2; i < frame.length - 1; i++) {
            check ^= frame[i];
        }
        // A checksumFix of 0 keeps the checksum right; any other value, such as 0x01, flips bits
        // so the frame fails its check.
        frame[frame.length - 1] = check ^ checksumFix;
        for (int b : frame) {
            device.receiveByte((byte) b);
        }
        // Idling the main looper runs the screen updates that the received bytes triggered, before
        // the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * With the cuff linked, a tap on the start button sends the start command (CC 80 02 03 01 02 00 02); the result
     * frame (04 04, values high byte first) then shows systolic, diastolic and pulse, is uploaded, and the button
     * offers a new start.
     */
    @Test
    public void aResultFrameIsShownAndUploaded() {
        // The test address marks a cuff as linked, so the tap below starts a measurement.
        BluetoothService.deviceAddress = "00:11:22:33:44:55";
        int before = DeviceServer.rows(DeviceArea.BLOOD_PRESSURE, TestSession.LI_NA).size();
        assertEquals(activity.getString(R.string.start_monitoring), shown(activity.binding.btn));
        Tap.tap(activity.binding.btn);
        assertEquals(activity.getString(R.string.stop_monitoring), shown(activity.binding.btn));
        // A back press during the measurement brings up the busy dialog instead of leaving the
        // screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        TipsBottomDialogFragment busy = (TipsBottomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TipsBottomDialogFragment");
        assertEquals(activity.getString(R.string.tips_public), shown(busy.titleView)); // back while measuring asks to wait
        assertEquals(activity.getString(R.string.are_monitoring), shown(busy.tips1View));
        busy.dismiss();
        byte[] start = {(byte) 0xCC, (byte) 0x80, 0x02, 0x03, 0x01, 0x02, 0x00, 0x02};
        // The start command goes out as a broadcast with ACTION_DATA_WRITE and the bytes in
        // EXTRA_BYTEARRAY; every broadcast the app has sent is scanned for it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(sent ->
                BluetoothService.ACTION_DATA_WRITE.equals(sent.getAction())
                        && Arrays.equals(start, sent.getByteArrayExtra(BluetoothService.EXTRA_BYTEARRAY))));

        // The values are sent high byte first: 00 7B = 123 systolic, 00 4E = 78 diastolic, 00 47 =
        // 71 pulse.
        send(0, 0x04, 0x04, 0x00, 0x7B, 0x00, 0x4E, 0x00, 0x47);

        assertEquals("123", shown(activity.binding.tv));
        // tvValue2 holds the diastolic value and tvValue1 holds the pulse.
        assertEquals("78", shown(activity.binding.tvValue2));
        assertEquals("71", shown(activity.binding.tvValue1));
        // The upload finishes asynchronously, so the test waits for exactly one new row for this
        // user.
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.BLOOD_PRESSURE, TestSession.LI_NA).size() == before + 1);
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.BLOOD_PRESSURE, TestSession.LI_NA);
        JsonObject saved = rows.get(rows.size() - 1);
        assertEquals("123", saved.get("sys").getAsString());
        assertEquals("78", saved.get("dia").getAsString());
        assertEquals("71", saved.get("pr").getAsString());
        assertEquals(activity.getString(R.string.start_monitoring), shown(activity.binding.btn));
    }

    /** The running pressure (01 02) is shown while measuring; frames with a bad checksum or too short are dropped. */
    @Test
    public void runningPressureIsShownAndBadFramesAreDropped() {
        // The running pressure 00 5A reads as 90.
        send(0, 0x01, 0x02, 0x00, 0x5A);
        assertEquals("90", shown(activity.binding.tv));

        // The checksum is wrong by one bit.
        send(0x01, 0x04, 0x04, 0x00, 0x7B, 0x00, 0x4E, 0x00, 0x47);
        // This result frame lacks its pulse pair.
        send(0, 0x04, 0x04, 0x00, 0x7B, 0x00, 0x4E);
        // This running-pressure frame has only one of its two pressure bytes.
        send(0, 0x01, 0x02, 0x00);
        // Because tv still shows 90 and tvValue1 still shows "---", none of the three frames was
        // accepted.
        assertEquals("90", shown(activity.binding.tv));
        assertEquals("---", shown(activity.binding.tvValue1));
    }

    /** The cuff dropping the link mid-measurement clears the values and says it is not connected. */
    @Test
    public void aDroppedLinkClearsTheMeasurement() {
        // A running pressure is shown first, so there is a value for the drop to clear.
        send(0, 0x01, 0x02, 0x00, 0x5A);
        assertEquals("90", shown(activity.binding.tv));

        // The disconnect names the same address that the test uses elsewhere for the cuff.
        Intent dropped = new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        RuntimeEnvironment.getApplication().sendBroadcast(dropped);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("---", shown(activity.binding.tv));
        assertEquals(activity.getString(R.string.not_connect_bluetooth), shown(activity.binding.tvNote));
        // The monitoring flag reads false after the drop.
        assertEquals(false, activity.monitoring);
    }
}
