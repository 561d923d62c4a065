/*
 * Covers saving oximeter readings and finding them in the SpO2 history. The first test, run as the
 * doctor, feeds one status frame through ReceiveThread's static buffer to a Pc68bDataAnalyser
 * bound to the measuring screen. It taps save, waits for the new server row, and closes the
 * measuring screen. It then opens OxygenManageActivity and reads the newest row from its
 * OxygenListFragment, first from the adapter's map and then from the row view after switching to
 * the List tab. The second test taps save with no frame fed and expects a toast and no new row.
 */
package com.valmelia.module.multi.ui.activity.oxygenlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.oxygen.creative.record.OxygenListFragment;
import com.valmelia.module.multi.ui.activity.oxygen.BloodOxygenActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ble.io.ReceiveThread;
import device.serial.Pc68bDataAnalyser;
import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OxygenManageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * This is the same CRC-8 as the oximeter frames use: 0x8C is 0x31 bit-reversed, XORed in after
     * each right shift that drops a 1 bit. It covers indexes 0 up to, but not including, to.
     */
    private static int crc8(int[] bytes, int to) {
        int crc = 0;
        for (int i = 0; i < to; i++) {
            crc ^= bytes[i];
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }

    /** As the doctor: an oximeter reading saved on the measuring screen is the newest row of the SpO2 history, and its List tab shows the row's values. */
    @SuppressWarnings("unchecked")
    @Test
    public void aSavedReadingIsTheNewestRowOfTheHistory() throws Exception {
        TestSession.login(TestSession.DOCTOR);
        // The controller is kept so the measuring screen can be taken through pause, stop and
        // destroy once the reading is saved.
        ActivityController<BloodOxygenActivity> measuring = Robolectric.buildActivity(BloodOxygenActivity.class).setup();
        BloodOxygenActivity activity = measuring.get();
        ReceiveThread.buffer.clear();
        // status frame: SpO2 96, pulse 84, PI 1.2
        int[] frame = {0xAA, 0x55, 0x0F, 0x08, 0x01, 96, 84, 0x00, 12, 0x00, 0x1E, 0};
        frame[11] = crc8(frame, 11);
        for (int b : frame) {
            ReceiveThread.buffer.add((byte) b);
        }
        new Pc68bDataAnalyser(activity.new DeviceCallback()).execute();
        shadowOf(Looper.getMainLooper()).idle();
        int before = DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.DOCTOR).size();
        activity.findViewById(R.id.saveDataBtn).performClick();
        // The upload completes asynchronously, so the test waits until exactly one row has been
        // added for the doctor.
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.DOCTOR).size() == before + 1);
        measuring.pause().stop().destroy();

        OxygenManageActivity history = Robolectric.buildActivity(OxygenManageActivity.class).setup().get();
        // If more than one OxygenListFragment is attached, the last one found is used.
        OxygenListFragment list = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof OxygenListFragment) {
                list = (OxygenListFragment) f;
            }
        }
        // The list variable is reassigned in the loop, so the lambda below needs this effectively
        // final copy.
        OxygenListFragment shown = list;
        // The adapter is set only when the history has loaded; a non-empty count means item 0 can
        // be read.
        TestSession.waitFor(() -> shown.adapter != null && shown.adapter.getCount() > 0);
        Map<String, String> top = (Map<String, String>) shown.listView.getAdapter().getItem(0);
        // The map stores SpO2 under dataSys and pulse under dataHr.
        assertEquals("96", top.get("dataSys"));
        assertEquals("84", top.get("dataHr"));

        // the "List" tab shows the list at its size with the rows and their values
        RadioButton listTab = history.findViewById(R.id.rbList);
        assertEquals(history.getString(R.string.layout_records_list), listTab.getText().toString());
        Tap.tap(listTab);
        // The List tab selects the pager's page at index 2.
        assertEquals(2, history.binding.viewPager.getCurrentItem());
        DeviceServer.assertShown(shown.listView, 300);
        DeviceServer.assertShown(shown.listView.getChildAt(0), 20);
        // Passing a null convert view makes the adapter build a fresh row, whose cells are checked
        // directly.
        View row = shown.listView.getAdapter().getView(0, null, shown.listView);
        assertEquals("96", ((TextView) row.findViewById(R.id.nibp_lv_sys)).getText().toString());
        assertEquals("84", ((TextView) row.findViewById(R.id.nibp_lv_dia)).getText().toString());
        // The time cell shows the same date string that the adapter's map holds.
        assertEquals(top.get("date"), ((TextView) row.findViewById(R.id.nibp_lv_time)).getText().toString());
    }

    /** Saving before any reading arrived is refused on the screen and nothing is sent. */
    @Test
    public void savingWithoutAReadingIsRefused() {
        TestSession.openSession(TestSession.LI_NA);
        BloodOxygenActivity activity = Robolectric.buildActivity(BloodOxygenActivity.class).setup().get();
        int before = DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.LI_NA).size();
        activity.findViewById(R.id.saveDataBtn).performClick();
        // Idling the main looper lets the refusal toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.oxygen_empty), TestSession.latestToast());
        // An unchanged row count shows that the refused save sent nothing to the server.
        assertEquals(before, DeviceServer.rows(DeviceArea.BLOOD_OXYGEN, TestSession.LI_NA).size());
    }
}
