/*
 * Starts the full-screen picture viewer through its own start method from a plain activity, then
 * checks which bitmap its image view shows. When the attachment has a local path, the bitmap must
 * be decoded from that file. With no source, or with no attachment in the intent at all, the
 * default picture resource is shown.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.valmelia.library.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Viewing a picture of a merged-forward message full screen. */
@RunWith(RobolectricTestRunner.class)
public class WatchMultiRetweetPictureActivityTest {

    /**
     * Also checks that start targets this activity before building the viewer from its intent.
     */
    private WatchMultiRetweetPictureActivity open(ImageAttachment attachment) {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        WatchMultiRetweetPictureActivity.start(chat, attachment);
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(WatchMultiRetweetPictureActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WatchMultiRetweetPictureActivity.class, started).setup().get();
    }

    /**
     * Expects a BitmapDrawable; Robolectric's bitmap shadow records the path or resource each
     * bitmap was created from.
     */
    private static Bitmap shown(WatchMultiRetweetPictureActivity screen) {
        return ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void showsThePictureOfTheAttachmentAndClosesOnTheButton() throws Exception {
        // Writes a real 40 by 30 PNG so the path points at an image that can be decoded.
        File file = File.createTempFile("retweet", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageAttachment attachment = new ImageAttachment();
        attachment.setPath(file.getAbsolutePath());
        // A URL is set as well; the assertion below shows the picture comes from the local path.
        attachment.setUrl("http://127.0.0.1:1/never.png");

        WatchMultiRetweetPictureActivity screen = open(attachment);

        assertEquals(file.getAbsolutePath(), shadowOf(shown(screen)).getCreatedFromPath());
        // Tapping the view with id iv closes the viewer.
        screen.findViewById(R.id.iv).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsTheDefaultPictureWhenTheAttachmentHasNoSource() {
        WatchMultiRetweetPictureActivity screen = open(new ImageAttachment());
        assertEquals(R.drawable.nim_image_default, shadowOf(shown(screen)).getCreatedFromResId());

        // An intent with no extras at all must fall back to the same default picture.
        screen = Robolectric.buildActivity(WatchMultiRetweetPictureActivity.class,
                new Intent(screen, WatchMultiRetweetPictureActivity.class)).setup().get();
        assertEquals(R.drawable.nim_image_default, shadowOf(shown(screen)).getCreatedFromResId());
    }
}
