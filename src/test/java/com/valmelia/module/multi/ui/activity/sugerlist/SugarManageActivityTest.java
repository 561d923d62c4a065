/*
 * Runs a blood-sugar reading from meter packet to history under Robolectric. A measuring screen
 * gets a packet through a BLE service wired to its callback, then saves it under the third period
 * tab. After that screen is destroyed, a history screen lists the reading in the same tab and
 * switches to its column chart. A second test checks that saving with no reading shows a toast and
 * adds no row.
 */
package com.valmelia.module.multi.ui.activity.sugerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.sugar.SugarBleService;
import com.valmelia.module.multi.luckbaby.sugar.SugarColumnFragment;
import com.valmelia.module.multi.luckbaby.sugar.SugarListFragment;
import com.valmelia.module.multi.ui.activity.sugar.SugarActivity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SugarManageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * A meter reading saved after breakfast is listed in the history's after-breakfast tab, which a finger reaches
     * among the period tabs; a tap on "Bars" shows the column chart at its size.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void aSavedReadingIsListedUnderItsTimeOfDay() {
        TestSession.openSession(TestSession.LI_NA);
        // Kept as a controller so the screen's lifecycle can be ended step by step once the save
        // is done.
        ActivityController<SugarActivity> measuring = Robolectric.buildActivity(SugarActivity.class).setup();
        SugarActivity activity = measuring.get();
        // Tab index 2 is selected in code, without a tap; the save stores it as timePeriod 3.
        activity.binding.tab.getTabAt(2).select();
        SugarBleService service = Robolectric.buildService(SugarBleService.class).create().get();
        // The screen's callback is set on the service, so packets it parses reach this screen as
        // they do once the meter's service is connected.
        service.setListener(activity.bleCallback);
        // 131 mg/dL is 7.3 mmol/L
        BluetoothGattCharacteristic reading = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        reading.setValue(new byte[]{(byte) 0xFE, 0x6A, 0x00, 0x10, 0x00, (byte) 0x83, 0x00, 0x20});
        // The packet is handed over with the data-available action; the idle after it runs
        // whatever the parse queued on the main looper before the reading text is checked.
        service.parseCharacteristic(SugarBleService.ACTION_DATA_AVAILABLE, reading);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7.3", activity.binding.tvBold.getText().toString());

        int before = DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size();
        activity.findViewById(R.id.tvSave).performClick();
        // The save is asynchronous; the wait ends when the mother's row count has grown by exactly
        // one.
        TestSession.waitFor(() -> DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size() == before + 1);
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA);
        assertEquals(3, rows.get(rows.size() - 1).get("timePeriod").getAsInt());
        // the server stores the row before its answer reaches the screen
        TestSession.waitFor("the screen's answer to the save", () -> "---".equals(activity.binding.tvBold.getText().toString()));
        assertEquals("---", activity.binding.tvBold.getText().toString());
        // Ending the measuring screen's lifecycle in order means that only the history screen is
        // alive for the checks below.
        measuring.pause().stop().destroy();

        SugarManageActivity history = Robolectric.buildActivity(SugarManageActivity.class).setup().get();
        SugarListFragment list = null;
        SugarColumnFragment column = null;
        // Both fragments are found by type among the history's fragments; either stays null if no
        // fragment of its type is present.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof SugarListFragment) {
                list = (SugarListFragment) f;
            } else if (f instanceof SugarColumnFragment) {
                column = (SugarColumnFragment) f;
            }
        }
        // Copied into an effectively final local so the waitFor lambda can capture it; list itself
        // is reassigned inside the loop.
        SugarListFragment shown = list;
        // Each period tab must be at least 48 dp wide, converted with the screen density: for
        // example 48 px at density 1.0, or 96 px at 2.0.
        for (int i = 0; i < history.binding.tab.getTabCount(); i++) {
            assertTrue("period tab " + i + " too narrow for a finger",
                    history.binding.tab.getTabAt(i).view.getWidth() >= 48 * history.getResources().getDisplayMetrics().density);
        }
        Tap.tap(history.binding.tab.getTabAt(2).view);
        // The adapter exists only after the tab's data loads, so the wait checks both that it
        // exists and that it has a first item.
        TestSession.waitFor(() -> shown.adapter != null && shown.adapter.getCount() > 0);
        // Each list item is a map of strings; dataSugar holds the reading as shown, 7.3 for the
        // saved packet.
        Map<String, String> top = (Map<String, String>) shown.adapter.getItem(0);
        assertEquals("7.3", top.get("dataSugar"));

        Tap.tap(history.binding.rbColumn);
        // Bars is the second page of the pager, index 1.
        assertEquals(1, history.binding.viewPager.getCurrentItem());
        DeviceServer.assertShown(column.barChart, 150);
    }

    /** Saving with no reading shown is refused on the screen. */
    @Test
    public void savingWithoutAReadingIsRefused() {
        TestSession.openSession(TestSession.LI_NA);
        SugarActivity activity = Robolectric.buildActivity(SugarActivity.class).setup().get();
        int before = DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size();
        // No packet was delivered, so the screen has no reading when save is clicked.
        activity.findViewById(R.id.tvSave).performClick();
        // Idling runs any queued work before the toast and the row count are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.sugar_empty), TestSession.latestToast());
        assertEquals(before, DeviceServer.rows(DeviceArea.BLOOD_SUGAR, TestSession.LI_NA).size());
    }
}
