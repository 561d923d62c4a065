/*
 * Renders the same circular gauge as CirclePgBar: a white ring, an arc swept clockwise from the
 * top in proportion to progress, and a large centred value. Here the smaller line under the value
 * is free text set through setTextUnit instead of a fixed per-minute label. Sizes come from the
 * screen width in initPaints, and onMeasure derives the view size from the resulting radius. start
 * schedules an 80 ms repaint on a Timer and lets each onDraw add one step of progress up to
 * maxValue. stop tears the timer down, zeroes progress and recolours the arc.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.module.multi.R;

import java.util.Timer;
import java.util.TimerTask;

public class CirclePgBar2 extends View {
    public Paint textPaint;
    public Paint unitPaint;
    public String text;
    /**
     * Drawn as the second, smaller line. It is only set by setTextUnit, and until then that line
     * is drawn empty.
     */
    public String textUnit;
    public float textOffset = 20f / 2;
    public RectF arcRect;
    /**
     * 设置画笔宽度
     */
    public float strokeWidth = 20;
    /**
     * radius 半径 progress进度
     */
    public float radius = 200;
    public int progress = 0;
    /**
     * 控件宽高
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * 画入背景圆环  设置参数
     */
    public Paint bgPaint;

    /**
     * 画入进度圆弧效果的 设置参数
     */
    public Paint progressPaint;

    /**
     * 最大进度
     */
    public int maxProgress = 100;
    /**
     * 是否绘制
     */
    public boolean running = false;

    public int screenWidth;

    public Timer timer = null;

    public TimerTask timerTask = null;

    /***
     * 进度自动递增的上限
     */
    public int maxValue = 100;

    public int textSize;
    public int textColor;

    public CirclePgBar2(Context context) {
        super(context);
        initPaints();
    }

    /**
     * 在这里测量控件的宽高大小
     * 通过getMode方法获得模式，在getSize方法获得宽高尺寸；
     */
    public int measureSize(int measureSpec) {
        int result = 0;
        // 获得模式
        int specMode = MeasureSpec.getMode(measureSpec);

        // 获得尺寸
        int specSize = MeasureSpec.getSize(measureSpec);

        // 判断模式
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            // For wrap_content or unbounded specs the size is the diameter plus the background
            // stroke, e.g. 2*150 + 20 = 320 px on a wide screen; an exact spec is kept.
            result = (int) (radius * 2 + strokeWidth);
        } else {
            result = specSize;
        }

        return result;
    }

    public final void initPaints() {
        // 创建画笔  方便不同属性设置
        bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        // 设置抗锯齿
        bgPaint.setAntiAlias(true);
        // 设置圆环是空心的
        bgPaint.setStyle(Paint.Style.STROKE);

        // 设置画笔宽度
        bgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.pink_light2));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);


        //根据不同分辨率设置条长宽值的精准人性化操作
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

          //单位和标题
            unitPaint = new Paint();
            unitPaint.setColor(Color.BLACK);
            unitPaint.setAntiAlias(true);
            unitPaint.setTextAlign(Paint.Align.CENTER);

        // The 800 px width threshold picks between a small gauge (radius 75, arc 12 px) and a
        // large one (radius 150, arc 18 px), with matching text sizes.
        if (screenWidth < 800) {
            radius = 75;
            textPaint.setTextSize(60);
            unitPaint.setTextSize(20);
            progressPaint.setStrokeWidth(12);
        } else {
            radius = 150;
            textPaint.setTextSize(120);
            unitPaint.setTextSize(36);
            progressPaint.setStrokeWidth(18);
        }
    }

    public final void initBounds() {
        // Computed only on the first onDraw, once the measured size is known. For example, height
        // 320 and radius 150 give top 10 and bottom 310.
        if (arcRect == null) {
            arcRect = new RectF();
            int left = (int) ((viewWidth - 2 * radius) / 2);
            int top = (int) ((viewHeight - 2 * radius) / 2);
            int right = (int) (left + radius * 2);
            int bottom = (int) (top + radius * 2);
            arcRect.set(left, top, right, bottom);
        }
    }

    public void start() {
        if (null == timer) {
            timer = new Timer();
        }
        // Dropping any existing task before scheduling a new one means a second start still yields
        // a single 80 ms repaint task.
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    postInvalidate();
                }
            };
        }
        if (null != timer && null != timerTask) {
            // This runs on the Timer thread, so the task calls postInvalidate, which is permitted
            // off the UI thread.
            timer.schedule(timerTask, 0, 80);
        }
        progressPaint.setColor(getResources().getColor(R.color.pink_light2));
        running = true;
        // Progress restarts from zero, so the arc animates again from empty with the pink_light2
        // colour.
        progress = 0;
    }


    public void stop() {
        if (null != timer) {
            // Timer.cancel makes the Timer unusable, so the field is cleared for start to rebuild
            // it.
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        // running stays true, so subsequent draws keep stepping progress upward from zero in the
        // pink_light7 colour.
        progress = 0;
        progressPaint.setColor(getResources().getColor(R.color.pink_light7));
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        initBounds();
        //进度对应的扫过角度
        float sweepAngle = ((float) progress) / maxProgress * 360;
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, bgPaint);
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        canvas.drawText(text == null ? "" : text, viewWidth / 2, viewHeight / 2 + textOffset, textPaint);
        canvas.drawText(textUnit == null ? "" : textUnit, viewWidth / 2, viewHeight / 1.4f + textOffset, unitPaint);
        // Only while running and below maxValue does a draw add one step and request the next
        // frame; at 100 the arc stays a full circle.
        if (progress < maxValue) {
            if (running) {
                progress++;
                postInvalidate();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = measureSize(widthMeasureSpec);
        viewHeight = measureSize(heightMeasureSpec);
        // The view reports measureSize's result instead of the default measurement, and these
        // fields drive every coordinate in onDraw.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
    public void setTextUnit(String textUnit) {
        this.textUnit = textUnit;
        invalidate();
    }

    public CirclePgBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No styled attributes are read here, so text and textUnit both stay null until their
        // setters run.
        initPaints();
    }

    public CirclePgBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePgBar2);
        text = typedArray.getString(R.styleable.CirclePgBar2_text2);
        // When the text attribute is absent, text becomes an empty string; textColor defaults to
        // black and textSize to 50 px.
        if (text == null) {
            text = "";
        }
        textColor = typedArray.getColor(R.styleable.CirclePgBar2_textColor2, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(R.styleable.CirclePgBar2_textSize2, 50);
        typedArray.recycle();
        initPaints();
    }
}
