/*
 * Tests the weight scale screen under Robolectric, with runtime Bluetooth permissions granted and
 * the adapter enabled before each test. In the first test, a fake advertising scale gives a
 * reading that must be shown, turned into a body model and saved. In the second, a start without
 * permissions must show a stopped status that a later tap turns into a search. The third checks
 * that the height form rejects bad values and stores a good one. The shared ScaleUserData instance
 * is cleared before and after each test, and the fake scale is removed afterwards, so no reading
 * leaks into the next test.
 */
package com.valmelia.module.multi.ui.activity.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.inuker.bluetooth.library.BluetoothClient;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;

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

import app.scale.ScaleUserData;
import body.BodyDataModel;
import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WeightActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Address under which the fake scale is added and later removed; the two calls must use the
     * same value.
     */
    private static final String SCALE = "C8:47:8C:00:11:22";

    @Before
    public void bluetoothOn() {
        // Granted so the screen may scan as soon as it opens; the status test denies them again
        // before opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Clears the shared singleton so no body model from an earlier test remains.
        ScaleUserData.instance = null;
    }

    @After
    public void tearDown() {
        // Removing the fake device keeps it out of a later test's search.
        BluetoothClient.removeFakeDevice(SCALE);
        ScaleUserData.instance = null;
    }

    private WeightActivity open(int account) {
        TestSession.openSession(account);
        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class).setup().get();
        // Waits until the user's data has arrived, so tests read fields such as the height only
        // after that.
        TestSession.waitFor(() -> activity.userModel != null);
        return activity;
    }

    /**
     * Returns null when no fragment has that tag, which the waits use to detect the dialog
     * appearing.
     */
    private DialogFragment dialog(WeightActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A broadcast scale advertises a locked reading (CF, pulse 72, flag C5, 62.40 kg, impedance 500): the screen shows
     * the weight, the body model is computed for the user's height, and the weight is saved.
     */
    @Test
    public void aScaleReadingIsComputedShownAndSaved() {
        WeightActivity activity = open(TestSession.LI_NA);
        // The mother's seeded height is 160 cm; the BMI check below uses it as 1.6 m.
        assertEquals("160", activity.binding.heightEditText.getText().toString());
        BluetoothClient.FakeDevice scale = new BluetoothClient.FakeDevice(SCALE, "BM Scale", null);
        scale.scanRecord = new byte[]{14, (byte) 0xFF, (byte) 0xAC, 0x05,
                (byte) 0xCF, 0x48, (byte) 0xC5, 0x60, 0x18, (byte) 0xF4, 0x01, 0x00, 0x00, 0x00, 0x3C};
        BluetoothClient.addFakeDevice(scale);
        Tap.tap(activity.binding.tvAuto);
        // A confirm dialog appears once the fake scale's reading is taken; its appearance is the
        // signal to go on.
        TestSession.waitFor(() -> dialog(activity, "TipsContentDialogFragment") != null);

        assertEquals("62.4", activity.binding.tv.getText().toString());
        // Confirming the dialog fills the body model read below.
        dialog(activity, "TipsContentDialogFragment").getDialog().findViewById(R.id.tvConfirm).performClick();
        BodyDataModel body = ScaleUserData.getInstance().getBodyDataModel();
        assertEquals(62.4, body.getWeightKg(), 1e-9);
        assertEquals(500, body.getImpedance());
        assertEquals(72, body.getHeartRate());
        // BMI is weight over height squared: 62.4 / (1.6 * 1.6) = 62.4 / 2.56 = 24.375.
        assertEquals(62.4 / (1.6 * 1.6), body.getBmi(), 1e-9);
        // Body fat is only checked to be positive, not against an exact value.
        assertTrue(body.getBodyfatPercentage() > 0);

        int before = DeviceServer.rows(DeviceArea.WEIGHTS, TestSession.LI_NA).size();
        // The save is asynchronous; the wait ends when the mother's weight rows have grown by one.
        Tap.tap(activity.binding.btn);
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.WEIGHTS, TestSession.LI_NA).size() == before + 1);
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.WEIGHTS, TestSession.LI_NA);
        assertEquals(6200, rows.get(rows.size() - 1).get("weight").getAsInt());
    }

    /** Opened before Bluetooth may be used, the status says so; once allowed, a tap on it starts the search. */
    @Test
    public void aTapOnTheStatusSearchesAgain() {
        // Denied before the screen opens, overriding the grant from setup, so the screen starts
        // without Bluetooth access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        WeightActivity activity = open(TestSession.LI_NA);
        assertEquals(activity.getString(R.string.multi_setting_connect_stop), activity.binding.tvNote.getText().toString());

        // Granted again before the tap, so the tap on the status can start a search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        Tap.tap(activity.binding.tvNote);
        assertEquals(activity.getString(R.string.search_ing), activity.binding.tvNote.getText().toString());
    }

    /** The height form refuses an empty field and a height outside 10-255 cm; a valid one is stored on the server. */
    @Test
    public void theHeightFormChecksItsField() {
        // Uses account 5002 instead of the mother's; the height stored for this account on the
        // server is checked at the end.
        WeightActivity activity = open(5002);
        Tap.tap(activity.binding.textView2); // the height row's label
        TestSession.waitFor(() -> dialog(activity, "EditContentDialogFragment") != null);
        DialogFragment form = dialog(activity, "EditContentDialogFragment");
        EditText field = form.getDialog().findViewById(R.id.et);
        TextView confirm = form.getDialog().findViewById(R.id.tvConfirm);

        // An empty field gives the height hint toast and nothing is sent.
        field.setText("");
        confirm.performClick();
        assertEquals(activity.getString(R.string.multi_setting_height_hint), TestSession.latestToast());
        // 300 cm is above the 255 cm limit, so the toast joins the height label and the range tip.
        field.setText("300");
        confirm.performClick();
        assertEquals(activity.getString(R.string.multi_setting_height_text) + activity.getString(R.string.multi_setting_height_height_tips),
                TestSession.latestToast());

        // 172 is inside 10-255, so the value is sent; success is known only when the success toast
        // appears.
        field.setText("172");
        confirm.performClick();
        TestSession.waitFor(() -> activity.getString(R.string.tips_setting_success).equals(TestSession.latestToast()));
        assertEquals("172", activity.binding.heightEditText.getText().toString());
        // The server keeps weight info per account; the stored height is read from account 5002's
        // entry.
        assertEquals(172, DeviceServer.deviceArea().weightInfo.get(5002).get("height").getAsInt());
    }
}
