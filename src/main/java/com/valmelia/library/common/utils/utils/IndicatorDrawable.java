/*
 * Draws a TabLayout indicator as a fixed-width pill centered in its bounds, filled left to right
 * with a gradient from startColor to endColor. The one-argument constructor uses DEFAULT_COLOR for
 * both ends, which gives a solid fill.
 */
package com.valmelia.library.common.utils.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 描    述: TabLayout 指示器，固定宽度、居中、圆角，可渐变
 */
public class IndicatorDrawable extends Drawable {
    private static final int DEFAULT_COLOR = 0xFFFF4C83;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    /**
     * 指示器宽度（px）
     */
    private final int indicatorWidth;
    private final int startColor;
    private final int endColor;

    public IndicatorDrawable(int indicatorWidth) {
        this(indicatorWidth, DEFAULT_COLOR, DEFAULT_COLOR);
    }

    public IndicatorDrawable(int indicatorWidth, int startColor, int endColor) {
        this.indicatorWidth = indicatorWidth;
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The width is capped at the width of the bounds. For example, with bounds 200 px wide and
        // indicatorWidth 60, left is 70 px in and the pill spans 70 to 130.
        int width = Math.min(indicatorWidth, bounds.width());
        float left = bounds.left + (bounds.width() - width) / 2f;
        rectF.set(left, bounds.top, left + width, bounds.bottom);
        // The gradient spans only the pill, so both colors show whatever the bounds are. It is
        // rebuilt on every draw so it follows changes to the bounds.
        paint.setShader(new LinearGradient(rectF.left, 0, rectF.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        // A radius of half the height rounds the ends into semicircles.
        float radius = rectF.height() / 2f;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return indicatorWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
