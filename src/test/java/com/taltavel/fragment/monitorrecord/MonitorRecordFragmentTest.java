/*
 * On the playback screen, the record drawer lists the patient's records and a tap switches
 * playback to the chosen one. The duty doctor is logged in before each test. Record 9001 is built
 * locally, while its data and the other record come from the server. Each step waits through
 * waitFor, because downloads finish off the main thread.
 */
package com.taltavel.fragment.monitorrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;


import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** On playback, the record drawer lists the patient's other records and a tap plays the chosen one (files served by the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MonitorRecordFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void login() {
        TestSession.login(TestSession.DUTY_DOCTOR);
    }

    /**
     * Only the upload item carries what playback needs: the id, the patient, the week and the
     * served file names. Its timeLong of 1200 seconds fixes the sample count.
     */
    private static MonitorRecordBean record9001() {
        MonitorUpLoadItemBean item = new MonitorUpLoadItemBean();
        item.setId(9001);
        item.setUserId(TestSession.LI_NA);
        item.setGestationalWeek("30+2");
        item.setDataName("fhr/5001_9001_1765000000000.json");
        item.setAudioName("fhr/5001_9001_1765000000000.mp3");
        item.setTimeLong(1200);
        MonitorRecordBean record = new MonitorRecordBean();
        record.setFetalMonitorData(item);
        return record;
    }

    @Test
    public void choosingAnotherRecordOfThePatientPlaysItBack() {
        // The "Boolean" extra of 1 together with the RecordListItem bean is the way the record
        // lists open playback.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                .putExtra("Boolean", 1).putExtra("RecordListItem", record9001());
        PlayBackActivity playback = screens.open(PlayBackActivity.class, intent);
        // There are 4 samples per second, so 1200 seconds give 4800 samples. The served "30+2"
        // week is shown as "30w2d".
        waitFor("the served data of 9001", () -> playback.datas != null && playback.datas.length == 1200 * 4);
        assertEquals("30w2d", playback.titleTv.getText().toString());
        assertEquals("142", playback.heartRateTv.getText().toString());

        playback.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MonitorRecordFragment drawer = playback.monitorRecordFragment;
        // Two records are expected, newest first, so 9002 comes ahead of 9001 in row 0.
        waitFor("the patient's records", () -> drawer.records.size() == 2);
        assertEquals(9002, drawer.records.get(0).getFetalMonitorData().getId());

        Tap.tap(Tap.row(drawer.binding.recycler, 0).itemView.findViewById(R.id.tvDateTime));
        // 9002 lasts 1500 seconds, so 6000 samples show that its data replaced 9001's. The title,
        // the rate, the upload item and the drawer's monitorId must all follow the new record.
        waitFor("the served data of 9002", () -> playback.datas != null && playback.datas.length == 1500 * 4);

        assertEquals(9002, playback.uploadItem.getId());
        assertEquals("31w3d", playback.titleTv.getText().toString());
        assertEquals("138", playback.heartRateTv.getText().toString());
        assertEquals(9002, drawer.monitorId);
    }
}
