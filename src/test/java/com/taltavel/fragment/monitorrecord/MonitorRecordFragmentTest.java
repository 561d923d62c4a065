package com.taltavel.fragment.monitorrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fetal.FhrHeader;
import app.monitor.MonitorFileUtils;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** T2: on playback, the record drawer lists the patient's other records and a tap plays the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class MonitorRecordFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void loginAndKeepBothRecordsDownloaded() throws IOException {
        TestSession.login(TestSession.DUTY_DOCTOR);
        writeRecord("5001_9001_1765000000000", 142);
        writeRecord("5001_9002_1765100000000", 155);
    }

    /** A downloaded record: its FHR file (four samples from the given rate) and its audio. */
    private static void writeRecord(String base, int fhr) throws IOException {
        File dir = MonitorFileUtils.getDownloadDir();
        dir.mkdirs();
        File fhrFile = new File(dir, base + ".fhr");
        new FhrHeader(30, 2, "BT01", 1765000000000L).save(fhrFile);
        byte[] samples = new byte[24];
        for (int i = 0; i < 4; i++) {
            samples[i * 6] = (byte) (fhr + i);
            samples[i * 6 + 3] = 20;
        }
        try (FileOutputStream out = new FileOutputStream(fhrFile, true)) {
            out.write(samples);
        }
        Files.write(new File(dir, base + ".mp3").toPath(), new byte[]{1, 2, 3});
    }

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                .putExtra("Boolean", 1).putExtra("RecordListItem", record9001());
        PlayBackActivity playback = screens.open(PlayBackActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30w2d", playback.titleTv.getText().toString());
        assertEquals("142", playback.heartRateTv.getText().toString());

        playback.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MonitorRecordFragment drawer = playback.monitorRecordFragment;
        waitFor("the patient's records", () -> drawer.records.size() == 2);
        assertEquals(9002, drawer.records.get(0).getFetalMonitorData().getId());

        Tap.tap(Tap.row(drawer.binding.recycler, 0).itemView.findViewById(R.id.tvDateTime));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(9002, playback.uploadItem.getId());
        assertEquals("31w3d", playback.titleTv.getText().toString());
        assertEquals("155", playback.heartRateTv.getText().toString());
        assertEquals(9002, drawer.monitorId);
    }
}
