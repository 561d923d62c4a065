/*
 * Draws RIPPLE_COUNT filled circles centred in the layout, each growing from zero to half the
 * shorter side while it fades out. One infinite linear ValueAnimator drives a shared progress
 * value from 0 to 1 every RIPPLE_DURATION milliseconds. onDraw offsets each ring by an equal share
 * of that cycle. Drawing happens only while the animator exists, so stopRipple clears the rings.
 */
package com.valmelia.library.im.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

/**
 * 录音按钮后的水波纹：startRipple 后从中心不断扩散、渐隐的圆环，stopRipple 停止
 */
public class RippleBackground extends RelativeLayout {

    public static final int RIPPLE_COUNT = 3;
    public static final long RIPPLE_DURATION = 3000;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float progress;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A RelativeLayout skips onDraw by default; this enables it so the rings appear.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
    }

    /**
     * 波纹颜色（颜色资源ID）
     */
    public void setRippleColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void startRipple() {
        // Keeps a second call from starting a parallel animator.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator so it does not keep invalidating a detached view.
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Rings are a third of a cycle apart. At progress 0.5 they sit at 0.5, 0.83 and 0.17,
            // and each is drawn at radius maxRadius*p with alpha baseAlpha*(1-p).
            float p = (progress + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (baseAlpha * (1f - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * p, paint);
        }
        // Restores the colour's own alpha, which the loop overwrote.
        paint.setAlpha(baseAlpha);
    }
}
