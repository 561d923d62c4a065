/*
 * The grid drawn behind the SpO2 pleth wave.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BackGround extends View {
    /**
     * Number of rows. Columns use the same step, so their number depends on the width.
     */
    public static final int GRID_COUNT = 8;
    public final Paint gridPaint = new Paint();

    public BackGround(Context context) {
        this(context, null);
    }

    public BackGround(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(0xF5, 0xD5, 0xD5));
        gridPaint.setStrokeWidth(1f);
        gridPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A zero height would make step 0, and the loops would never advance.
        if (width == 0 || height == 0) {
            return;
        }
        // Example: a view 400 high and 800 wide gives a step of 50, so 9 horizontal and 17
        // vertical lines forming square cells.
        float step = (float) height / GRID_COUNT;
        for (float y = 0; y <= height; y += step) {
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        for (float x = 0; x <= width; x += step) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
    }
}
