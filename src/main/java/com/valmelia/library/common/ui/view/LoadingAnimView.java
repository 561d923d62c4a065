/*
 * Draws a looping row of four filled dots sized from the view's own width and height. onLayout
 * computes the dot size and start positions and allocates the per-dot arrays, which onDraw needs
 * before it can run. onDraw paints each dot and then calls advanceAnimation, which moves, fades
 * and resizes the dots and schedules another draw 70 ms later, so drawing keeps itself going.
 */
package com.valmelia.library.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmelia.library.common.R;

public class LoadingAnimView extends View {
    public int colorRes = R.color.app_FF85A8;
    public Paint paint;
    public int dotRadius = 20;
    public int padding = 10;
    public int dotCount = 4;
    public int startX;
    public float[] alphas;//透明度
    /**
     * Holds each dot's diameter; onDraw halves it to get the circle radius.
     */
    public float[] radii;//直径
    public float[] xPositions;
    public int gap;
    public int viewHeight;

    public LoadingAnimView(Context context) {
        this(context, null);
    }

    public LoadingAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @SuppressLint("NewApi")
    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    public final void resetPositions() {
        // Dot 0 starts half size and nearly transparent and grows in, dot 3 starts almost full and
        // fades out, and dots 1 and 2 sit one dotRadius plus padding apart.
        xPositions[0] = startX;
        alphas[0] = 25f;
        radii[0] = dotRadius * 0.5f;
        xPositions[1] = startX + gap + padding / 2;
        alphas[1] = 255f;
        radii[1] = dotRadius * 1.0f;
        xPositions[2] = xPositions[1] + dotRadius + padding;
        alphas[2] = 255f;
        radii[2] = dotRadius * 1.0f;
        xPositions[3] = xPositions[2] + dotRadius + padding;
        alphas[3] = 240f;
        radii[3] = dotRadius * 0.95f;
    }

    @SuppressLint("NewApi")
    @Override
    public void onDraw(Canvas canvas) {
        float alpha;
        int cy = viewHeight / 2;
        for (int i = 0; i < dotCount; i++) {
            // Clamped to 0–255 because dot 0 gains 38 and dot 3 loses 40 per frame, and both soon
            // pass those bounds.
            alpha = alphas[i] > 255 ? 255 : (alphas[i] < 0 ? 0 : alphas[i]);
            paint.setAlpha((int) alpha);
            canvas.drawCircle(xPositions[i], cy, radii[i] / 2F, paint);
        }
        advanceAnimation();
    }

    public final void advanceAnimation() {
        int frameCount = 6;// 总帧数
        int frameDuration = 70;// 每帧持续时间ms
        int margin = 1;// 第二个点的透明度递减值
        int alphaStep = 38;// 透明度变动值
        double step = 0.5;

        // These steps use integer division: with gap 52 the outer dots move 8 px per frame, and
        // with dotRadius 35 the middle dots move 5 px.
        xPositions[0] += gap / frameCount;
        alphas[0] += alphaStep;
        radii[0] += step * dotRadius / frameCount;
        xPositions[3] += gap / frameCount;
        alphas[3] -= alphaStep + 2;
        radii[3] -= step * dotRadius / frameCount;
        xPositions[1] += dotRadius / frameCount;
        alphas[1] -= margin;
        xPositions[2] += dotRadius / frameCount;
        // With those numbers dot 0 starts at 52 and dot 1 at 109, and dot 0 closes 3 px per frame
        // on the 35 px margin, so the reset happens after the eighth frame (116 ≥ 114).
        if (xPositions[0] >= xPositions[1] - dotRadius) {
                resetPositions();
        }
        postInvalidateDelayed(frameDuration);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = viewHeight = getHeight();
        if (width > 0 && height > 0) {
            // For width 300, height 40 and padding 10, (300 − 20) / 4 = 70 is not under 20, so
            // dotRadius becomes 40 − 5 = 35; a 60 px wide view gives 40 / 4 = 10 instead.
            if (width > padding * 2 && (width - padding * 2) / dotCount < 20) {
                dotRadius = (width - padding * 2) / dotCount;
            } else {
                dotRadius = height - padding / 2;
            }
            xPositions = new float[dotCount];
            alphas = new float[dotCount];
            radii = new float[dotCount];
            // With width 300 and dotRadius 35 this is (300 − 20 − 70) / 4 = 52, which also serves
            // as gap.
            startX = (width - padding * 2 - dotRadius * 2) / 4;
            gap = startX;
            resetPositions();
            paint.setStrokeWidth(dotRadius);
        }
    }
}
