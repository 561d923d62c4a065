/*
 * Draws the SpO2 pleth wave: takes the samples the device callback puts in
 * BloodOxygenActivity.sWaveData and scrolls them across the view; a sample flagged as a beat sends
 * FLAG_TYPE_3 to the screen's handler.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;

import com.valmelia.module.multi.ui.activity.oxygen.BloodOxygenActivity;

import app.ble.io.WaveCodec;

public class DrawThreadNW extends BaseDraw {
    // samples are 0..127
    public static final int MAX_VALUE = 128;
    public static final float POINT_SPACE = 3f;
    public final Paint wavePaint = new Paint();
    public final Path wavePath = new Path();
    /**
     * Visible samples, oldest first; count is how many slots are filled.
     */
    public int[] points = new int[0];
    public int count = 0;
    public Handler mHandler;

    public DrawThreadNW(Context context) {
        this(context, null);
    }

    public DrawThreadNW(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.rgb(0xFF, 0x6F, 0x91));
        wavePaint.setStrokeWidth(3f);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setAntiAlias(true);
    }

    public void setmHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public boolean drawStep() {
        // One slot per 3 px of width, with at least one: a 300 px view holds 100 samples. Before
        // layout the width is 0, which gives a single slot.
        int size = Math.max(1, (int) (getWidth() / POINT_SPACE));
        boolean changed = false;
        // Locked because onDraw reads points and count on the UI thread while this runs on the
        // worker thread.
        synchronized (this) {
            // On the first layout or any change of width, the old samples are discarded.
            if (points.length != size) {
                points = new int[size];
                count = 0;
            }
            while (!BloodOxygenActivity.sWaveData.isEmpty()) {
                WaveCodec.Wave wave = BloodOxygenActivity.sWaveData.remove(0);
                if (wave == null) {
                    continue;
                }
                if (count < points.length) {
                    points[count++] = wave.data;
                } else {
                    // Once the array is full, every sample shifts left by one and the new one goes
                    // at the end, so the wave scrolls from right to left.
                    System.arraycopy(points, 1, points, 0, points.length - 1);
                    points[points.length - 1] = wave.data;
                }
                // Sends one message per flagged sample, even when several arrive in the same step.
                if (wave.flag == 1 && mHandler != null) {
                    mHandler.sendEmptyMessage(BloodOxygenActivity.FLAG_TYPE_3);
                }
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public synchronized void clearData() {
        // Only count is reset; the old values stay in points and are overwritten as new samples
        // arrive.
        count = 0;
        BloodOxygenActivity.sWaveData.clear();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        synchronized (this) {
            // A path needs at least two points to draw a line.
            if (count < 2) {
                return;
            }
            wavePath.reset();
            for (int i = 0; i < count; i++) {
                float x = i * POINT_SPACE;
                // Example: on a 256 px view, sample 127 plots at y 2, near the top, and sample 0
                // at the bottom edge.
                float y = height - (float) points[i] * height / MAX_VALUE;
                if (i == 0) {
                    wavePath.moveTo(x, y);
                } else {
                    wavePath.lineTo(x, y);
                }
            }
        }
        // The path is drawn outside the lock, since only onDraw on the UI thread uses wavePath.
        canvas.drawPath(wavePath, wavePaint);
    }
}
