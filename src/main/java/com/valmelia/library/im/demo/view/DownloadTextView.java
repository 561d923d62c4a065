/*
 * Draws a translucent rounded rectangle over the TextView's own text to show download progress.
 * The rectangle's top edge moves down as progress grows. onMeasure caches the measured size.
 * setProgress and resetProgress store a 0–100 value and call invalidate. onDraw rebuilds the
 * rectangle from those three fields on every pass, so nothing useful is drawn until a measure pass
 * has filled measuredWidth and measuredHeight.
 */
package com.valmelia.library.im.demo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.library.im.utils.DensityUtil;

/**
 * <p>文件描述：有下载进度的TextView<p>
 */
@SuppressLint("AppCompatCustomView")
public class DownloadTextView extends TextView {

    public int measuredHeight;
    public int measuredWidth;
    /**
     * Percent done. The default of 100 puts the top edge at measuredHeight, so the overlay has
     * zero height. Values outside 0–100 are not clamped.
     */
    public int progress = 100;
    public Paint paint = new Paint();
    public RectF bounds;
    /**
     * 圆角半径
     */
    public float cornerRadius = DensityUtil.dp2px(3.0F);
    /**
     * 填充色
     */
    public int fillColor = Color.parseColor("#40000000");

    public DownloadTextView(Context context) {
        super(context);
        init();
    }

    public DownloadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DownloadTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
        initPaint();
    }

    public final void initPaint() {
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getWidth());
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first so the overlay paints on top of it.
        super.onDraw(canvas);

        // 未完成部分从顶部按进度比例向下收缩
        bounds = new RectF(0, (int) ((float) measuredHeight * progress / 100f), measuredWidth, measuredHeight);
        // Example: with measuredHeight 200 and progress 25 the top is 50, so the rectangle spans
        // rows 50 to 200; the int cast truncates fractional tops.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

    }

    public void setProgress(int progress) {

        this.progress = progress;
        invalidate();
    }

    public void resetProgress() {
        // Zero places the top edge at 0, so the overlay covers the whole view.
        this.progress = 0;
        invalidate();
    }
}
