package com.taltavel.luckbaby.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.im.utils.MonitorDataUtils;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.evtalio.ui.activity.referral.ReferralActivity;
import com.taltavel.luckbaby.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LoginCache;
import app.fetal.FhrHeader;
import app.monitor.MonitorFileUtils;
import server.RouterReset;
import server.Screens;

/** T1: CTG playback of a record whose files are already in the download folder (no server needed). */
@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final String BASE = "1_2_1700000000000";

    /** Eight samples (two seconds): sample 0 fhr 142, sample 4 out of range; manual marks at 1 and 5, one automatic at 2. */
    private static byte[] samples() {
        byte[] s = new byte[48];
        for (int i = 0; i < 8; i++) {
            s[i * 6] = (byte) (142 + i);
            s[i * 6 + 1] = (byte) (120 + i);
            s[i * 6 + 3] = (byte) (15 + i);
        }
        s[4 * 6] = 20;       // fhr below 30
        s[4 * 6 + 1] = 45;   // fhr2 below 50
        s[1 * 6 + 4] = 0x08;
        s[5 * 6 + 4] = 0x08;
        s[2 * 6 + 4] = 0x04;
        return s;
    }

    private static File downloadFile(String name) {
        return new File(MonitorFileUtils.getDownloadDir(), name);
    }

    private static void writeRecordFiles(boolean withMp3) throws IOException {
        File fhr = downloadFile(BASE + ".fhr");
        new FhrHeader(30, 2, "BT01", 1700000000000L).save(fhr);
        try (FileOutputStream out = new FileOutputStream(fhr, true)) {
            out.write(samples());
        }
        if (withMp3) {
            Files.write(downloadFile(BASE + ".mp3").toPath(), new byte[]{1, 2, 3});
        }
    }

    /** The intent an IM monitor message opens the screen with. */
    private static Intent imMessageIntent() {
        String attachment = "{\"dataId\":7,\"userId\":3,\"audioName\":\"fhr/" + BASE + ".mp3\",\"dataName\":\"fhr/" + BASE
                + ".json\",\"gestationalWeek\":\"30+2\",\"timeLong\":2,\"createTime\":\"2026-01-02 10:00\"}";
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, PlayBackActivity.class).putExtra("Json", MonitorDataUtils.toPlaybackJson(attachment));
    }

    private PlayBackActivity open(Intent intent) {
        PlayBackActivity screen = screens.open(PlayBackActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void localRecordFromImMessagePlaysBackCurveAndReadouts() throws Exception {
        writeRecordFiles(true);
        PlayBackActivity activity = open(imMessageIntent());

        assertEquals("30w2d", activity.titleTv.getText().toString());
        assertEquals(8, activity.datas.length);
        assertEquals("00:00/00:02", activity.timingTv.getText().toString());
        assertEquals("142", activity.heartRateTv.getText().toString());
        assertEquals("120", activity.heart2RateTv.getText().toString());
        assertEquals("15", activity.tocoValueTv.getText().toString());
        assertEquals("2", activity.beatTimesTv.getText().toString());
        assertEquals("(Manuals)", activity.fm.getText().toString());
        assertEquals(View.GONE, activity.infoButton.getVisibility());
        assertEquals(View.GONE, activity.recordButton.getVisibility());
    }

    @Test
    public void readoutsFollowPositionAndShowNoneOutOfRange() throws Exception {
        writeRecordFiles(true);
        PlayBackActivity activity = open(imMessageIntent());

        // dragging the curve to its end seeks the readouts there (no audio loaded)
        View curve = activity.ecgView;
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        assertTrue(curve.getScrollX() > 0);
        assertEquals("00:01/00:02", activity.timingTv.getText().toString());
        assertEquals("148", activity.heartRateTv.getText().toString());
        assertEquals("21", activity.tocoValueTv.getText().toString());

        activity.updatePlayPosition(1000); // sample 4
        assertEquals("00:01/00:02", activity.timingTv.getText().toString());
        assertEquals("--", activity.heartRateTv.getText().toString());
        assertEquals("--", activity.heart2RateTv.getText().toString());
        assertEquals("45", activity.motherRateTv.getText().toString());
        activity.updatePlayPosition(2000); // past the end: readouts stay
        assertEquals("00:02/00:02", activity.timingTv.getText().toString());
        assertEquals("--", activity.heartRateTv.getText().toString());
    }

    @Test
    public void fhrWithoutAudioIsRebuiltFromDownloadedJson() throws Exception {
        writeRecordFiles(false);
        downloadFile(BASE + ".mp3").delete();
        String json = "{\"type\":\"10p\",\"bluenum\":\"BT01\",\"key\":{\"fhr1\":0,\"fhr2\":1,\"afm\":2,\"toco\":3,"
                + "\"fhrsign\":4,\"afmcount\":5,\"fmcount\":6,\"battery\":7,\"charge\":8,\"tocoreset\":9},"
                + "\"data\":[155,130,0,40,0,1,0,3,0,0, 156,130,0,41,0,1,0,3,0,0]}";
        Files.write(downloadFile(BASE + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putInt("fm_count", 1).commit();

        PlayBackActivity activity = open(imMessageIntent());

        assertEquals(2, activity.datas.length);
        assertEquals("155", activity.heartRateTv.getText().toString());
        assertEquals("40", activity.tocoValueTv.getText().toString());
        assertEquals("2", activity.beatTimesTv.getText().toString());
        assertEquals("(Automatic)", activity.fm.getText().toString());
    }

    @Test
    public void recordFromReplyListShowsManageButtonsAndReferralMenu() throws Exception {
        writeRecordFiles(true);
        UserInfoBean doctor = new UserInfoBean();
        doctor.setPersonnelType(2);
        LoginCache.setUserInfo(doctor);
        MonitorUpLoadItemBean item = new MonitorUpLoadItemBean();
        item.setDataName("fhr/" + BASE + ".json");
        item.setAudioName("fhr/" + BASE + ".mp3");
        item.setGestationalWeek("31");
        item.setTimeLong(2);
        item.setId(77);
        MonitorRecordBean record = new MonitorRecordBean();
        record.setFetalMonitorData(item);
        record.setHasOwner(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                .putExtra("Boolean", 1).putExtra("RecordListItem", record);

        PlayBackActivity activity = open(intent);

        assertEquals("31", activity.titleTv.getText().toString());
        assertEquals("142", activity.heartRateTv.getText().toString());
        assertEquals(View.VISIBLE, activity.infoButton.getVisibility());
        assertEquals(View.VISIBLE, activity.recordButton.getVisibility());
        assertFalse(activity.shareMode);

        // the more button opens the menu; its referral item opens the referral screen for this record
        activity.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.shareMenu.popupWindow.isShowing());
        TextView referral = activity.shareMenu.menuRecycler.getChildAt(0).findViewById(R.id.tvBtn);
        assertEquals(activity.getString(R.string.title_monitor_referral_text), referral.getText().toString());
        referral.performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReferralActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("recordId", 0));

        record.setHasTransferRecord(true);
        PlayBackActivity transferred = open(intent.putExtra("RecordListItem", record));
        assertTrue(transferred.shareMode);
    }
}
