/*
 * A text view whose background is drawn in code: applyShape builds a rounded rectangle from the
 * solid colour and stroke colour (1 dp stroke, 22 dp corners), and applyStyle builds a pressed /
 * normal state list from the pressed and normal colours with the same corners and stroke. Until
 * one of them is called the background given in the layout stays. The setters return this so
 * calls can be chained before the apply call.
 */
package com.valmelia.library.common.widget.shapetext;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public float cornerRadius;
    public int normalColor;
    public int pressedColor;

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = (int) (density + 0.5f);
        cornerRadius = 22 * density;
    }

    public ShapeTextView setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public ShapeTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public ShapeTextView setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public ShapeTextView setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        return this;
    }

    /**
     * 按填充色、描边色绘制背景
     */
    public void applyShape() {
        setBackground(createShape(solidColor, strokeColor));
    }

    /**
     * 按正常色、按下色绘制带按下效果的背景
     */
    public void applyStyle() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createShape(pressedColor, pressedColor));
        drawable.addState(new int[]{}, createShape(normalColor, normalColor));
        setBackground(drawable);
    }

    private GradientDrawable createShape(int fillColor, int lineColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, lineColor);
        return drawable;
    }
}
