/*
 * Exercises the video preview screen by starting it the way a chat would, then driving its
 * playback and result buttons. open() registers a temporary file with Robolectric's media shadows
 * as a 3000 ms video with a frame, starts the preview for a result from a plain activity and
 * builds the preview from that intent. Because no real surface exists, open() also calls each
 * surface callback by hand. Tests then check the MediaPlayer's state, the shown first frame and
 * the result code that each title bar button sets.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Previewing a recorded video before it is sent: it plays, pauses on a tap, and Send or re-record closes it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoActivityTest {

    /**
     * Lets a test drive lifecycle steps such as pause; each call to open() replaces it.
     */
    private ActivityController<PreviewVideoActivity> controller;
    /**
     * Registered as the video's frame and compared by content with the image the preview shows.
     */
    private final Bitmap firstFrame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);

    /** Opens the preview as the chat does, and lets the surface come up as the system would. */
    private PreviewVideoActivity open() throws Exception {
        File video = File.createTempFile("video", ".mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registers firstFrame for the file so the metadata retriever returns it to the preview.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 2, firstFrame);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Started for a result, so the intent is read back with getNextStartedActivityForResult.
        PreviewVideoActivity.startForResult(chat, video.getAbsolutePath(), 7);
        Intent started = shadowOf(chat).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(PreviewVideoActivity.class, started).setup();
        PreviewVideoActivity screen = controller.get();
        // Robolectric creates no real surface, so each registered SurfaceHolder callback gets
        // surfaceCreated here; playback is expected only after this.
        for (SurfaceHolder.Callback callback : shadowOf(screen.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(screen.surfaceHolder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void playsTheVideoWithItsFirstFrameAndPausesOnATap() throws Exception {
        PreviewVideoActivity screen = open();

        assertTrue(screen.mediaPlayer.isPlaying());
        assertTrue(screen.mediaPlayer.isLooping());
        assertTrue(firstFrame.sameAs(((BitmapDrawable) screen.binding.picImage.getDrawable()).getBitmap()));
        assertEquals(View.VISIBLE, screen.binding.titleBar.dividerLine.getVisibility());

        screen.binding.surfaceView.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, screen.binding.videoButton.getVisibility());

        screen.binding.videoButton.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(View.GONE, screen.binding.videoButton.getVisibility());

        // Pausing the screen releases the player and leaves the field null.
        controller.pause();
        assertNull(screen.mediaPlayer);
    }

    @Test
    public void sendReturnsOkAndRecordAgainCancels() throws Exception {
        PreviewVideoActivity send = open();
        // The right title button sends: the screen finishes with RESULT_OK.
        send.binding.titleBar.tvRightBtn.performClick();
        assertTrue(send.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());

        // A second open builds a fresh controller and screen for the same file setup.
        PreviewVideoActivity again = open();
        again.binding.titleBar.tvLeftBtn.performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
