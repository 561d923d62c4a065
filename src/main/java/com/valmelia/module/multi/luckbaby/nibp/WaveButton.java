/*
 * Draws a square custom view holding a filled circle with centered text and a unit label,
 * surrounded by expanding rings that fade as they spread outward. onMeasure sets the diameter, the
 * inner radius, the ring spacing and the starting ring offset, and onDraw reads all of these.
 * startWave schedules a background timer that only requests redraws; each onDraw advances the
 * shared ring offset by 3 pixels, so the animation speed depends on the timer period. The stopped
 * and running flags select one of three drawings: moving rings, a static light ring before
 * starting, or a different static ring after stopping. Touches count only inside the circle, and a
 * release inside it calls the listener stored by setOnClickListener.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valmelia.module.multi.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 类名：WaveButton
 * 表述：波动圆
 */
public class WaveButton extends View {
    public static final String TAG = "ICE";
    /**
     * Created lazily by startWave and discarded by stopWave, because a cancelled Timer cannot
     * schedule new tasks.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;

    /* *
    屏幕分辨率宽度*/

    public int screenWidth;

    /**
     *
     * 直径*/
    public int diameter;

    /**
     *
     * 外圈宽度*/
    public int strokeWidth;
    /**
     * Shared by every circle in onDraw, which resets its alpha, color, style and stroke width
     * before each use.
     */
    public Paint mFillPaint;

    /* *
    扩散圈数*/
    public int waveCount;
    /**
     * Distance between neighbouring rings; onMeasure recomputes it and overwrites any value given
     * through setGapSize.
     */
    public int mGapSize;
    /**
     * Radius of the filled circle, one third of the diameter; it stays 0 until the first measure.
     */
    public int mRadius;
    /**
     * Radius of the leading ring, advanced by 3 pixels on every draw and wrapped at half the
     * diameter.
     */
    public int mWaveOffset;
    /**
     * While true, rings larger than the leading one are skipped. Only onDraw sets it to false,
     * after the offset first falls below mRadius, and no code sets it back to true.
     */
    public boolean mWrapped = true;


    /* *
     * 填充颜色*/
    public int fillColor;

    /* *
     * 外线颜色*/
    public int lineColor;
    public String text;

    /* *
     * 文本颜色*/
    public int textColor;

    /* *
     * 文本大小*/
    public int textSize;
    public Paint textPaint;

    /* *
     * 底部单位文本*/
    public String textUnit;
    public String unitColor;
    public Paint unitPaint;
    public int textUnitSize;
    /* *
     * 波浪停了*/
    public boolean stopped = false;

    /* *
     * 波浪是波动的*/
    public boolean running = false;

    public Context context;
    public int strokeColor;
    public View.OnClickListener clickListener;

    /* *
     * x坐标当按下*/
    public float downX;

    /* *
     * y坐标当按下*/
    public float downY;

    /**
     * 构造方法
     *
     * @param context
     */
    public WaveButton(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public WaveButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public WaveButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read before initPaints runs, because initPaints copies textSize and
        // textColor into textPaint.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WaveButton);
        text = array.getString(R.styleable.WaveButton_text);
        if (text == null) {
            // Falls back to an empty string, so onDraw always has text to draw.
            text = "";
        }
        textColor = array.getColor(R.styleable.WaveButton_textColor3, Color.BLACK);
        textSize = array.getDimensionPixelSize(R.styleable.WaveButton_textSize3, 50);
        fillColor = array.getColor(R.styleable.WaveButton_fillColor, Color.WHITE);
        lineColor = array.getColor(R.styleable.WaveButton_waveColor, Color.BLACK);
        // Defaults to the fill color, which makes the outline blend into the fill unless
        // waveStrokeColor is set.
        strokeColor = array.getColor(R.styleable.WaveButton_waveStrokeColor, fillColor);
        textUnit = array.getString(R.styleable.WaveButton_textUnit);
        unitColor = array.getString(R.styleable.WaveButton_textUnitColor);
        textUnitSize = array.getDimensionPixelSize(R.styleable.WaveButton_textUnitSize, 20);
        array.recycle();
        initPaints(context);
    }

    /**
     * 点击圆内才有效果
     *
     * @param x
     * @param y
     * @return
     */
    public final boolean isInside(int x, int y) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The comparison is strict, so a point exactly on the edge counts as outside. Before the
        // first measure mRadius is 0, so this is always false.
        return (Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2)) < Math.pow(mRadius, 2);
    }

    /**
     * 半径调整
     */
    public final int adjustRadius(int radius) {
        // Moves a radius that fell inside the circle out past the first ring. With mRadius 200 and
        // gap 25, a radius of 10 becomes 235, while 250 stays 250.
        if (radius < mRadius) {
            return radius + mRadius + mGapSize;
        }
        return radius;
    }
    /* *
     * dp到px*/
    public int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 400 dp at density 2.0 gives 800.5, which
        // truncates to 800.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 初始化画笔
     *
     * @param context
     */
    public final void initPaints(Context context) {
        // Must be assigned first, because dpToPx reads this field.
        this.context = context;
        screenWidth = getResources().getDisplayMetrics().widthPixels;//宽
        // Default diameter, used when onMeasure gets no exact width.
        diameter = dpToPx(400);
        strokeWidth = 8;
        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);                                                  // 抗锯齿
        mFillPaint.setStrokeCap(Paint.Cap.ROUND);                                       // 点圆帽
        mFillPaint.setStyle(Paint.Style.STROKE);                                        // 笔触式样
        textPaint = new Paint();
        textPaint.setAntiAlias(true);                                                  // 抗锯齿
        textPaint.setStrokeCap(Paint.Cap.ROUND);                                       // 点圆帽
        textPaint.setStyle(Paint.Style.STROKE);                                        // 笔触式样
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        waveCount = 4;

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setStrokeCap(Paint.Cap.ROUND);                                       // 点圆帽
        unitPaint.setStyle(Paint.Style.STROKE);                                        // 笔触式样
        unitPaint.setColor(unitColor != null ? Color.parseColor(unitColor) : Color.BLACK);
        unitPaint.setTextSize(textUnitSize);
    }

    /**
     * 启动波
     */
    public void startWave() {

        // Needed after stopWave, which sets timer to null.
        if (null == timer) {
            timer = new Timer();
        }

        if (null != timerTask) {
            // A TimerTask cannot be scheduled twice, so any earlier task is cancelled and a new
            // one is built, which also keeps repeated calls from running two tasks at once.
            timerTask.cancel();
            timerTask = null;
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, so it has to use postInvalidate rather than
                    // invalidate.
                    postInvalidate();
                }
            };
        }

        if (null != timer && null != timerTask) {
            // Sets the redraw period: 200 ms on screens narrower than 800 px and 100 ms otherwise,
            // which sets how fast the rings move.
            if (screenWidth < 800) {
                timer.schedule(timerTask, 100, 200);
            } else {
                timer.schedule(timerTask, 100, 100);
            }

        }

        stopped = false;
        running = true;
    }

    /**
     * 停止波
     */
    public void stopWave() {

        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }

        stopped = true;
        // Redraws once so the ring for the stopped state appears without waiting for a timer tick.
        postInvalidate();
    }

    /**
     * 获取填充颜色
     *
     * @return
     */
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 获取间隙大小
     *
     * @return
     */
    public int getGapSize() {
        return mGapSize;
    }

    /**
     * 获取行颜色
     *
     * @return
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * 得到笔画宽度
     *
     * @return
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * 得到文本
     * @return
     */
    public String getText() {
        return text;
    }

    /**
     * 获取文本颜色
     *
     * @return
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 获取文本大小
     *
     * @return
     */
    public int getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移动到圆的中心
        canvas.translate(diameter / 2, diameter / 2);

        // 填充圆
        mFillPaint.setAlpha(255);
        // Alpha was reset to 255 just above, because the ring loop leaves a faded alpha on this
        // paint.
        mFillPaint.setColor(fillColor);
        mFillPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(0, 0, this.mRadius, mFillPaint);


        // 画一个圆圈
        mFillPaint.setStrokeWidth(strokeWidth);
        mFillPaint.setColor(strokeColor);
        mFillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(0, 0, this.mRadius, mFillPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);

        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setStyle(Paint.Style.FILL);

        canvas.drawText(text, 0, mRadius / 8, textPaint);
        if (textUnit != null) {
            canvas.drawText(textUnit, 0, diameter / 5, unitPaint);
        }

        // 运营波环
        mWaveOffset = (mWaveOffset + 3) % (diameter / 2);
        // An offset below the circle means the leading ring has wrapped, so from now on all rings
        // are drawn.
        if (mWaveOffset < mRadius) {
            mWrapped = false;
        }

        // Continuing the example, a wrapped offset of 0 is moved out to 0 + 200 + 25 = 225.
        mWaveOffset = adjustRadius(mWaveOffset);
        if (!stopped) {
            mFillPaint.setColor(getResources().getColor(R.color.pink));
            mFillPaint.setStyle(Paint.Style.STROKE);
            if (!running) {

                mFillPaint.setColor(getResources().getColor(R.color.pink_light2));
                mFillPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(0, 0, mRadius + mGapSize, mFillPaint);
            } else {
                for (int i = 0; i < waveCount; i++) {
                    int newRadius = (mWaveOffset + i * mGapSize) % (diameter / 2);
                    // Before the first wrap, only rings up to the leading one are drawn. With
                    // offset 228, ring 0 at 228 is drawn, and ring 1 at 253 is skipped.
                    if (!mWrapped || newRadius <= mWaveOffset) {
                        newRadius = adjustRadius(newRadius);

                        // Fades from fully opaque at the circle edge to transparent at half the
                        // diameter: a radius of 228 gives (300 - 228) / 100 = 0.72, which is alpha
                        // 183.
                        double steps = (1.0 * (diameter / 2 - newRadius)) / (diameter / 2 - mRadius);
                        mFillPaint.setAlpha((int) (steps * 255));
                        canvas.drawCircle(0, 0, newRadius - 5, mFillPaint);
                    }
                }
            }
        } else {
            mFillPaint.setColor(getResources().getColor(R.color.pink_light5));
            mFillPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(0, 0, mRadius + mGapSize, mFillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            // Shrinks an exact width by a fixed margin before using it as the diameter.
            widthSize = widthSize - 68;
            diameter = widthSize;//view的实际宽度
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // An exact height limits the diameter so the square fits both dimensions.
            diameter = Math.min(diameter, heightSize);

        }
        mRadius = diameter / 3;  //外圆半径
        // Fits waveCount rings between the circle and the view edge: (300 - 200) / 4 = 25 for a
        // 600 px diameter.
        mGapSize = (diameter / 2 - mRadius) / waveCount;  //波浪间隔

        // Re-measuring restarts the animation from the first ring outside the circle.
        mWaveOffset = mRadius + mGapSize;

        setMeasuredDimension(diameter, diameter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning false for a press outside the circle leaves the gesture unhandled
                // here, so later events of that gesture are not delivered to this view.
                return isInside((int) downX, (int) downY);

            case MotionEvent.ACTION_UP:
                // A click needs only the release to land inside the circle; the press position
                // stored in downX and downY is not checked again.
                if (isInside((int) event.getX(), (int) event.getY())) {
                    if (null != clickListener) {
                        clickListener.onClick(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 设置填充颜色
     *
     * @param mFillColor 填充颜色
     */
    public void setFillColor(int mFillColor) {
        // onDraw reads this field directly, so the new color appears at the next redraw.
        this.fillColor = mFillColor;
    }

    /**
     * 设置Gap大小
     *
     * @param gapSize 间隙大小
     */
    public void setGapSize(int gapSize) {
        mGapSize = gapSize;
    }

    /**
     * 设置行颜色
     *
     * @param lineColor 行色
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * 自定义点击事件
     *
     * @param listener
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Stores the listener for onTouchEvent instead of passing it to View, so clicks depend
        // only on the circle test above.
        clickListener = listener;
    }


    /**
     * 设置笔画宽度
     *
     * @param strokeWidth 笔画宽度
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * 设置文本
     *
     * @param text
     */
    public void setText(String text) {
        this.text = text;
        // Requests a redraw right away, like the color and size setters.
        invalidate();
    }

    /**
     * 设置文本颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * 设置文本大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * 设置文本单位
     *
     * @param textUnit
     */
    public void setTextUnit(String textUnit) {
        this.textUnit = textUnit;
        // Redraws right away so the new unit label appears without waiting for the timer.
        invalidate();
    }
}
