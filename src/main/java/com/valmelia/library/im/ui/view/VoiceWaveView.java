/*
 * Draws the values in waves as a centred row of rounded vertical bars, each bar the value times
 * the screen density tall. Values arrive through addWave, setWaveList or clearWaves, which lock
 * the list and post a redraw so they can be called from any thread. startAnimation loops
 * animRunnable on the view's handler, moving the first value to the end every duration
 * milliseconds until stopAnimation or detach.
 */
package com.valmelia.library.im.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音声波：一排竖条，每条高度为一个波值；startAnimation 后每隔 duration 毫秒把各条轮换一位
 */
public class VoiceWaveView extends View {

    public final List<Integer> waves = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long duration = 200;
    public boolean animating = false;
    public float lineWidth;
    public float lineSpace;

    public final Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            synchronized (waves) {
                if (!waves.isEmpty()) {
                    // Rotation rather than removal, so the bar count stays the same.
                    waves.add(waves.remove(0));
                }
            }
            invalidate();
            // Reads duration on every tick, so setDuration takes effect from the next one.
            postDelayed(this, duration);
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 2 * density;
        lineSpace = 3 * density;
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void addWave(int value) {
        synchronized (waves) {
            waves.add(value);
        }
        postInvalidate();
    }

    public void clearWaves() {
        synchronized (waves) {
            waves.clear();
        }
        postInvalidate();
    }

    public void setWaveList(List list) {
        synchronized (waves) {
            waves.clear();
            for (Object value : list) {
                // Each element must be a Number; anything else throws ClassCastException.
                waves.add(((Number) value).intValue());
            }
        }
        postInvalidate();
    }

    public void startAnimation() {
        animating = true;
        // Drops a pending tick so repeated starts do not run two loops.
        removeCallbacks(animRunnable);
        postDelayed(animRunnable, duration);
    }

    public void stopAnimation() {
        animating = false;
        removeCallbacks(animRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Integer> copy;
        synchronized (waves) {
            // Draws from a snapshot so the lock is not held while drawing.
            copy = new ArrayList<>(waves);
        }
        if (copy.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float total = copy.size() * lineWidth + (copy.size() - 1) * lineSpace;
        // Centres the row and starts at the first bar's middle, since the stroke is centred on the
        // line. At density 2 the bars are 4 px wide with 6 px gaps, so three bars span 24 px and
        // in a 100 px view sit at x 40, 50 and 60.
        float x = (getWidth() - total) / 2 + lineWidth / 2;
        float centerY = getHeight() / 2f;
        for (int value : copy) {
            // Caps each bar at the view height: value 10 at density 2 in a 30 px view is 20 px
            // tall.
            float half = Math.min(value * density, getHeight()) / 2f;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
            x += lineWidth + lineSpace;
        }
    }
}
