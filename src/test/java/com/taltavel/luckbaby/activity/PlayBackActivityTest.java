/*
 * Tests the CTG playback screen with records from three sources. Local tests write a .fhr file (an
 * FhrHeader followed by raw 6-byte samples) and, optionally, an .mp3 or a .json into the download
 * folder, then open the screen the way an IM message does. Server tests log in through TestSession
 * and open playback from record lists, then wait for the served files. Tests that add rows to the
 * server's Store lock the store while they change it and undo the change in finally, so that later
 * tests see the seeded data.
 */
package com.taltavel.luckbaby.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmelia.library.im.utils.MonitorDataUtils;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.evtalio.ui.activity.monitorrecord.MonitorRecordActivity;
import com.valmelia.module.evtalio.ui.activity.referral.ReferralActivity;
import com.valmelia.module.evtalio.ui.fragment.monitorrecord.MonitorRecordFragment;
import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.HomeReplyAdapter;
import com.valmelia.module.main.ui.fragment.monitorreply.MonitorReplyFragment;
import com.valmelia.module.widget.dialog.ShareBottomDialogFragment;
import com.taltavel.luckbaby.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.config.LoginCache;
import app.fetal.FhrHeader;
import app.monitor.MonitorFileUtils;
import server.EvtalioArea;
import server.RouterReset;
import server.Screens;
import server.Store;
import server.Tap;
import server.TestSession;

/** CTG playback of a record whose files are already in the download folder, or are downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PlayBackActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * A shared file stem: the .fhr, .mp3 and .json files and the attachment's names all use it, so
     * the screen finds the files that were written.
     */
    private static final String BASE = "1_2_1700000000000";

    /** Eight samples (two seconds): sample 0 fhr 142, sample 4 out of range; manual marks at 1 and 5, one automatic at 2. */
    private static byte[] samples() {
        // There are 8 samples of 6 bytes each. Byte 0 is fhr, byte 1 is fhr2, byte 3 is toco and
        // byte 4 holds the flags, while bytes 2 and 5 stay 0. For example, sample 6 reads fhr 148
        // and toco 21.
        byte[] s = new byte[48];
        for (int i = 0; i < 8; i++) {
            s[i * 6] = (byte) (142 + i);
            s[i * 6 + 1] = (byte) (120 + i);
            s[i * 6 + 3] = (byte) (15 + i);
        }
        // Sample 4 is overwritten after the loop, so these values win over 146 and 124.
        s[4 * 6] = 20;       // fhr below 30
        s[4 * 6 + 1] = 45;   // fhr2 below 50
        // The 0x08 flag on samples 1 and 5 gives a manual count of 2, and the 0x04 flag on sample
        // 2 is the single automatic mark.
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
        // The header's week 30 and day 2 become the "30w2d" title. The samples are then appended
        // (append mode) right after the header.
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
        // The attachment points at fhr/ names built from BASE. Its timeLong of 2 seconds gives the
        // total "00:02" shown in the timing text.
        String attachment = "{\"dataId\":7,\"userId\":3,\"audioName\":\"fhr/" + BASE + ".mp3\",\"dataName\":\"fhr/" + BASE
                + ".json\",\"gestationalWeek\":\"30+2\",\"timeLong\":2,\"createTime\":\"2026-01-02 10:00\"}";
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, PlayBackActivity.class).putExtra("Json", MonitorDataUtils.toPlaybackJson(attachment));
    }

    private PlayBackActivity open(Intent intent) {
        PlayBackActivity screen = screens.open(PlayBackActivity.class, intent);
        // Idling lets the loading that the screen posts finish before any assertion runs.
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
        // Opened from an IM message, the screen hides the info and record-drawer buttons.
        assertEquals(View.GONE, activity.infoButton.getVisibility());
        assertEquals(View.GONE, activity.recordButton.getVisibility());
    }

    @Test
    public void readoutsFollowPositionAndShowNoneOutOfRange() throws Exception {
        writeRecordFiles(true);
        PlayBackActivity activity = open(imMessageIntent());

        // dragging the curve to its end seeks the readouts there (no audio loaded)
        View curve = activity.ecgView;
        // A 40-pixel drag to the left scrolls the curve to its end. The readouts land on sample 6
        // (250 ms per sample gives 1500 ms, so "00:01"), with fhr 142 + 6 = 148 and toco 15 + 6 =
        // 21.
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        assertTrue(curve.getScrollX() > 0);
        assertEquals("00:01/00:02", activity.timingTv.getText().toString());
        assertEquals("148", activity.heartRateTv.getText().toString());
        assertEquals("21", activity.tocoValueTv.getText().toString());

        // At 250 ms per sample, 1000 ms is index 4. Its fhr of 20 and fhr2 of 45 are below their
        // limits, so both show "--".
        activity.updatePlayPosition(1000); // sample 4
        assertEquals("00:01/00:02", activity.timingTv.getText().toString());
        assertEquals("--", activity.heartRateTv.getText().toString());
        assertEquals("--", activity.heart2RateTv.getText().toString());
        assertEquals("45", activity.motherRateTv.getText().toString());
        // 2000 ms is index 8, one past the last sample. Only the timing moves on, and the readouts
        // keep sample 4's values.
        activity.updatePlayPosition(2000); // past the end: readouts stay
        assertEquals("00:02/00:02", activity.timingTv.getText().toString());
        assertEquals("--", activity.heartRateTv.getText().toString());
    }

    @Test
    public void fhrWithoutAudioIsRebuiltFromDownloadedJson() throws Exception {
        writeRecordFiles(false);
        // An .mp3 left by an earlier write would make the screen skip rebuilding from the .json,
        // so it is removed.
        downloadFile(BASE + ".mp3").delete();
        // The "key" object maps each field to its column, so the 20 numbers in data form two rows
        // of 10, that is, two samples. The first row reads fhr1 155 and toco 40.
        String json = "{\"type\":\"10p\",\"bluenum\":\"BT01\",\"key\":{\"fhr1\":0,\"fhr2\":1,\"afm\":2,\"toco\":3,"
                + "\"fhrsign\":4,\"afmcount\":5,\"fmcount\":6,\"battery\":7,\"charge\":8,\"tocoreset\":9},"
                + "\"data\":[155,130,0,40,0,1,0,3,0,0, 156,130,0,41,0,1,0,3,0,0]}";
        Files.write(downloadFile(BASE + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Setting fm_count to 1 in the "config" preferences makes the screen label its movement
        // count "(Automatic)".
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
        // A cached user of personnelType 2 together with hasOwner true opens the screen with the
        // info and record buttons shown and the referral menu, not the share mode.
        doctor.setPersonnelType(2);
        LoginCache.setUserInfo(doctor);
        MonitorUpLoadItemBean item = new MonitorUpLoadItemBean();
        item.setDataName("fhr/" + BASE + ".json");
        item.setAudioName("fhr/" + BASE + ".mp3");
        // A week without "+" is shown unchanged, so the title reads "31".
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
        Tap.tap(activity.moreButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.shareMenu.popupWindow.isShowing());
        TextView referral = activity.shareMenu.menuRecycler.getChildAt(0).findViewById(R.id.tvBtn);
        assertEquals(activity.getString(R.string.title_monitor_referral_text), referral.getText().toString());
        Tap.tap(referral);
        // The referral screen is started for a result and receives this record's id, 77, as
        // recordId.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReferralActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("recordId", 0));

        // A record with a transfer record opens in share mode instead.
        record.setHasTransferRecord(true);
        PlayBackActivity transferred = open(intent.putExtra("RecordListItem", record));
        assertTrue(transferred.shareMode);
    }

    /** The playback screen a tapped record row started, once it has read the served data file. */
    private PlayBackActivity playBackOf(Intent next, int samples) {
        // The screen must be PlayBackActivity, and the wait ends only when the sample count shows
        // which record's served file was read.
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        PlayBackActivity activity = screens.open(PlayBackActivity.class, next);
        waitFor("the served data file", () -> activity.datas != null && activity.datas.length == samples);
        return activity;
    }

    /** Li Na's record list on the patient screen, newest first, once it shows this many records. */
    private RecyclerView liNasRecords(int count) {
        // The DOCTOR login and the storage permissions must be in place before the record screen
        // opens and starts loading.
        TestSession.login(TestSession.DOCTOR);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorRecordActivity.class)
                .putExtra("UserInfo", EvtalioLogin.patient(TestSession.LI_NA, 1));
        MonitorRecordActivity records = screens.open(MonitorRecordActivity.class, intent);
        RecyclerView list = ((MonitorRecordFragment) records.pagerAdapter.getItem(0)).binding.recycler;
        waitFor("the CTG records", () -> list.getAdapter().getItemCount() == count);
        // Measuring and laying the list out creates its rows, so Tap.row and
        // findViewHolderForAdapterPosition can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A record chosen in the drawer that has a waiting referral gets the share icon, and the icon opens the share sheet. */
    @Test
    public void aReferredRecordChosenInTheDrawerIsShared() {
        TestSession.login(TestSession.DUTY_DOCTOR);
        Store store = TestSession.server().store;
        // A waiting referral of 9002, from 1002 to 1001, is added only for this test and removed
        // again in finally.
        JsonObject referral = JsonParser.parseString("{\"monitorDataId\":9002,\"monitorUserId\":5001,\"fromUserId\":1002,"
                + "\"toUserId\":1001,\"state\":" + EvtalioArea.REFERRAL_WAITING + "}").getAsJsonObject();
        MonitorRecordBean first;
        // The store is changed under its own lock, and the first seeded record (9001) is turned
        // into a bean the same way the server builds one.
        synchronized (store) {
            store.insert("referral", referral);
            first = new Gson().fromJson(TestSession.server().area(EvtalioArea.class).recordBean(store.records.get(0)), MonitorRecordBean.class);
        }
        try {
            PlayBackActivity activity = playBackOf(new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                    .putExtra("Boolean", 1).putExtra("RecordListItem", first), 1200 * 4);
            assertFalse(activity.shareMode); // 9001 opens with the menu of a record the duty doctor may refer
            Tap.tap(activity.recordButton);
            waitFor("the patient's records", () -> activity.monitorRecordFragment.records.size() == 2);
            Tap.tap(Tap.row(activity.monitorRecordFragment.binding.recycler, 0).itemView.findViewById(R.id.tvDateTime)); // 9002
            waitFor("the served data of 9002", () -> activity.datas != null && activity.datas.length == 1500 * 4);

            Tap.rest(activity.moreButton); // the drawer has closed
            Tap.tap(activity.moreButton);
            assertNotNull("the share sheet", activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment"));
        } finally {
            synchronized (store) {
                store.table("referral").remove(referral);
            }
        }
    }

    @Test
    public void seededRecordShowsTheServedDataSharesItsMidAndPlaysItsAudio() throws Exception {
        // Newest first, row 1 is record 9001 and row 0 is 9002.
        Tap.tap(Tap.row(liNasRecords(2), 1).itemView.findViewById(R.id.tvCycle));
        PlayBackActivity activity = playBackOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 1200 * 4);

        assertEquals("30w2d", activity.titleTv.getText().toString());
        assertEquals("00:00/20:00", activity.timingTv.getText().toString());
        assertEquals("142", activity.heartRateTv.getText().toString()); // the record's average rate
        assertEquals("--", activity.heart2RateTv.getText().toString()); // one baby: no second rate
        assertEquals("10", activity.tocoValueTv.getText().toString());
        assertEquals("7", activity.beatTimesTv.getText().toString()); // a manual mark every three minutes

        Tap.tap(activity.moreButton);
        shadowOf(Looper.getMainLooper()).idle();
        ShareBottomDialogFragment share = (ShareBottomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        // The share link's mid is the record's file stem.
        assertTrue(share.url.endsWith("/share/share.html?mid=5001_9001_1765000000000"));
        Tap.tap(share.copyView); // copies the record's link and closes the sheet
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // play downloads the record's audio and plays it; the readouts follow it
        File audio = new File(MonitorFileUtils.getDownloadDir(), "5001_9001_1765000000000.mp3");
        // ShadowMediaPlayer can only prepare a path that has media info, so the downloaded file's
        // path is given a duration of 2000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Tap.tap(activity.controlButton);
        waitFor("the audio", () -> activity.mediaPlayer != null && activity.mediaPlayer.isPlaying());
        // The file played must be byte for byte the server's stubs/server/record.mp3.
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/record.mp3")), Files.readAllBytes(audio.toPath())));
        waitFor("the playback to move on", () -> "00:01/20:00".equals(activity.timingTv.getText().toString()));
        assertEquals("143", activity.heartRateTv.getText().toString());
    }

    @Test
    public void aRecordWhoseFilesAreMissingShowsTheDownloadError() {
        // a newer record of Li Na whose files never reached the server
        Store store = TestSession.server().store;
        // Its later startTime than the seeded records puts 9009 in row 0. Its detail names files
        // that the server does not have.
        JsonObject record = JsonParser.parseString("{\"id\":9009,\"userId\":5001,\"type\":1,\"startTime\":1765500000000,"
                + "\"duration\":600,\"averageHeartRate\":140,\"replyState\":1}").getAsJsonObject();
        Map<Integer, JsonObject> details = TestSession.server().area(EvtalioArea.class).recordDetails;
        details.put(9009, JsonParser.parseString("{\"gestationalWeek\":\"32+1\",\"dataName\":\"fhr/5001_9009_1765500000000.json\","
                + "\"audioName\":\"fhr/5001_9009_1765500000000.mp3\"}").getAsJsonObject());
        synchronized (store) {
            store.records.add(record);
        }
        try {
            RecyclerView list = liNasRecords(3);
            assertEquals("32+1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCycle)).getText().toString());
            Tap.tap(Tap.row(list, 0).itemView.findViewById(R.id.tvCycle));
            PlayBackActivity activity = screens.open(PlayBackActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            String error = activity.getString(R.string.download_error);
            waitFor("the download error", () -> error.equals(ShadowToast.getTextOfLatestToast()));
            // No samples may be loaded, and no partial .json may be left in the download folder.
            assertTrue(activity.datas == null);
            assertFalse(new File(MonitorFileUtils.getDownloadDir(), "5001_9009_1765500000000.json").exists());
        } finally {
            synchronized (store) {
                store.records.remove(record);
            }
            details.remove(9009);
        }
    }

    @Test
    public void recordFromTheHomeWorkListPlaysTheServedData() {
        TestSession.login(TestSession.DOCTOR);
        // Work tab 0, category 0, of the main screen is the CTG reply list.
        MonitorReplyFragment ctg = (MonitorReplyFragment) MainAreaLogin.category(MainAreaLogin.workTab(screens.open(MainActivity.class, null), 0), 0);
        waitFor("the CTG records", () -> ctg.adapter != null && ctg.adapter.getItemCount() == 2);
        // Row 1 is Li Na's record 9001, which has 4800 samples, as the wait below checks.
        HomeReplyAdapter.HomeReplyViewHolder row = (HomeReplyAdapter.HomeReplyViewHolder) Tap.row(ctg.binding.recycler, 1);
        assertEquals("Li Na", row.nameView.getText().toString());
        Tap.tap(row.nameView);

        PlayBackActivity activity = playBackOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 1200 * 4);
        assertEquals("30w2d", activity.titleTv.getText().toString());
        assertEquals("142", activity.heartRateTv.getText().toString());
    }
}
