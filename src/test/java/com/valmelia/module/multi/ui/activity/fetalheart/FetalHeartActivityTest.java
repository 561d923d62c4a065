/*
 * Tests the tap-to-measure fetal heart screen, where the user taps the heart in time with a sample
 * recording. The screen turns the tap intervals into a rate, compares it with the sample's rate
 * and the stored limits, and saves each finished test to FetalHeartVoiceListStore. setUp points
 * the network client at a closed loopback port and registers an empty mp3 with a 60 000 ms length,
 * so the sample plays without any download; the base URL is put back afterwards. open builds the
 * screen with a FetalHeartVoiceBean extra and an empty example list, and openAndStart also taps
 * start. Time only moves when the paused main looper is idled.
 */
package com.valmelia.module.multi.ui.activity.fetalheart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityFetalHeartLayoutBinding;
import com.valmelia.module.multi.ui.activity.fetalhearttest.FetalHeartRecordActivity;
import com.valmelia.module.multi.ui.activity.fetalhearttest.FetalHeartSettingActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.config.FetalHeartSettingStore;
import app.config.FetalHeartVoiceListStore;
import app.monitor.MonitorFileUtils;
import app.network.NetworkClient;
import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
// instrumented so that the screen's System.currentTimeMillis() follows the paused test clock; a phone's screen size
@Config(instrumentedPackages = "com.valmelia.module.multi.ui.activity.fetalheart", qualifiers = "w360dp-h800dp")
public class FetalHeartActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private FetalHeartActivity activity;
    /**
     * Holds the client's static base URL so restoreBaseUrl can put it back; otherwise the loopback
     * address would carry into later tests.
     */
    private String baseUrl;
    private File mp3;

    @Before
    public void setUp() throws Exception {
        // the example list request goes to a closed loopback port: no outside host
        baseUrl = NetworkClient.baseUrl;
        NetworkClient.baseUrl = "http://127.0.0.1:9/";
        // An empty file in the download directory named like the end of the sample's URL; the
        // media info below gives it a 60 000 ms length, which covers every test except the one
        // that re-registers it shorter.
        mp3 = new File(MonitorFileUtils.getDownloadDir(), "sample120.mp3");
        mp3.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void restoreBaseUrl() {
        NetworkClient.baseUrl = baseUrl;
    }

    /** Opens the screen on a sample of the given rate and lets the example list arrive. */
    private void open(int sampleFhr) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FetalHeartActivity.class)
                .putExtra("Model", new FetalHeartVoiceBean("sample", "http://files.local/audio/sample120.mp3", 60, sampleFhr));
        activity = Robolectric.buildActivity(FetalHeartActivity.class, intent).setup().get();
        // Supplies the example list as empty, since the request to the closed port will not bring
        // one.
        activity.viewModel.getVoiceList().setValue(new ArrayList<FetalHeartVoiceBean>());
        idle(100);
    }

    /** Opens the screen and taps start. */
    private void openAndStart(int sampleFhr) {
        open(sampleFhr);
        Tap.tap(activity.findViewById(R.id.btStart));
        idle(100);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the heart, then again after each interval (measured from tap to tap on the test clock; each tap lets the same few frames pass first). */
    private void tapWithIntervals(int... intervals) {
        View heart = activity.findViewById(R.id.tvHeartClick);
        long next = SystemClock.uptimeMillis();
        Tap.tap(heart);
        for (int interval : intervals) {
            next += interval;
            idle(next - SystemClock.uptimeMillis());
            Tap.tap(heart);
        }
        idle(10);
    }

    private String shown(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private void tapSteadily(int taps, int interval) {
        // n taps give n - 1 intervals, so 12 taps at 500 ms span 11 × 500 = 5500 ms, which is the
        // saved time checked below.
        int[] intervals = new int[taps - 1];
        Arrays.fill(intervals, interval);
        tapWithIntervals(intervals);
    }

    @Test
    public void twelveSteadyTapsGiveTheSampleRateAndSaveTheResult() {
        openAndStart(120);
        tapSteadily(12, 500);

        // 60 000 ms / 500 ms = 120 per minute, which matches the sample's 120 and gives the
        // good-result tip.
        assertEquals("120", shown(R.id.tvClickHeart));
        assertEquals(activity.getString(R.string.multi_fetal_heart_click_nice), shown(R.id.tvResultTip));
        List<FetalHeartVoiceBean> saved = FetalHeartVoiceListStore.getList();
        assertEquals(1, saved.size());
        FetalHeartVoiceBean record = saved.get(0);
        assertEquals(120, record.getClickFhr());
        // The saved list holds one entry per counted tap: a leading 0 and then eleven 500s.
        assertEquals(12, record.getList().size());
        assertEquals(5500, record.getTime());
        // Of the 12 counted taps, the first, the two shortest and the two longest are dropped,
        // which leaves 7.
        assertEquals(7, record.getClickValidNumb());
    }

    @Test
    public void theSettingsBoundTheIntervalsAndTheExtremesAreDropped() {
        // 500 ms widened by the 20 % scale: taps closer than 400 ms are not counted
        FetalHeartSettingStore.setMinClickTime(500);
        openAndStart(120);
        // Thirteen taps. The 300 ms tap falls under the 400 ms floor, so the next tap is measured
        // from the last counted one: 300 + 200 = 500. That is why the list below has 12 entries
        // with no 300 or 200.
        tapWithIntervals(500, 300, 200, 1400, 1400, 420, 420, 500, 500, 500, 500, 500);

        // the 300 ms tap is skipped; of the rest the first, two shortest and two longest are dropped
        assertEquals(Arrays.asList(0, 500, 500, 1400, 1400, 420, 420, 500, 500, 500, 500, 500),
                FetalHeartVoiceListStore.getList().get(0).getList());
        // Dropping the first entry, both 420s and both 1400s leaves seven 500s, so the rate is
        // again 120.
        assertEquals("120", shown(R.id.tvClickHeart));
    }

    @Test
    public void aRateOffTheSampleOrOutsideTheLimitsFails() {
        // Taps at 120 against a sample of 140, so the tapped rate is too far from the sample and
        // the test fails with result text 4.
        openAndStart(140);
        tapSteadily(12, 500);
        assertEquals(activity.getString(R.string.multi_fetal_heart_click_fail), shown(R.id.tvResultTip));
        assertTrue(shown(R.id.tvResultContent).contains(activity.getString(R.string.multi_fetal_heart_click_result_4)));

        // The store is changed before the second open so that the new screen reads the lower
        // maximum; the taps and the sample now agree at 120, but 120 is above 100, which gives
        // result text 5.
        FetalHeartSettingStore.setMaxFHR(100);
        openAndStart(120);
        tapSteadily(12, 500);
        assertTrue(shown(R.id.tvResultContent).contains(activity.getString(R.string.multi_fetal_heart_click_result_5)));
        // Both failed tests were saved, so a failure still writes a record.
        assertEquals(2, FetalHeartVoiceListStore.getList().size());
    }

    @Test
    public void aPauseLongerThanTheTimeoutEndsTheTest() {
        openAndStart(120);
        tapSteadily(4, 500);
        // 3100 ms without a tap is just past the 3000 ms timeout that the settings screen saves by
        // default; the screen ends the test, offers to try again and hides the heart.
        idle(3100);

        assertEquals(activity.getString(R.string.multi_fetal_heart_click_time_out), shown(R.id.tvResultTip));
        assertEquals(activity.getString(R.string.come_again), shown(R.id.btStart));
        assertEquals(View.GONE, activity.findViewById(R.id.tvHeartClick).getVisibility());
    }

    @Test
    public void theSampleEndingBeforeTheTapsAreDoneEndsTheTestAsTooShort() {
        // Registering the same path again replaces its length with 2000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        openAndStart(120);
        tapSteadily(3, 500);
        // About 100 + 1000 + 10 + 1500 ms after start, the 2000 ms sample has ended with only 3 of
        // the taps done, so no rate is shown.
        idle(1500);

        assertEquals(activity.getString(R.string.multi_fetal_heart_click_time_short), shown(R.id.tvResultTip));
        assertEquals("--", shown(R.id.tvClickHeart));
    }

    /** The title opens the records and the settings; the player's buttons pause and move the sample; the dot by its name lists the recordings. */
    @Test
    public void theTitleAndPlayerButtonsAnswerTaps() {
        // Both storage permissions are granted before the screen opens, so it finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(120);
        IncludeTitleWhiteBinding title = ((ActivityFetalHeartLayoutBinding) activity.binding).titleBar;
        Tap.tap(title.tvMore);
        // Each call to nextScreen takes the next started intent from the shadow application, so
        // the checks must follow the order of the taps.
        assertEquals(FetalHeartRecordActivity.class.getName(), nextScreen());
        Tap.tap(title.layoutRightBtn);
        assertEquals(FetalHeartSettingActivity.class.getName(), nextScreen());
        Tap.tap(activity.findViewById(R.id.ivMore));
        DialogFragment recordings = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FetalHeartVoiceDialogFragment");
        // Closes the recordings dialog before the player is used.
        Tap.tap(recordings.getDialog().findViewById(R.id.tvClose));

        Tap.tap(activity.findViewById(R.id.btStart));
        ImageView play = activity.findViewById(R.id.ivPlay);
        // Tapping play while the sample is playing pauses it, and the icon turns back to the play
        // image.
        Tap.tap(play);
        assertEquals(R.mipmap.icon_btn_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        FetalHeartSeekBar seekBar = activity.findViewById(R.id.seekBar);
        Tap.tap(activity.findViewById(R.id.ivRight));
        Tap.tap(activity.findViewById(R.id.ivRight));
        Tap.tap(activity.findViewById(R.id.ivLeft));
        // Two steps forward and one back, each of 5, leave the bar at 5.
        assertEquals(5, seekBar.progress);
    }

    private static String nextScreen() {
        // Throws if no activity was started since the last call, because getNextStartedActivity
        // then returns null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
