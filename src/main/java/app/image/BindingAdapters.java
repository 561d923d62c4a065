/*
 * Data-binding adapters that let layouts set an ImageView from a URL string, a resource id or a
 * Bitmap. The URL adapters hand off to ImageLoader and do nothing when the view is null or the
 * path is empty.
 */
package app.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {
    @BindingAdapter("imageRoundUrl")
    public static void loadRoundUrl(ImageView imageView, String imagePath) {
        if (null != imageView && !TextUtils.isEmpty(imagePath)) {
            ImageLoader.loadCircleWithPlaceholder(imagePath, imageView);
        }
    }

    /**
     * Two adapters share android:src, and data binding picks between them by the type of the bound
     * value, int or Bitmap.
     */
    @BindingAdapter({"android:src"})
    public static void setSrcResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter({"android:src"})
    public static void setSrcBitmap(ImageView imageView, Bitmap bmp) {
        imageView.setImageBitmap(bmp);
    }

    @BindingAdapter("imageUrl")
    public static void loadUrl(ImageView imageView, String imagePath) {
        if (null != imageView && !TextUtils.isEmpty(imagePath)) {
            ImageLoader.loadUrl(imageView, imagePath);
        }
    }
}
