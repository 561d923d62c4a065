/*
 * Draws a horizontal progress bar: a background track, a coloured segment up to a round thumb, and
 * the current value centred in the thumb. onMeasure derives the stroke width, the track ends and
 * the width of one step from the view size. setProgress clamps the value, moves the thumb by that
 * step width, notifies the ProgressListener and redraws.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.module.multi.R;

import common.CircleRegion;
import common.ProgressListener;

public class LineProgress extends View {
    public Paint paint;
    public Paint textPaint;
    private float strokeWidth = 0;
    private int bgColor;
    private int progressColor;
    private float centerY;
    private float lineStart;
    private float lineEnd;
    private CircleRegion thumb;
    private ProgressListener progressListener;
    private int progress;
    private float stepWidth;
    private int maxProgress = 100;
    private int pointColor;
    private float textSize;
    private Context context;

    public LineProgress(Context context) {
        super(context);
        init(context, null);
    }

    public LineProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        paint = new Paint();
        textPaint = new Paint();
        paint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Colours, maximum and text size come only from the MyArcProgress attributes; without an
        // AttributeSet the colours and text size keep their zero field defaults and the maximum is 100.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyArcProgress);
            bgColor = typedArray.getColor(R.styleable.MyArcProgress_bgColor, 0x11000000);
            progressColor = typedArray.getColor(R.styleable.MyArcProgress_progressAndPointColor, getResources().getColor(R.color.pink));
            pointColor = typedArray.getColor(R.styleable.MyArcProgress_pointColor, 0xFFFFFFFF);
            this.maxProgress = typedArray.getInteger(R.styleable.MyArcProgress_MaxProgress, 100);
            this.textSize = typedArray.getDimension(R.styleable.MyArcProgress_textSize, 28);
            typedArray.recycle();
        }
        textPaint.setTextSize(textSize);
        paint.setColor(bgColor);
        textPaint.setColor(getResources().getColor(R.color.white));
    }

    /**
     * Assumes thumb exists, which onMeasure or an earlier setProgress provides.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        paint.setColor(bgColor);
        canvas.drawLine(lineStart, centerY, lineEnd, centerY, paint);
        // The coloured segment is skipped at 0, leaving only the track and the thumb.
        if (progress > 0) {
            paint.setColor(progressColor);
            canvas.drawLine(lineStart, centerY, thumb.getX(), centerY, paint);
        }
        paint.setColor(pointColor);
        canvas.drawCircle(thumb.getX(), thumb.getY(), thumb.getRadius(), paint);

        // Offset from the thumb's centre to the text baseline that centres the digits vertically;
        // with ascent -20 and descent 6 it is (6 + 20) / 2 - 6 = 7.
        float baseLine = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawText("" + progress, thumb.getX(), thumb.getY() + baseLine, textPaint);
        textPaint.setColor(getResources().getColor(R.color.gray));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        // The stroke is 8 dp rounded and capped at half the height; the track is inset two strokes
        // from each side. Width 400 px, height 100 and density 2 give stroke 16.5 and a track from
        // 33 to 367. With max 100 a step is 3.34, so progress 50 puts the thumb at 200.
        strokeWidth = context.getResources().getDisplayMetrics().density * 8 + 0.5f;
        int MeasureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int MeasureHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (strokeWidth > MeasureHeight / 2) {
            strokeWidth = MeasureHeight / 2;
        }
        paint.setStrokeWidth(strokeWidth);
        centerY = MeasureHeight / 2;
        lineStart = strokeWidth * 2;
        lineEnd = MeasureWidth - strokeWidth * 2;
        stepWidth = (lineEnd - lineStart) / maxProgress;
        // A new thumb with radius equal to the stroke replaces any thumb made earlier by
        // setProgress.
        thumb = new CircleRegion(lineStart + progress * stepWidth, MeasureHeight / 2, strokeWidth * 4 / 4);
    }

    public void setLineProgressChangeListener(ProgressListener mListener) {
        this.progressListener = mListener;
    }

    /**
     * Clamps to 0..maxProgress, so 150 with a maximum of 100 becomes 100 and -5 becomes 0; the
     * listener gets the clamped value.
     */
    public void setProgress(int progress) {
        if (progress > maxProgress) {
            this.progress = maxProgress;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }

        // Before the first measure, lineStart, stepWidth and centerY are still 0, so this thumb
        // sits at the left edge until onMeasure rebuilds it.
        if (thumb == null) {
            thumb = new CircleRegion(lineStart + this.progress * stepWidth, centerY, strokeWidth * 2 / 3);
        } else {
            thumb.setX(lineStart + this.progress * stepWidth);
            thumb.setY(centerY);
        }
        if (progressListener != null) {
            progressListener.onProgressChanged(this.progress);
        }
        invalidate();
    }
}
