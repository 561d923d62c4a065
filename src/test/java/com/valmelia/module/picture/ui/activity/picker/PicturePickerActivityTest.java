/*
 * Runs the album flow under Robolectric. A JPEG is written to app storage, and a content provider
 * registered under the MediaStore authority reports it as the only image. The picker lists it
 * after a camera tile, and tapping it starts the crop screen for a result. The crop's file result
 * is then handed back to the picker, which finishes and returns the same file. The provider's
 * static image field links the seeding step to the provider's query, so it must be set before
 * registration.
 */
package com.valmelia.module.picture.ui.activity.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;
import static server.Tap.tap;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.ui.activity.crop.PictureCropActivity;
import com.valmelia.module.picture.utils.ImageDataUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.RouterReset;
import server.Screens;

/** A picture of the album (one seeded MediaStore entry) is picked, cropped to a file and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** The device's media store with one JPEG in DCIM/Camera. */
    public static class OneImageMediaStore extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query reads it for each row, so it
         * must not be null when a media query runs.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor has the columns of ImageDataUtils.PROJECTION, so the row values below
            // must follow that order; any URI other than the external images URI gets an empty
            // cursor.
            MatrixCursor cursor = new MatrixCursor(ImageDataUtils.PROJECTION);
            if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                // The 400 and 300 match the size of the bitmap that seedImage writes.
                cursor.addRow(new Object[]{image.getName(), image.getAbsolutePath(), image.length(), 400, 300, "image/jpeg", 1765000000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing and report no rows; the test relies only on
            // query.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static File seedImage() throws Exception {
        // Placed in a DCIM/Camera folder under the app's external files directory, created if
        // missing.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera");
        dir.mkdirs();
        File image = new File(dir, "IMG_0001.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A red 400x300 bitmap compressed at JPEG quality 90 gives a file that is not empty and
        // can be decoded.
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return image;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = screens.open(type, intent);
        // Idling the main looper runs work the screen queued during setup before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void albumPictureIsCroppedToAFileReturnedToTheCaller() throws Exception {
        OneImageMediaStore.image = seedImage();
        // Registered under MediaStore.AUTHORITY, so media queries for that authority reach this
        // provider.
        Robolectric.setupContentProvider(OneImageMediaStore.class, MediaStore.AUTHORITY);

        PicturePickerActivity picker = open(PicturePickerActivity.class, new Intent(RuntimeEnvironment.getApplication(), PicturePickerActivity.class));
        RecyclerView grid = picker.findViewById(R.id.recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 2); // the camera tile and the seeded picture

        // A further idle before a view holder is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sIv)); // the picture
        // Robolectric records the start for a result instead of launching it, so the test opens
        // the crop screen itself with the same intent.
        ShadowActivity.IntentForResult toCrop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(PictureCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        assertEquals(102, toCrop.requestCode);
        ImageItem picked = toCrop.intent.getParcelableExtra("PictureItem");
        assertEquals(OneImageMediaStore.image.getAbsolutePath(), picked.imagePath);

        PictureCropActivity crop = open(PictureCropActivity.class, toCrop.intent);
        // tvComplete ends cropping; the wait ends once the crop screen is finishing, which means
        // its result is already set.
        crop.findViewById(R.id.tvComplete).performClick();
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The file comes back as a Serializable extra under "PictureFile".
        File cropped = (File) shadowOf(crop).getResultIntent().getSerializableExtra("PictureFile");
        assertTrue(cropped.length() > 0);
        // decodeFile returns non-null only for a readable image, so this shows the file holds a
        // picture and not just bytes.
        assertTrue(BitmapFactory.decodeFile(cropped.getAbsolutePath()) != null);

        // Both screens were opened separately, so the crop's result is delivered to the picker by
        // hand, with the request intent recorded earlier.
        shadowOf(picker).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Compared with File.equals, so the picker must return a file with the same path as the
        // crop's result.
        assertEquals(cropped, shadowOf(picker).getResultIntent().getSerializableExtra("PictureFile"));
    }
}
