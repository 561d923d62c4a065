/*
 * Makes a text view look medium-bold by also stroking each glyph outline. The stroke width is
 * pushed onto the text paint on every draw, so a change made through setBoldSize shows after the
 * redraw it requests.
 */
package com.valmelia.library.common.widget.mediumbold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomBoldTextView extends AppCompatTextView {

    /**
     * Stroke width in pixels added around glyphs.
     */
    public float boldSize = 0.7f;

    public CustomBoldTextView(@NonNull Context context) {
        super(context);
    }

    public CustomBoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStrokeWidth(boldSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setBoldSize(float boldSize) {
        this.boldSize = boldSize;
        invalidate();
    }
}
