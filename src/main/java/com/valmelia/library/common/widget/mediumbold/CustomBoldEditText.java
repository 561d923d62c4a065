/*
 * Makes an edit field look heavier by also stroking each glyph outline, with the stroke width read
 * from XML or set in code. The width is pushed onto the text paint on every draw, so a change made
 * through setBoldSize shows after the redraw it requests.
 */
package com.valmelia.library.common.widget.mediumbold;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.valmelia.library.common.R;

import org.jetbrains.annotations.NotNull;

public class CustomBoldEditText extends AppCompatEditText {

    /**
     * Stroke width in pixels added around glyphs; the one-argument constructor reads no attributes
     * and keeps 0.7.
     */
    public float boldSize = 0.7f;

    public CustomBoldEditText(@NonNull @NotNull Context context) {
        super(context);
    }

    public CustomBoldEditText(@NonNull @NotNull Context context,@Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context,attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldEditText);
        boldSize = typedArray.getFloat(R.styleable.MediumBoldEditText_editBoldSize, 0.7f);
        typedArray.recycle();
    }

    public CustomBoldEditText(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldEditText);
        boldSize = typedArray.getFloat(R.styleable.MediumBoldEditText_editBoldSize, 0.7f);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // FILL_AND_STROKE adds the stroke to the filled glyph, widening each glyph by about
        // boldSize; both settings are applied again before every draw.
        paint.setStrokeWidth(boldSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public void setBoldSize(float boldSize) {
        this.boldSize = boldSize;
        invalidate();
    }

}
