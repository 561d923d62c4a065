/*
 * Computes a power-of-two sample size from an image file's dimensions, compared against the screen
 * size, or against half of it for thumbnails.
 */
package image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import app.nimkit.NimCacheManager;

/**
 * 图片解码采样率：按图片尺寸与目标尺寸（屏幕尺寸，缩略图取其一半）计算
 */
public class ImageDecodeUtils {

    public static int getSampleSize(String path, boolean isThumb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image's bounds, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A missing or undecodable file leaves non-positive sizes, so decoding then happens at
        // full size.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return 1;
        }
        Context context = NimCacheManager.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int targetWidth = metrics.widthPixels;
        int targetHeight = metrics.heightPixels;
        if (isThumb) {
            targetWidth /= 2;
            targetHeight /= 2;
        }
        int sampleSize = 1;
        // Doubles while the image at the next size would still reach the target on either side.
        // For example, a 4000x3000 image on a 1080x1920 screen: 4000/2=2000 is at least 1080,
        // giving 2; then 4000/4=1000 and 3000/4=750 both fall short, so the result is 2.
        while (options.outWidth / (sampleSize * 2) >= targetWidth || options.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
