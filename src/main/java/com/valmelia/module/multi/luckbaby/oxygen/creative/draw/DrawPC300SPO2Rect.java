/*
 * Draws the pulse-strength bar beside the SpO2 wave: the height follows the latest sample the device
 * callback put in BloodOxygenActivity.sWaveHistory.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.valmelia.module.multi.ui.activity.oxygen.BloodOxygenActivity;

import app.ble.io.WaveCodec;

public class DrawPC300SPO2Rect extends BaseDraw {
    /**
     * Sample range; a value of 128 fills the full height.
     */
    public static final int MAX_VALUE = 128;
    public final Paint rectPaint = new Paint();
    public int value = 0;

    public DrawPC300SPO2Rect(Context context) {
        this(context, null);
    }

    public DrawPC300SPO2Rect(Context context, AttributeSet attrs) {
        super(context, attrs);
        rectPaint.setColor(Color.rgb(0xFF, 0x6F, 0x91));
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
    }

    @Override
    public boolean drawStep() {
        WaveCodec.Wave last = null;
        // Drains every queued sample and keeps only the newest, since the bar shows just the
        // current strength.
        while (!BloodOxygenActivity.sWaveHistory.isEmpty()) {
            last = BloodOxygenActivity.sWaveHistory.remove(0);
        }
        // Returns false when the queue was empty or the value is unchanged, which skips the
        // invalidate.
        if (last != null && last.data != value) {
            value = last.data;
            return true;
        }
        return false;
    }

    @Override
    public void clearData() {
        value = 0;
        BloodOxygenActivity.sWaveHistory.clear();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Example: value 64 on a 200 px view gives a top of 100, so the bar fills the lower half;
        // value 0 draws nothing above the bottom.
        float top = height - (float) value * height / MAX_VALUE;
        canvas.drawRect(0, top, getWidth(), height, rectPaint);
    }
}
