// Stand-in for Umeng socialize UMImage (share SDK not served here): an image to share, from a URL or
// file path, a Bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Context context;
    private final String url;
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, String url) {
        this(context, url, null, 0);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, null, bitmap, 0);
    }

    public UMImage(Context context, int resId) {
        this(context, null, null, resId);
    }

    private UMImage(Context context, String url, Bitmap bitmap, int resId) {
        this.context = context;
        this.url = url;
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public String toUrl() {
        return url;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }
}
