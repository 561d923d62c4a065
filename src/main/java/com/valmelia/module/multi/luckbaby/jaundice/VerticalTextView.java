/*
 * Draws a TextView's text turned a quarter circle, and swaps width and height when measuring so
 * the laid-out text fits the turned box. Bottom vertical gravity set in the layout selects
 * top-to-bottom reading and is replaced with top gravity. Any other gravity gives bottom-to-top
 * reading.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class VerticalTextView extends TextView {

    private final boolean bottomToTop;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int gravity = getGravity();

        // E.g. BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL with bottomToTop false; the
        // horizontal bits are kept.
        if (Gravity.isVertical(gravity)
                && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) |
                    Gravity.TOP);
            bottomToTop = false;
        } else {
            bottomToTop = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!bottomToTop) {
            // Moves the origin to the top-right corner before a 90° clockwise turn, so lines run
            // downward; the other branch starts at the bottom-left and turns −90° so lines run
            // upward.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measures with the specs swapped so the text lays out as if horizontal, then reports the
        // result swapped back; e.g. a 200×40 result becomes 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

}
