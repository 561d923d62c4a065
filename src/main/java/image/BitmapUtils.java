/*
 * Decodes bitmaps from app resources or from files; the file decoder downsamples and catches
 * out-of-memory errors.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.nimkit.NimCacheManager;

/**
 * 位图解码
 */
public class BitmapUtils {

    /**
     * Resources come from the context held by NimCacheManager, so that context must be set before
     * this is called.
     */
    public static Bitmap decodeResource(int resId) {
        return BitmapFactory.decodeResource(NimCacheManager.getContext().getResources(), resId);
    }

    /**
     * 按采样率解码图片文件，失败（含内存不足）时返回 null
     */
    public static Bitmap decodeFile(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values below 1 are raised to 1, which means full size; for example, 4 decodes at a
        // quarter of the width and height.
        options.inSampleSize = Math.max(1, sampleSize);
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
