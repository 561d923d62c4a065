/*
 * Tests the per-baby jaundice screen. Setup logs in user 42, stores one baby born 30 h 10 min ago
 * in JaundiceUserListStore and binds the BLE meter service. open passes that baby to the activity
 * as the "Model" extra, and measure pushes a meter packet through the service. storedRows reads
 * the MY_BP table directly, so assertions check the saved hours, value and user, the repeat and
 * empty refusals, the chart after reopening, and the gender dialog on the baby details screen.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.valmelia.library.model.model.bean.JaundiceUserBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.dialog.MultiGenderBottomDialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.config.JaundiceUserListStore;
import app.config.LoginCache;
import server.RouterReset;
import server.Screens;
import server.Tap;

/** Local jaundice measuring per baby: readings go to the MY_BP table and come back on the chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JaundiceMonitorActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private JaundiceBleService meter;
    private JaundiceUserBean baby;

    @Before
    public void setUp() {
        UserInfoBean user = new UserInfoBean();
        user.setId(42);
        LoginCache.setUserInfo(user);
        baby = new JaundiceUserBean();
        baby.setUserId("42");
        baby.setName("Baby");
        baby.setGender("F");
        baby.setWeek("39");
        // 30 × 3600 × 1000 + 10 × 60 × 1000 = 108,600,000 ms, i.e. 30 h 10 min. The row is
        // expected to read 30.0 h, so the extra minutes are not kept in the stored hour value.
        long bornMillis = System.currentTimeMillis() - 30L * 3600 * 1000 - 10 * 60 * 1000;
        // The birth is stored as text at minute precision, so seconds are lost.
        baby.setBirth(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(bornMillis));
        List<JaundiceUserBean> babies = new ArrayList<>();
        babies.add(baby);
        JaundiceUserListStore.setList(babies);

        Application app = RuntimeEnvironment.getApplication();
        meter = Robolectric.buildService(JaundiceBleService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JaundiceBleService.class), meter.onBind(null));
    }

    private JaundiceMonitorActivity open() {
        // The baby travels as the "Model" extra, so reopening shows whatever fields the test put
        // on this object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JaundiceMonitorActivity.class).putExtra("Model", baby);
        JaundiceMonitorActivity activity = screens.open(JaundiceMonitorActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void measure(int tenths) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        // (byte) keeps the low 8 bits and >> 8 gives the high byte: 125 becomes 0x7D, 0x00 and 98
        // becomes 0x62, 0x00.
        characteristic.setValue(new byte[]{0x55, (byte) 0xAA, 0x01, 0x00, 0x07, (byte) tenths, (byte) (tenths >> 8)});
        meter.broadcastUpdate(JaundiceBleService.ACTION_DATA_AVAILABLE, characteristic);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> storedRows(JaundiceMonitorActivity activity) {
        List<String> rows = new ArrayList<>();
        // Reads through the screen's own helper, so the result shows what was written, not what is
        // displayed. Each row becomes "hours h value user id".
        SQLiteDatabase db = new MyOpenHelper(activity).getReadableDatabase();
        try (Cursor c = db.rawQuery("select MY_TIME, MY_VALUE, MY_USERID from MY_BP", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "h " + c.getString(1) + " user " + c.getString(2));
            }
        }
        // The cursor is closed by try-with-resources and the database here, so each call leaves
        // nothing open.
        db.close();
        return rows;
    }

    /** A meter reading 30 h after birth is saved for the user, stamps the baby's last measurement and is plotted again on reopening. */
    @Test
    public void readingIsStoredAndReloaded() {
        JaundiceMonitorActivity activity = open();
        measure(125);
        assertEquals("12.5", ((TextView) activity.findViewById(R.id.valueTv)).getText().toString());
        Tap.tap(activity.findViewById(R.id.saveDataBtn));

        // User 42 is both the login id and the baby's userId, so this row does not show which of
        // the two the screen saved.
        assertEquals(List.of("30.0h 12.5 user 42"), storedRows(activity));
        // Saving stamps a last-measurement time on the baby in the list store.
        long stamped = JaundiceUserListStore.getList().get(0).getTime();
        assertEquals(true, stamped > 0);

        // The stamp is copied onto the test's baby because open sends that object, not the stored
        // list entry.
        baby.setTime(stamped);
        JaundiceMonitorActivity reopened = open();
        LineChart chart = reopened.findViewById(R.id.lineChart);
        // Data set 1 holds the readings: one point at x = 30 hours and y = 12.5.
        assertEquals(1, chart.getLineData().getDataSetByIndex(1).getEntryCount());
        assertEquals(12.5f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0);
        assertEquals(30f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getX(), 0);
    }

    /** Nothing is stored without a reading, or for a second reading within a minute of the last one. */
    @Test
    public void emptyValueAndRepeatWithinAMinuteAreNotStored() {
        JaundiceMonitorActivity activity = open();
        // With no reading yet, saving writes no row.
        Tap.tap(activity.findViewById(R.id.saveDataBtn));
        assertEquals(List.of(), storedRows(activity));

        measure(125);
        Tap.tap(activity.findViewById(R.id.saveDataBtn));
        // 9.8 comes within a minute of the saved 12.5, so it is refused and the single 12.5 row
        // remains.
        measure(98);
        Tap.tap(activity.findViewById(R.id.saveDataBtn));
        assertEquals(List.of("30.0h 12.5 user 42"), storedRows(activity));

        // The manual-entry control opens the ruler dialog, found by its fragment tag.
        Tap.tap(activity.findViewById(R.id.tvManual));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RulerDialogFragment"));
    }

    /** A new baby's gender is chosen in its dialog by the words of its options and shown in the details. */
    @Test
    public void theGenderIsChosenInItsDialog() {
        // Opened without extras, so the details screen edits a new baby.
        JaundiceUserInfoActivity details = screens.open(JaundiceUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JaundiceUserInfoActivity.class));
        Tap.tap(details.findViewById(R.id.rlGender));
        MultiGenderBottomDialogFragment dialog = (MultiGenderBottomDialogFragment) details.getSupportFragmentManager()
                .findFragmentByTag("GenderBottomDialogFragment");
        // tv2 is picked because its text is the sex_man string.
        assertEquals(details.getString(R.string.sex_man), dialog.tv2.getText().toString());
        Tap.tap(dialog.tv2);
        // Submitting copies the chosen option's text into etGender.
        Tap.tap(dialog.tvSubmit);
        assertEquals(details.getString(R.string.sex_man), ((TextView) details.findViewById(R.id.etGender)).getText().toString());
    }
}
