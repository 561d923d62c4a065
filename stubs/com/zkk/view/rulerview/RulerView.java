// Stand-in for the RulerView library class (com.zkk.view.rulerview), written from the app's calls:
// a horizontal ruler scale between a minimum and a maximum in steps of "per"; the value under the
// fixed centre pointer changes as the scale is dragged or flung, snaps to whole steps and is
// reported to the OnValueChangeListener.
package com.zkk.view.rulerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class RulerView extends View {

    /** told the value under the pointer whenever it changes */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private OnValueChangeListener listener;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float perValue = 1f;
    private float selectorValue = 50f;

    /** scroll offset in steps from minValue of the value under the pointer */
    private float offsetSteps = 50f;
    private int totalSteps = 100;

    private final float density;
    private final float stepWidth;
    private final float shortLine;
    private final float longLine;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private VelocityTracker velocityTracker;
    private ValueAnimator flingAnimator;
    private float lastX;
    private final int minFlingVelocity;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        stepWidth = 9f * density;
        shortLine = 16f * density;
        longLine = 30f * density;
        linePaint.setColor(Color.rgb(200, 200, 200));
        linePaint.setStrokeWidth(1.5f * density);
        textPaint.setColor(Color.rgb(120, 120, 120));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        pointerPaint.setColor(Color.rgb(80, 160, 100));
        pointerPaint.setStrokeWidth(3f * density);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the scale and the value under the pointer (without telling the listener).
     *
     * @param selectorValue the value under the pointer
     * @param minValue      the left end of the scale
     * @param maxValue      the right end of the scale
     * @param per           the step between two ticks
     */
    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        if (per <= 0f || maxValue < minValue) {
            return;
        }
        stopFling();
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = per;
        this.totalSteps = Math.round((maxValue - minValue) / per);
        float value = Math.max(minValue, Math.min(maxValue, selectorValue));
        offsetSteps = Math.round((value - minValue) / per);
        this.selectorValue = valueAt(Math.round(offsetSteps));
        invalidate();
    }

    public float getValue() {
        return selectorValue;
    }

    /** the value at a whole step, rounded to the step's decimals */
    private float valueAt(int step) {
        float raw = minValue + step * perValue;
        int decimals = 0;
        float p = perValue;
        while (decimals < 6 && Math.abs(p - Math.round(p)) > 1e-4f) {
            p *= 10f;
            decimals++;
        }
        float scale = (float) Math.pow(10, decimals);
        return Math.round(raw * scale) / scale;
    }

    private void notifyValue() {
        if (listener != null) {
            listener.onValueChange(selectorValue);
        }
    }

    private void scrollToSteps(float steps) {
        offsetSteps = Math.max(0f, Math.min(totalSteps, steps));
        float value = valueAt(Math.round(offsetSteps));
        if (value != selectorValue) {
            selectorValue = value;
            notifyValue();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (longLine + textPaint.getTextSize() * 2f + 10f * density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        int firstStep = (int) Math.floor(offsetSteps - centerX / stepWidth) - 1;
        int lastStep = (int) Math.ceil(offsetSteps + centerX / stepWidth) + 1;
        for (int step = Math.max(0, firstStep); step <= Math.min(totalSteps, lastStep); step++) {
            float x = centerX + (step - offsetSteps) * stepWidth;
            boolean major = step % 10 == 0;
            canvas.drawLine(x, top, x, top + (major ? longLine : shortLine), linePaint);
            if (major) {
                String text = formatValue(valueAt(step));
                canvas.drawText(text, x, top + longLine + textPaint.getTextSize() * 1.3f, textPaint);
            }
        }
        canvas.drawLine(centerX, top, centerX, top + longLine + 4f * density, pointerPaint);
    }

    private static String formatValue(float v) {
        if (v == Math.round(v)) {
            return String.valueOf(Math.round(v));
        }
        return String.valueOf(v);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopFling();
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollToSteps(offsetSteps - (event.getX() - lastX) / stepWidth);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float target = offsetSteps;
                if (Math.abs(velocityX) > minFlingVelocity) {
                    target = offsetSteps - velocityX / stepWidth * 0.3f;
                }
                settleTo(Math.round(Math.max(0f, Math.min(totalSteps, target))));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void stopFling() {
        if (flingAnimator != null) {
            flingAnimator.cancel();
            flingAnimator = null;
        }
    }

    private void settleTo(float targetSteps) {
        stopFling();
        float distance = Math.abs(targetSteps - offsetSteps);
        flingAnimator = ValueAnimator.ofFloat(offsetSteps, targetSteps);
        flingAnimator.setDuration((long) Math.min(1000, 120 + distance * 15));
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollToSteps((Float) animation.getAnimatedValue());
            }
        });
        flingAnimator.start();
    }
}
