/*
 * TextView that draws its own text so that wrapped lines fill the full width. onDraw walks the
 * lines of the TextView's layout. It draws the last line, and lines ending in a newline, at the
 * left padding, and hands every other line to drawJustifiedLine, which spreads the leftover width
 * evenly between characters. It does not call super.onDraw, so only this manual drawing appears,
 * using the paint prepared in initPaint.
 */
package com.valmelia.module.multi.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *
 *         文字两端对齐 View
 */

public class JustifyTextView extends TextView {

    public TextPaint paint;
    public int textY = 0;
    public int viewWidth;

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
     * 初始化，画笔
     */
    public final void initPaint() {
        paint = this.getPaint();
        paint.setColor(this.getCurrentTextColor());
        paint.drawableState = this.getDrawableState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The first baseline is taken as top padding plus text size; each later line adds
        // getLineHeight.
        this.textY = getPaddingTop();//标记每一行的Y坐标变量
        viewWidth = this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        textY += getTextSize();
        String text = this.getText().toString();
        Layout layout = this.getLayout();
        int lineCount = layout.getLineCount();//行总数
        for (int i = 0; i < lineCount; i++) {//遍历输出每一行文字
            int textLineStart = layout.getLineStart(i);//文字行开始
            int textLineEnd = layout.getLineEnd(i);//文字行结尾
            String lineText = text.substring(textLineStart, textLineEnd);//单行的文字
            if (endsWithoutNewline(lineText)) {//不是回车结尾的
                if (i == lineCount - 1) {
                    canvas.drawText(lineText, getPaddingLeft(), textY, paint);
                } else {
                    // Natural width of the line's characters, measured on the full text range so
                    // it matches what the layout wrapped.
                    float desiredWidth = StaticLayout.getDesiredWidth(text, textLineStart, textLineEnd, paint);//用系统，获得所有字符宽度
                    drawJustifiedLine(canvas, lineText, desiredWidth);//绘制两端对齐
                }
            } else {
                canvas.drawText(lineText, getPaddingLeft(), textY, paint);
            }
            textY += getLineHeight();
        }
    }

    /**
     * 绘制一行两端对齐文字
     *
     * @param canvas
     * @param lineText
     * @param desiredWidth
     */
    public final void drawJustifiedLine(Canvas canvas, String lineText, float desiredWidth) {
        float x = getPaddingLeft();
        //如果是空格开头的话,那么需要两个特殊文字加宽
        if (startsWithIndent(lineText)) {//Unicode偏移两个字符宽度
            // Two leading spaces are drawn as they are and then removed, so the indent keeps its
            // natural width and gets no extra spacing.
            String indent = "  ";
            canvas.drawText(indent, x, textY, paint);
            x += StaticLayout.getDesiredWidth(indent, paint);//X进行偏移
            lineText = lineText.substring(2);
        }
        //获得对齐后的剩余空间
        float condenseWidth = viewWidth - desiredWidth;
        //获得每个文字需要平均加宽的像素
        float bw = condenseWidth / (lineText.length() - 1);
        //根据每个文字平均加宽数值，绘制单个字符，X需要累加
        for (int j = 0; j < lineText.length(); j++) {
            String st = String.valueOf(lineText.charAt(j));
            float cw = StaticLayout.getDesiredWidth(st, paint);
            canvas.drawText(st, x, textY, paint);
            x += cw + bw;
        }
    }

    /**
     * 判断一行文字是否是空格开头
     *
     * @param str
     * @return
     */
    public final boolean startsWithIndent(String str) {
        // Needs more than three characters, so a line holding only two or three spaces is not
        // treated as indented.
        return (str.length() > 3 && str.charAt(0) == ' ' && str.charAt(1) == ' ');
    }

    /**
     * 判断一行文字是否不是回车结尾
     *
     * @param str
     * @return
     */
    public final boolean endsWithoutNewline(String str) {
        // An empty line returns false, which sends it to plain left-aligned drawing.
        return (str.length() != 0 && str.charAt(str.length() - 1) != '\n');
    }
}
