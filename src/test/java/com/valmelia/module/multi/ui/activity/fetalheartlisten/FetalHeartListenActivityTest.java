/*
 * Tests the listening screen, which lists fetal heart samples from the in-process server and
 * downloads the first sample's sound into the download directory for the player. setUp opens a
 * session, grants storage permissions and deletes any earlier copies of both sound files. It then
 * registers a 20 000 ms length for the first file with the shadow player and builds the screen.
 * The list, the download and the progress indicator all finish after setup returns, so the tests
 * wait on them through TestSession.waitFor before checking.
 */
package com.valmelia.module.multi.ui.activity.fetalheartlisten;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemFetalHeartListenLayoutBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import androidx.databinding.DataBindingUtil;
import app.monitor.MonitorFileUtils;

import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FetalHeartListenActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private FetalHeartListenActivity activity;

    @Before
    public void setUp() {
        TestSession.openSession(TestSession.LI_NA);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Deleting earlier copies makes the length checks see this test's download and not a file
        // left by another test.
        for (String name : new String[]{"fhr140.mp3", "withdrawn.mp3"}) {
            new File(MonitorFileUtils.getDownloadDir(), name).delete();
        }
        // the player is given the first sample's length as the download finishes
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(MonitorFileUtils.getDownloadDir(), "fhr140.mp3").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(20000, 0));
        activity = Robolectric.buildActivity(FetalHeartListenActivity.class).setup().get();
    }

    private String nameAt(int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers measure and lay out the recycler first or this throws.
        RecyclerView.ViewHolder holder = activity.binding.recycler.findViewHolderForAdapterPosition(position);
        return ((ItemFetalHeartListenLayoutBinding) DataBindingUtil.getBinding(holder.itemView)).tvName.getText().toString();
    }

    /** The listening samples come from the server; the first one's sound file is downloaded for the player. */
    @Test
    public void samplesAreListedAndTheFirstSoundIsDownloaded() throws Exception {
        File first = new File(MonitorFileUtils.getDownloadDir(), "fhr140.mp3");
        // More than 44 bytes means some sound data has been written after the header.
        TestSession.waitFor(() -> activity.binding.recycler.getAdapter().getItemCount() == 3 && first.length() > 44);

        activity.binding.recycler.measure(0, 0);
        // A 1000 × 3000 layout gives the recycler room to bind all three rows, so nameAt can read
        // any of them.
        activity.binding.recycler.layout(0, 0, 1000, 3000);
        assertEquals("Steady 140 bpm", nameAt(0));
        assertEquals("Brisk 155 bpm", nameAt(1));
        byte[] head = Arrays.copyOf(Files.readAllBytes(first.toPath()), 4);
        // The file begins with a RIFF header even though it carries an mp3 name.
        assertArrayEquals("RIFF".getBytes(), head);
        // 20 s of 8 kHz 8-bit sound and its 44-byte header
        assertEquals(160044, first.length());
    }

    /** Choosing a sample whose file the server no longer has reports the failed download. */
    @Test
    public void aSampleThatCannotBeDownloadedIsReported() {
        TestSession.waitFor(() -> activity.binding.recycler.getAdapter().getItemCount() == 3);
        activity.binding.recycler.measure(0, 0);
        activity.binding.recycler.layout(0, 0, 1000, 3000);
        assertEquals("Withdrawn sample", nameAt(2));

        // Row 2 is the sample whose file the server no longer has, so tapping its name starts a
        // download that fails.
        Tap.tap(Tap.row(activity.binding.recycler, 2).itemView.findViewById(R.id.tvName));

        String failed = activity.getString(R.string.download_file_fail);
        TestSession.waitFor(() -> failed.equals(TestSession.latestToast()));
    }

    /** The player under the list plays the downloaded first sample and moves through it 5 s a tap. */
    @Test
    public void thePlayerButtonsPlayAndMoveTheSample() {
        File first = new File(MonitorFileUtils.getDownloadDir(), "fhr140.mp3");
        // Waiting for the full 160 044 bytes, and then idling, lets the player take the finished
        // file before play is tapped.
        TestSession.waitFor(() -> first.length() == 160044);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ImageView play = activity.findViewById(R.id.ivPlay);
        Tap.tap(play);
        // The first tap starts playback and shows the stop icon; the second pauses it and shows
        // play again.
        assertEquals(R.mipmap.icon_fetal_heart_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        Tap.tap(play);
        assertEquals(R.mipmap.icon_fetal_heart_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        FetalHeartSeekBar seekBar = activity.findViewById(R.id.seekBar);
        Tap.tap(activity.findViewById(R.id.ivRight));
        Tap.tap(activity.findViewById(R.id.ivRight));
        Tap.tap(activity.findViewById(R.id.ivLeft));
        // Two steps forward and one back, 5 s each, leave the bar at 5.
        assertEquals(5, seekBar.progress);
    }

    /** With no samples on the server the screen opens on an empty list. */
    @Test
    public void noSamplesOpenAnEmptyList() {
        File first = new File(MonitorFileUtils.getDownloadDir(), "fhr140.mp3");
        // Lets the first screen finish its own loading before the seed list is emptied, so that
        // screen never sees the cleared list.
        TestSession.waitFor(() -> first.length() == 160044 && !activity.progressHud.isShowing());
        // This is the server's live list, so clearing it changes what the next screen's request
        // returns.
        List<JsonObject> examples = TestSession.server().area(DeviceArea.class).examples;
        List<JsonObject> seeded = new ArrayList<>(examples);
        examples.clear();
        try {
            FetalHeartListenActivity empty = Robolectric.buildActivity(FetalHeartListenActivity.class).setup().get();
            TestSession.waitFor(() -> !empty.progressHud.isShowing());
            assertEquals(0, empty.binding.recycler.getAdapter().getItemCount());
        } finally {
            // Restores the seed in finally, so later tests get the samples back even when the
            // assertion fails.
            examples.addAll(seeded);
        }
    }

    /** A failed download takes the progress down as it reports the failure. */
    @Test
    public void aFailedDownloadTakesTheProgressDown() {
        File first = new File(MonitorFileUtils.getDownloadDir(), "fhr140.mp3");
        TestSession.waitFor(() -> first.length() == 160044 && !activity.progressHud.isShowing());
        // Row 2 is the withdrawn sample.
        Tap.tap(Tap.row(activity.binding.recycler, 2).itemView.findViewById(R.id.tvName));

        String failed = activity.getString(R.string.download_file_fail);
        TestSession.waitFor(() -> failed.equals(TestSession.latestToast()));
        assertFalse("the progress is still up", activity.progressHud.isShowing());
    }
}
