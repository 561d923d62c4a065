/*
 * Glide transformation that shrinks the source by the sampling factor, then blurs it with three
 * rounds of a separable box blur. Each round blurs rows, transposes so columns become rows, blurs
 * again and transposes back, reusing two pixel arrays. radius and sampling are clamped in the
 * constructor and feed equals, hashCode and the disk cache key, so differently configured
 * instances are cached apart.
 */
package com.valmelia.library.common.utils.utils.img;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 描    述: Glide 高斯模糊变换：先按 sampling 缩小，再做盒式模糊（三次近似高斯）
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.valmelia.library.common.utils.utils.img.BlurTransformation";
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        // radius is kept in 1..25 and sampling at least 1, e.g. (40, 0) becomes radius 25,
        // sampling 1.
        this.radius = Math.min(Math.max(radius, 1), MAX_RADIUS);
        this.sampling = Math.max(sampling, 1);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1, e.g. a 100×60 source at sampling 4 gives a 25×15
        // bitmap.
        int width = Math.max(toTransform.getWidth() / sampling, 1);
        int height = Math.max(toTransform.getHeight() / sampling, 1);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing through the scaled canvas with bitmap filtering is what does the downsampling.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int i = 0; i < 3; i++) {
            boxBlurHorizontal(pixels, buffer, width, height, radius);
            // buffer holds the row-blurred image; transposing it into pixels turns columns into
            // rows of length height, which are blurred back into buffer and transposed into pixels
            // for the next round.
            boxBlurHorizontal(transpose(buffer, width, height, pixels), buffer, height, width, radius);
            transpose(buffer, height, width, pixels);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 行方向盒式模糊，结果写入 out
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // Sliding-window sum: the first window is summed once per row, then each step subtracts
        // the pixel leaving on the left and adds the one entering on the right; indices outside
        // the row clamp to the edge pixel, so with r=1, x=0 averages in[0], in[0], in[1].
        int window = r * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                // Each channel is the integer average over 2r+1 samples; sums stay far below int
                // overflow, at most 255×51.
                out[row + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int pOut = in[row + clamp(x - r, width)];
                int pIn = in[row + clamp(x + r + 1, width)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xFF) - ((pOut >> 16) & 0xFF);
                green += ((pIn >> 8) & 0xFF) - ((pOut >> 8) & 0xFF);
                blue += (pIn & 0xFF) - (pOut & 0xFF);
            }
        }
    }

    /**
     * 转置 width × height 的像素矩阵，结果写入 out 并返回
     */
    private static int[] transpose(int[] in, int width, int height, int[] out) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[x * height + y] = in[y * width + x];
            }
        }
        return out;
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + radius + ", sampling=" + sampling + ")").getBytes(StandardCharsets.UTF_8));
    }
}
