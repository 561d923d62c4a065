/*
 * Draws a circular gauge: a white ring, a coloured arc that grows clockwise from the top, a
 * centred value string and a smaller "times/min" label below it. initPaints fixes the radius, text
 * sizes and arc width from the screen width. onMeasure sizes the view from that radius, and onDraw
 * builds the arc bounds once and then paints. start arms a Timer that asks for a redraw every 80
 * ms and sets running, after which each onDraw adds one to progress until it reaches maxValue.
 * stop cancels the timer, zeroes progress and switches the arc colour, and setText replaces the
 * centre value.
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

public class CirclePgBar extends View {
    public Paint textPaint;
    public Paint unitPaint;
    public String text;
    /**
     * Extra downward shift of 10 px added to both text baselines, so the value sits a little below
     * the circle's centre.
     */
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

    public CirclePgBar(Context context) {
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
            // A wrap_content or unbounded spec asks for the ring diameter plus the ring stroke,
            // e.g. radius 75 and stroke 20 give 170 px; an EXACTLY spec is used as given.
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

        // Screens narrower than 800 px get the small gauge (radius 75, value 60 px, label 20 px,
        // arc 12 px); wider ones get radius 150 and larger text.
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
        // The bounds are built on the first draw, after onMeasure has set viewWidth and
        // viewHeight, and are reused afterwards. They form a centred square of side 2*radius, e.g.
        // width 400 and radius 150 give left 50 and right 350.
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
        // Cancelling the old task first keeps repeated start calls from stacking several 80 ms
        // redraw tasks on the same timer.
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so it must use postInvalidate
                    // rather than invalidate.
                    postInvalidate();
                }
            };
        }
        if (null != timer && null != timerTask) {
            timer.schedule(timerTask, 0, 80);
        }
        progressPaint.setColor(getResources().getColor(R.color.pink_light2));
        running = true;
        // Resetting progress makes each start replay the arc from empty.
        progress = 0;
    }


    public void stop() {
        if (null != timer) {
            // A cancelled Timer cannot schedule again, so the field is nulled and the next start
            // creates a fresh one.
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        // running is not cleared here, so later draws still advance progress from zero, now in the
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

        canvas.drawText(getResources().getString(R.string.times)+"/min", viewWidth / 2, viewHeight / 1.4f + textOffset, unitPaint);
        // Each draw while running adds one step and requests another frame, so the arc fills frame
        // by frame rather than at the timer's 80 ms pace. Once progress reaches maxValue it stops
        // growing and the timer only repaints.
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
        // Replaces the size chosen by super.onMeasure with the values from measureSize, which
        // onDraw and initBounds then read.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor reads no attributes, so text stays null until setText is called.
        initPaints();
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePgBar);
        text = typedArray.getString(R.styleable.CirclePgBar_text1);
        // A missing text attribute falls back to an empty string; textColor defaults to black and
        // textSize to 50 px.
        if (text == null) {
            text = "";
        }
        textColor = typedArray.getColor(R.styleable.CirclePgBar_textColor1, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(R.styleable.CirclePgBar_textSize1, 50);
        boolean hasTextSize = typedArray.hasValue(R.styleable.CirclePgBar_textSize1);
        typedArray.recycle();
        initPaints();
        textPaint.setColor(textColor);
        if (hasTextSize) {
            textPaint.setTextSize(textSize);
        }
    }
}
