// Stand-in for the MultiWaveHeader library class (com.scwang.wave), written from the app's uses
// (a decorative header in layouts): a View filled from a few overlapping, slowly moving sine waves
// down to its bottom, in the theme's primary colour with differing transparency.
package com.scwang.wave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {

    /** per wave: share of the view width per wave length, speed (wave lengths per second), alpha */
    private static final float[][] WAVES = {
            {1.0f, 0.15f, 0.35f},
            {0.7f, -0.10f, 0.25f},
            {1.4f, 0.08f, 0.45f},
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int color;
    /** wave amplitude, px */
    private final float waveHeight;
    private final long startTime;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waveHeight = 25f * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        color = a.getColor(0, Color.rgb(80, 160, 220));
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
        startTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float seconds = (SystemClock.uptimeMillis() - startTime) / 1000f;
        float baseline = Math.max(waveHeight, height - waveHeight * 2f);
        for (float[] wave : WAVES) {
            float length = width * wave[0];
            float phase = (float) (2 * Math.PI * (seconds * wave[1]));
            path.reset();
            path.moveTo(0, height);
            float step = Math.max(2f, width / 60f);
            for (float x = 0; x <= width + step; x += step) {
                float y = baseline + (float) Math.sin(2 * Math.PI * x / length + phase) * waveHeight;
                path.lineTo(Math.min(x, width), y);
            }
            path.lineTo(width, height);
            path.close();
            paint.setColor(color);
            paint.setAlpha((int) (255 * wave[2]));
            canvas.drawPath(path, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
