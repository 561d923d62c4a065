/*
 * Custom view that draws a round dial: a white ring with twelve ticks, a progress arc sweeping
 * clockwise from the top, and a list of marker dots. All drawing happens in drawDashBoard, called
 * from onDraw, using the size captured in onMeasure. progress is a sweep angle in degrees, set by
 * setProgressByTime and cleared by reset. Dot positions are computed once, when each dot is added,
 * from the current centerRadius, progressWidth and progress or maxTime. Dots added before
 * onMeasure are therefore placed from a centerRadius of 0.
 */
package com.valmelia.module.multi.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘
 */

public class DashBoardView extends View {
    public Paint ringPaint = new Paint();
    public Paint tickPaint = new Paint();
    /**
     * maxTime counts seconds: addDotsForTimes divides millisecond times by maxTime * 1000.
     */
    public int maxTime = 60;
    public int minTime = 3;
    /**
     * Sweep angle of the progress arc in degrees, measured clockwise from the top.
     */
    public float progress;
    public int progressColor;
    public float progressWidth = 18;
    public float centerRadius;
    public Paint progressPaint, dotPaint;
    public RectF arcRect;
    public List<Point> dots = new ArrayList<>();
    public float dotRadius = 10;
    public int count;
    public boolean dirty;
    public Context context;
    /**
     * Integer part of progress at the last log, so drawing logs only when the whole-degree value
     * changes.
     */
    public int lastProgress = 0;

    public DashBoardView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public DashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * 加载xml属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashBoardView);
        // Attribute defaults are 0 and 61; since every constructor calls initAttrs, these replace
        // the field initializers 3 and 60.
        minTime = a.getInt(R.styleable.DashBoardView_minTime, 0);
        maxTime = a.getInt(R.styleable.DashBoardView_maxTime, 61);
        progressWidth = a.getDimension(R.styleable.DashBoardView_progressWidth, 12);
        progressColor = a.getColor(R.styleable.DashBoardView_progressColor, getResources().getColor(R.color.app_style_color));
        a.recycle();
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置线条绘制策略

        dotPaint = new Paint();
        dotPaint.setColor(Color.parseColor("#FF5385"));
        invalidate();
    }

    public int viewWidth;
    public int viewHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division of the measured width, so a 301-pixel width gives a radius of 150.
        centerRadius = viewWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDashBoard(canvas);
    }

    public void reset() {
        progress = 0;
        if (dots != null)
            dots.clear();
        invalidate();
    }

    public final void drawDashBoard(Canvas canvas) {
        //画圆环
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);//抗锯齿
        ringPaint.setStrokeWidth(5);
        ringPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 15, ringPaint);
        //画刻度
        tickPaint.setColor(getResources().getColor(R.color.white));
        tickPaint.setStrokeWidth(5);

        //每3°旋转一次，每10次画一条线
        for (int i = 0; i < 120; i++) {
            if (i % 10 == 0) {
                canvas.drawLine(viewWidth / 2, viewHeight / 2 - viewWidth / 2 + 15, viewWidth / 2, viewHeight / 2 - viewWidth / 2 + 25, tickPaint);
            }
            canvas.rotate(3, viewWidth / 2, viewHeight / 2);
        }

        // 绘制已经发生的进度弧
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Inset by half the stroke so the stroke fits inside, plus 10 more pixels on every side.
        arcRect = new RectF(
                viewWidth / 2 - (centerRadius - progressWidth / 2) + 10,
                viewHeight / 2 - (centerRadius - progressWidth / 2) + 10,
                viewWidth / 2 + (centerRadius - progressWidth / 2) - 10,
                viewHeight / 2 + (centerRadius - progressWidth / 2) - 10
        );
        // Start angle -90 puts the arc's start at twelve o'clock; a progress of 90 ends it at
        // three o'clock.
        canvas.drawArc(arcRect, -90, progress, false, progressPaint);
        if (lastProgress != (int) progress) {
            lastProgress = (int) progress;
            LogUtil.e("进度：" + progress);
        }

        for (Point dot : dots) {
            dotPaint.setAntiAlias(true); // 抗锯齿
            canvas.drawCircle(dot.x, dot.y, dotRadius, dotPaint);
        }
    }


    /**
     * 添加一个点
     * 该点位于圆弧的末端
     */
    public void addDotAtProgress() {
        // 计算弧线上指定角度的坐标
        double x = centerRadius + (centerRadius - dotRadius - progressWidth / 2) * Math.cos(Math.toRadians(progress - 90));
        double y = centerRadius + (centerRadius - dotRadius - progressWidth / 2) * Math.sin(Math.toRadians(progress - 90));

        // 将点添加到列表中
        dots.add(new Point((int) x, (int) y));
        // 触发视图重绘
        invalidate();
    }

    /**
     * 根据时间设置进度条
     *
     * @param progress
     */
    public void setProgressByTime(float progress) {
        // Maps the argument linearly to degrees: with maxTime 60, an argument of 0 gives 6 degrees
        // and 60 gives 0.
        this.progress = (maxTime - progress) / 10;
        invalidate();
        LogUtil.e("Progress：" + this.progress);
    }

    /**
     * 设置最大时间
     *
     * @param maxTime
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * 设置进度条宽度
     *
     * @param progressWidth
     */
    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    /**
     * 批量添加多个点
     *
     * @param timeInSeconds 表示点在圆弧上的时间
     */
    public void addDotsForTimes(List<Float> timeInSeconds) {
        // Adds points without calling invalidate, unlike addDotAtProgress, so they appear at the
        // next redraw.
        for (Float time : timeInSeconds) {
            // 根据时间计算点在圆弧上的位置
            float angle = (time / (maxTime * 1000.0f)) * 360;
            double x = centerRadius + (centerRadius - dotRadius - progressWidth / 2) * Math.cos(Math.toRadians(angle - 90));
            double y = centerRadius + (centerRadius - dotRadius - progressWidth / 2) * Math.sin(Math.toRadians(angle - 90));

            // 将点添加到列表中
            dots.add(new Point((int) x, (int) y));
        }
    }

    /**
     * 缩放
     *
     * @param originalBitmap
     * @param scaledWidth
     * @param scaledHeight
     * @return
     */
    public Bitmap scaleBitmap(Bitmap originalBitmap, int scaledWidth, int scaledHeight) {
        // Each axis gets its own factor, so the aspect ratio follows the target size: 100x50
        // scaled to 200x200 uses factors 2 and 4.
        float scaleWidth = (float) scaledWidth / originalBitmap.getWidth();
        float scaleHeight = (float) scaledHeight / originalBitmap.getHeight();

        // 创建一个 Matrix 对象
        Matrix matrix = new Matrix();
        // 设置缩放比例
        matrix.postScale(scaleWidth, scaleHeight);

        // 使用 createBitmap 缩放 Bitmap
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }
}
