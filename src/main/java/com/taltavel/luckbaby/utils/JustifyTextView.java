/*
 * Draws the text line by line so that width-wrapped lines fill the whole content width.
 * super.onDraw is not called, so this drawing replaces the TextView's own. onDraw takes the line
 * breaks from the view's Layout and keeps a running baseline in baseY. Lines that do not end in a
 * newline, except the last, go to drawJustifiedLine, which draws one character at a time and
 * spreads the leftover width evenly between characters. drawJustifiedLine reads viewWidth and
 * baseY, so it depends on onDraw setting them first.
 */
package com.taltavel.luckbaby.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    public TextPaint paint;
    /**
     * 控件宽度
     */
    public int viewWidth;
    /**
     * 文本的y轴
     */
    public int baseY = 0;

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 两端对齐绘制一行
     */
    public final void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        float startX = getPaddingLeft();
        // A two-space indent is drawn at its natural width and cut from the line, so the spaces
        // are not stretched.
        if (startsWithIndent(line)) {
            canvas.drawText("  ", startX, baseY, paint);
            startX += StaticLayout.getDesiredWidth("  ", paint);
            line = line.substring(2);
        }
        // Leftover width is split over the gaps between characters. For example, with viewWidth
        // 300, lineWidth 280 and 11 characters, each gap gets 20 / 10 = 2 px.
        float remainSpaceWidth = (viewWidth - lineWidth) / (line.length() - 1);
        for (int i = 0; i < line.length(); i++) {
            String curChar = String.valueOf(line.charAt(i));
            float curCharWidth = StaticLayout.getDesiredWidth(curChar, paint);
            canvas.drawText(curChar, startX, baseY, paint);
            // Each character advances by its own width plus the gap, so the last one ends near the
            // right edge.
            startX += curCharWidth + remainSpaceWidth;
        }
    }

    /**
     * 初始化paint
     */
    public final void initPaint() {
        // Reuses the view's own paint, so text size and typeface follow it. Colour and drawable
        // state are copied only when the constructors run.
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
    }

    /**
     * 是否首行缩进2个空格
     */
    public final boolean startsWithIndent(String text) {
        // Requiring more than three characters leaves at least two after the indent is removed, so
        // the gap count stays at least one.
        return (text.length() > 3) && (text.charAt(0) == ' ') && (text.charAt(1) == ' ');
    }

    /**
     * 是否自动换行
     */
    public final boolean isSoftWrapped(String text) {
        // Layout keeps a trailing newline only on lines ended by a hard break. An empty line
        // counts as not wrapped.
        return text.length() != 0 && text.charAt(text.length() - 1) != '\n' ? true : false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        baseY = getPaddingTop();
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        // Top padding plus text size serves as the first baseline.
        baseY += getTextSize();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            if (isSoftWrapped(line)) {
                // The last line stays left-aligned so a short final line is not stretched.
                if (i == lineCount - 1) {
                    canvas.drawText(line, getPaddingLeft(), baseY, paint);
                } else {
                    drawJustifiedLine(canvas, line, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint));
                }
            } else {
                canvas.drawText(line, getPaddingLeft(), baseY, paint);
            }
            // Each line moves the baseline down by the view's line height.
            baseY += getLineHeight();
        }
    }

}
