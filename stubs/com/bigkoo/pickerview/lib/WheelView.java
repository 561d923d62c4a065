// Stand-in for Android-PickerView 3.x WheelView, written from the app's calls: a vertical wheel
// that shows the items of its adapter around the current one, between two divider lines, with
// an optional label; dragged or flung, it settles on an item and tells the listener its index.
package com.bigkoo.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Keeps a float scroll position, measured in items. A drag moves it by the finger's travel divided
 * by the row height. On release, a tap, a fling or a plain stop picks a whole-number target, and
 * settleTo animates to it before the listener is given the index. getCurrentItem rounds the
 * position, then wraps it modulo the item count when cyclic or clamps it otherwise. onDraw lays
 * the rows out around that position, centred between two divider lines one row apart. Setters
 * store a look and redraw, re-measuring when sizes change; setAdapter and setCurrentItem reset or
 * move the position without calling the listener.
 */
public class WheelView extends View {

    /** rows shown (odd, the current item in the middle) */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isCyclic = true;
    private boolean isCenterLabel = true;
    private int gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;

    /** scroll position in items; the current item is the nearest whole number */
    private float position = 0f;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private float lastTouchY;
    private float downY;
    private final int touchSlop;
    private final int minFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        setTextSize(18f);
        paintIndicator.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                getResources().getDisplayMetrics()));
    }

    // ------------------------------------------------------------------ settings

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        position = 0f;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        cancelSettle();
        position = clampPosition(currentItem);
        invalidate();
    }

    /** index of the item between the dividers */
    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** text shown after the item (after the middle item only, when the label is centred) */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** whether the wheel wraps from the last item to the first */
    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        position = clampPosition(Math.round(position));
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** size in sp */
    public void setTextSize(float size) {
        if (size > 0f) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** row height as a multiple of the text height (1.2 .. 2) */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0f) {
            this.lineSpacingMultiplier = Math.max(1.2f, Math.min(2f, lineSpacingMultiplier));
            requestLayout();
            invalidate();
        }
    }

    /** true: the label follows the middle item only; false: every item */
    public void isCenterLabel(Boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel == null || isCenterLabel;
        invalidate();
    }

    // ------------------------------------------------------------------ helpers

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float clampPosition(float p) {
        int count = itemCount();
        if (isCyclic || count == 0) {
            return p;
        }
        return Math.max(0f, Math.min(count - 1, p));
    }

    private float textHeight() {
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        // a canvas without font metrics (the host's plain one) gives 0: a row is then at least the text size high
        return Math.max(fm.descent - fm.ascent, paintCenterText.getTextSize());
    }

    private float itemHeight() {
        return textHeight() * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    // ------------------------------------------------------------------ measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0f;
        int count = itemCount();
        for (int i = 0; i < count; i++) {
            maxWidth = Math.max(maxWidth, paintCenterText.measureText(itemText(i)));
        }
        if (label != null) {
            maxWidth += paintCenterText.measureText(label);
        }
        int wantedWidth = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float dividerTop = centerY - itemH / 2f;
        float dividerBottom = centerY + itemH / 2f;
        paintIndicator.setColor(dividerColor);
        canvas.drawLine(0f, dividerTop, getWidth(), dividerTop, paintIndicator);
        canvas.drawLine(0f, dividerBottom, getWidth(), dividerBottom, paintIndicator);

        int count = itemCount();
        if (count == 0) {
            return;
        }
        paintOuterText.setColor(textColorOut);
        paintCenterText.setColor(textColorCenter);
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int base = (int) Math.floor(position);
        float frac = position - base;
        int half = VISIBLE_ITEMS / 2 + 1;
        int current = getCurrentItem();
        for (int r = -half; r <= half; r++) {
            int index = base + r;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Rows are drawn flat: each is offset by whole row heights and faded by its distance
            // from the middle, whereas the library's WheelView draws them foreshortened, as on a
            // turning drum.
            float y = centerY + (r - frac) * itemH;
            float distance = Math.abs(y - centerY) / (itemH * (VISIBLE_ITEMS / 2f));
            boolean isCenter = Math.abs(y - centerY) < itemH / 2f;
            Paint paint = isCenter ? paintCenterText : paintOuterText;
            paint.setAlpha(isCenter ? 255 : (int) (255 * Math.max(0.2f, 1f - distance)));
            String text = itemText(index);
            if (!isCenterLabel && label != null) {
                text = text + label;
            }
            drawText(canvas, text, y + baselineShift, paint);
            if (isCenter && index == current && isCenterLabel && label != null) {
                float textWidth = paintCenterText.measureText(itemText(index));
                float labelX = textX(textWidth) + textWidth + paintCenterText.getTextSize() * 0.15f;
                paintCenterText.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, labelX, centerY + baselineShift, paintCenterText);
            }
        }
    }

    /** left edge of a text of the given width, from the gravity */
    private float textX(float textWidth) {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            return getPaddingLeft();
        }
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return getWidth() - getPaddingRight() - textWidth;
        }
        return (getWidth() - textWidth) / 2f;
    }

    private void drawText(Canvas canvas, String text, float baseline, Paint paint) {
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        canvas.drawText(text, textX(width), baseline, paint);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                lastTouchY = event.getY();
                downY = lastTouchY;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                position = clampPosition(position - dy / itemHeight());
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float target;
                if (Math.abs(event.getY() - downY) < touchSlop && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle moves the wheel to the tapped row
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight();
                    target = Math.round(position + rows);
                    performClick();
                } else if (Math.abs(velocityY) > minFlingVelocity) {
                    target = Math.round(position - velocityY / itemHeight() * 0.3f);
                } else {
                    target = Math.round(position);
                }
                settleTo(clampPosition(target));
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

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void settleTo(float target) {
        cancelSettle();
        float distance = Math.abs(target - position);
        settleAnimator = ValueAnimator.ofFloat(position, target);
        settleAnimator.setDuration((long) Math.min(800, 150 + distance * 60));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    position = Math.round(position);
                    invalidate();
                    onItemSelected();
                }
            }
        });
        settleAnimator.start();
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
