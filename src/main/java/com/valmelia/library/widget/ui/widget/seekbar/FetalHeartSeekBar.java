/*
 * Draws a time-labelled bar whose values are formatted by DateUtils.timeConversion. In mode 1 it
 * shows a fixed range from startValue to progress, with a bubble above the start marker and one
 * below the end marker. In other modes it shows one draggable thumb with an optional bubble above.
 * The track runs from leftPadding to viewWidth minus rightPadding, and the thumb x fields hold
 * marker centres, so a value maps to leftPadding plus the track length times value over maxValue.
 * onLayout stores the size and places the thumb, and drawTrack sets trackY and leftThumbX, which
 * drawLabels then reads. The touch handlers move rightThumbX and push the recomputed progress to
 * an OnChangedListener.
 */
package com.valmelia.library.widget.ui.widget.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.widget.R;

/**
 * @package name：com.valmelia.library.widget.ui.widget.seekbar
 */
public class FetalHeartSeekBar extends View {

    public static final String TAG = "DoubleSeekBar";
    public static final int STATE_NONE = 0;
    public static final int STATE_SCALE = 1; // 已选区域
    public static final int STATE_DRAGGING = 2; // 拖拽

    public int maxValue = 100; // 最大值
    public int minValue; // 最小值
    public int viewWidth; // 整个view的宽度
    public int viewHeight; // view的高度
    /**
     * The centre x of the right marker. It lies between leftPadding and viewWidth minus
     * rightPadding, or up to 5 px past that while dragging.
     */
    public float rightThumbX; // 滑块X轴坐标
    /**
     * Set in onLayout as the top of the thumb bitmap when it is centred on the view's mid-height.
     * checkTouchOnThumb uses it as the top of its hit box.
     */
    public float thumbY; // 滑块Y轴坐标
    /**
     * Set in onLayout to the x at which the maxValue label is centred, half a thumb width inside
     * the right padding.
     */
    public float valueEndX; // 结束位置X轴坐标
    public float rightLimitX; // 滑块最大X轴坐标
    /**
     * Both paddings get a default of 50dp only when XML attributes are given. A view built from
     * code alone keeps them at 0, so its track spans the full width.
     */
    public float leftPadding; // 左边距
    public float rightPadding; // 右边距
    public int rangeTextSize = DisplayUtil.dp2px(12);
    public int spacing = DisplayUtil.dp2px(10);

    public int defaultWidth = 0; // 默认宽度
    public int defaultHeight = 0; // 默认高度

    public Bitmap thumbBitmap; // 滑块图片
    public Bitmap activeThumbBitmap; // 左侧滑块图片
    public Bitmap bubbleBitmap; // 气泡图片

    public int touchState = STATE_NONE; // 触碰状态

    public boolean topTextVisible = true; // 是否有顶部文字

    public boolean motionEnabled = true; // 是否可以设置
    /**
     * Value 1 selects the fixed range display. Any other value selects the single draggable thumb.
     */
    public int mode = 0; // 选择模式

    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // line
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // lineBg
    public Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // icon
    public Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // bubbleTop
    public Paint textPaint = new Paint();
    public Paint rangeTextPaint = new Paint();
    public Paint bubbleTextPaint = new Paint();

    public float circleSize = DisplayUtil.dp2px(0); // 圆点直径
    public int strokeWidth = 35; // 默认线条宽度

    /**
     * Recomputed on each draw in mode 1 from startValue and maxValue. It stays untouched in other
     * modes.
     */
    public float leftThumbX; // 左滑块X轴坐标
    /**
     * Set to viewHeight / 2 by drawTrack. drawLabels reads it afterwards, so drawTrack has to run
     * first, as it does in onDraw.
     */
    public int trackY; // 滑块Y轴坐标
    public int bubbleY;

    public int progress; // 进度
    /**
     * The value marked by the left marker in mode 1.
     */
    public int startValue; // 起始值


    public int extraSpace;
    // 自定义属性
    public int textColor = getResources().getColor(R.color.color_333333);
    public int rangeTextColor = getResources().getColor(R.color.color_666666);
    public int backgroundColor = getResources().getColor(R.color.app_FFE5EA);
    public float textSize = DisplayUtil.dp2px(15);

    // callback
    public OnChangedListener changeListener;

    /**
     * 自定义控件没有xml静态声明而使用的构造函数
     */
    public FetalHeartSeekBar(Context context) {
        this(context, null);
    }

    /**
     * 使用xml显示声明自定义控件, xml声明控件必然会提供含有参数attrs的构造函数
     * 所以两个参数的构造函数目的是提供自定义属性
     */
    public FetalHeartSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 当需要重用style的时候，采用带有defStyleAttr的构造函数
     * 使用默认style而非0，也可以在默认style中设置自定义吧属性的默认值
     */
    public FetalHeartSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 自定义属性
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBar);
            maxValue = typedArray.getInt(R.styleable.SeekBar_seekBarMaxProgress, 100);
            minValue = typedArray.getInt(R.styleable.SeekBar_seekBarMinProgress, 0);
            progress = typedArray.getInt(R.styleable.SeekBar_seekBarProgress, 0);
            //进度字体
            textSize = typedArray.getDimension(R.styleable.SeekBar_seekBarTextSize, DisplayUtil.dp2px(15));
            //最大值左右两边距
            leftPadding = typedArray.getDimension(R.styleable.SeekBar_seekBarPaddingLeft, DisplayUtil.dp2px(50));
            rightPadding = typedArray.getDimension(R.styleable.SeekBar_seekBarPaddingRight, DisplayUtil.dp2px(50));
            textColor = typedArray.getColor(R.styleable.SeekBar_seekBarTextColor, getResources().getColor(R.color.color_333333));
            rangeTextColor = typedArray.getColor(R.styleable.SeekBar_seekBarRangeTextColor, getResources().getColor(R.color.color_666666));
            backgroundColor = typedArray.getColor(R.styleable.SeekBar_seekBarBackgroundColor, getResources().getColor(R.color.app_FFE5EA));
            typedArray.recycle();
        }
        // 初始化发图
        thumbBitmap = loadBitmap(R.mipmap.icon_seekbar_point);
        activeThumbBitmap = loadBitmap(R.mipmap.icon_seekbar_point);
        bubbleBitmap = loadBitmap(R.mipmap.icon_pink_bubble);
        trackPaint.setColor(getResources().getColor(R.color.app_FF85A8)); // line
        backgroundPaint.setColor(backgroundColor); // lineBg
        // Lifts a progress below minValue up to minValue.
        progress = Math.max(progress, minValue);
        defaultWidth = DisplayUtil.dp2px(100); // 设置wrap_content的尺寸
        defaultHeight = DisplayUtil.dp2px(70);
        extraSpace = DisplayUtil.dp2px(20);
        //进度
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor); // 自定义属性
        textPaint.setTextSize(textSize);
        //起始值哪个字体
        rangeTextPaint.setDither(true);
        rangeTextPaint.setTextAlign(Paint.Align.CENTER);
        rangeTextPaint.setColor(rangeTextColor);
        rangeTextPaint.setTextSize(rangeTextSize);
        bubbleTextPaint.setDither(true);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        bubbleTextPaint.setTextSize(textSize);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Stores startValue before setMode triggers the redraw, so the left marker is placed from the
     * new value.
     */
    public void setStartAndMode(int startValue, int mode) {
        this.startValue = startValue;
        setMode(mode);
    }

    /**
     * 加载位图
     */
    public final Bitmap loadBitmap(int resId) {
        // Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap.
        // Bitmap.createBitmap throws IllegalArgumentException for a drawable with no positive
        // intrinsic size.
        final Drawable drawable = getResources().getDrawable(resId);
        Canvas canvas = new Canvas();
        Bitmap bp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bp);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bp;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        new StringBuilder().append("onDraw: getWidth = ").append(viewWidth);
        drawTrack(canvas);
        drawLabels(canvas);
    }

    /**
     * 绘制线条、矩形、圆形
     */
    public final void drawTrack(Canvas canvas) {
        float circleLeftCenterX = leftPadding; // 第一个小圆的圆心
        float circleRightCenterX = viewWidth - rightPadding; // 第二个小圆的圆心
        // 画线
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        // trackPaint draws the full-length base line in backgroundColor. The filled segment on top
        // uses backgroundPaint, set to the accent colour below.
        trackPaint.setColor(backgroundColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeJoin(Paint.Join.ROUND);
        // The track sits at mid-height. For example, a 200 px tall view gives trackY 100.
        trackY = viewHeight / 2;
        // 背景线条
        canvas.drawRect(new RectF(circleLeftCenterX, trackY, circleRightCenterX, trackY), trackPaint);
        // 新增可见区域
        // 滑块图片偏移
        int bitmapOffset = thumbBitmap.getWidth() / 2;
        String leftCenterText = circleLeftCenterX + "";
        String rightCenterText = circleRightCenterX + "";
        new StringBuilder().append(rightThumbX).append("circleLeftCenterX：").append(leftCenterText).append(" circleRightCenterX ：").append(rightCenterText);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(getResources().getColor(R.color.app_FF85A8));
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        if (mode == 1) {
            // Square caps make the range segment end exactly at the markers instead of bulging
            // past them.
            backgroundPaint.setStrokeJoin(Paint.Join.BEVEL);
            backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);
            // 布局完成后才计算左滑块位置
            if (viewWidth > 0 && startValue >= 0) {
                // For example, width 400 with 50 px paddings gives a 300 px track. startValue 30
                // with max 120 gives 0.25, so the left marker sits at 125.
                float progressPercent = (float) startValue / maxValue;
                leftThumbX = leftPadding + (viewWidth - leftPadding - rightPadding) * progressPercent;
            }
            LogUtil.e("AAA>>> indexLeftX:" + leftThumbX + "  indexRightX:" + rightThumbX);
            // When both markers coincide, the right one moves 1 px so the segment has length. The
            // shift stays in rightThumbX, so the right marker and its bubble are drawn there too.
            if (leftThumbX == rightThumbX) {
                rightThumbX += 1;
            }
            canvas.drawRect(new RectF(leftThumbX, trackY, rightThumbX, trackY), backgroundPaint);
        } else {
            backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
            // The filled segment runs from the left end of the track to the thumb centre.
            canvas.drawCircle(circleLeftCenterX, viewHeight, circleSize / 2, backgroundPaint);
            canvas.drawRect(new RectF(circleLeftCenterX, trackY, rightThumbX, trackY), backgroundPaint);
        }
    }


    public final void drawLabels(Canvas canvas) {
        String widthText = viewWidth + "";
        String thumbXText = rightThumbX + "";
        String thumbYText = thumbY + "";
        new StringBuilder().append("drawRightIcon: getWidht = ").append(widthText).append(" indexRightX= ").append(thumbXText).append(" indexRightY = ").append(thumbYText);
        // 绘制气泡
        bubbleY = viewHeight - (int) (thumbBitmap.getHeight() * 1.5);

        if (mode == 1) {
            // Both bitmaps are centred on their marker x and on trackY.
            canvas.drawBitmap(activeThumbBitmap, leftThumbX - activeThumbBitmap.getWidth() / 2, trackY - thumbBitmap.getHeight() / 2, thumbPaint);
            canvas.drawBitmap(thumbBitmap, rightThumbX - thumbBitmap.getWidth() / 2, trackY - thumbBitmap.getHeight() / 2, thumbPaint);
            LogUtil.e("value：" + progress + " startValue：" + startValue);
        } else {
            canvas.drawBitmap(thumbBitmap, rightThumbX - thumbBitmap.getWidth() / 2, trackY - thumbBitmap.getHeight() / 2, thumbPaint);
        }
        //底下范围文字
        String rangText = "";
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The left label shows 0 in range mode and the current progress in slider mode. Both
        // labels share a baseline of trackY * 1.5 + 10; for example, trackY 100 gives 160.
        if (mode == 1) {
            rangText = "" + DateUtils.timeConversion(0);
            canvas.drawText(rangText, leftPadding + thumbBitmap.getHeight() / 2, trackY + trackY / 2 + 10, rangeTextPaint);
        } else {
            rangText = "" + DateUtils.timeConversion(progress);
            canvas.drawText(rangText, leftPadding + thumbBitmap.getHeight() / 2, trackY + trackY / 2 + 10, rangeTextPaint);
        }
        //底下终止值
        rangText = "" + DateUtils.timeConversion(maxValue);
        // The maxValue label is centred at valueEndX, which onLayout sets.
        canvas.drawText(rangText, valueEndX, trackY + trackY / 2 + 10, rangeTextPaint);
        if (mode == 1) {
            // The bubble image is reloaded on each draw. The upward bubble is drawn over the left
            // marker with startValue, then bubbleBitmap is replaced by the downward image for the
            // right marker. This leaves the downward image in the field after a mode 1 draw.
            bubbleBitmap = loadBitmap(R.mipmap.icon_pink_bubble);
            canvas.drawBitmap(bubbleBitmap, (int) leftThumbX - bubbleBitmap.getWidth() / 2, trackY - bubbleBitmap.getHeight() - thumbBitmap.getHeight() / 2, bubblePaint);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // The baseline is half a bubble height above the bubble's lower edge, which sits half
            // a thumb height above trackY.
            canvas.drawText(DateUtils.timeConversion(startValue) + "", (int) (leftThumbX), trackY - (int) (bubbleBitmap.getHeight() * 0.5) - thumbBitmap.getHeight() / 2, textPaint);

            //向下
            bubbleBitmap = loadBitmap(R.mipmap.icon_pink_bubble_bottom);
            canvas.drawBitmap(bubbleBitmap, (int) rightThumbX - bubbleBitmap.getWidth() / 2, trackY + thumbBitmap.getHeight() / 2, bubblePaint);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // The baseline is one bubble height below trackY, inside the downward bubble that
            // starts half a thumb height below the track.
            canvas.drawText(DateUtils.timeConversion(progress) + "", (int) (rightThumbX), trackY + bubbleBitmap.getHeight(), textPaint);
        } else {
            if (topTextVisible) {
                //上边的圆圈有文字
                bubbleBitmap = loadBitmap(R.mipmap.icon_pink_bubble);
                // The upward bubble is centred over the thumb, with its bottom half a thumb height
                // above trackY.
                canvas.drawBitmap(bubbleBitmap, (int) rightThumbX - bubbleBitmap.getWidth() / 2, trackY - bubbleBitmap.getHeight() - thumbBitmap.getHeight() / 2, bubblePaint);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                canvas.drawText(DateUtils.timeConversion(progress) + "", (int) (rightThumbX), trackY - (int) (bubbleBitmap.getHeight() * 0.5) - thumbBitmap.getHeight() / 2, textPaint);
            }
        }
    }

    /**
     * 容器初始化完成，xml解析完毕，这时候拿到的view的宽度为0
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 确定尺寸已经确定，测量完成
     */
    @Override
    public void onLayout(boolean isChanged, int l, int t, int r, int b) {
        super.onLayout(isChanged, l, t, r, b);
        // 测量完成后就能获得view的真实宽高
        viewWidth = getWidth();
        viewHeight = getHeight();
        rightLimitX = viewWidth - thumbBitmap.getWidth();
        valueEndX = viewWidth - rightPadding - (thumbBitmap.getWidth() / 2);
        if (rightThumbX == 0) {
            rightThumbX = leftPadding + (viewWidth - leftPadding - rightPadding) * (maxValue > 0 ? (float) progress / maxValue : 0); // 滑块坐标
        }
        thumbY = viewHeight / 2 - circleSize / 2 - thumbBitmap.getHeight() / 2;
    }

    /**
     * 计算自定义控件和子控件的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST (wrap_content) dimensions take the 100dp by 70dp defaults. EXACTLY and
        // UNSPECIFIED specs keep what super measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, defaultHeight);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A DOWN that misses the thumb falls through to super, which does not claim the
            // gesture unless the view is clickable. The MOVE events that follow then do not
            // arrive.
            case MotionEvent.ACTION_DOWN: {
                if (checkTouchOnThumb(event)) {
                    postInvalidate();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // setMode(1) clears this flag, so a range display never reacts to MOVE until
                // setMotion(true).
                if (motionEnabled) {
                    if (handleMoveEvent(event)) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchState = STATE_NONE;
                postInvalidate();
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 处理滑动事件
     */
    public final boolean handleMoveEvent(MotionEvent event) {
        // The finger x becomes the thumb centre when it lies between leftPadding and 5 px past the
        // track end. Outside that band, the thumb keeps its last position. The ratio is capped at
        // 1, so progress never exceeds maxValue. For example, with a 300 px track starting at 50,
        // x 200 gives 0.5 and x 355 gives a capped 1.
        float x = event.getX();
        if (touchState == STATE_DRAGGING) {
            int bitmapOffset = thumbBitmap.getWidth() / 2;
            if (x >= leftPadding && x <= ((viewWidth - (int) (rightPadding)) + 5)) {
                rightThumbX = x;
            }
        }
        float rightOffset = rightThumbX - leftPadding;
        float progressOffset = viewWidth - leftPadding - rightPadding;
        float ratio = Math.min(rightOffset / progressOffset, 1);
        // 发送数据
        progress = minValue + (int) ((maxValue - minValue) * (ratio));
        LogUtil.e("AppStyleSeekBar   value:" + progress + "   maxValue:" + maxValue + "   minValue:" + minValue + "   ratio:" + ratio);
        if (changeListener != null) {
            changeListener.onValueChanged(progress);
        }
        postInvalidate();
        // Returns true on every call, so each MOVE that reaches here is consumed and the listener
        // is called even if progress did not change.
        return true;
    }

    /**
     * 判断滑块是否被按住
     */
    public final boolean checkTouchOnThumb(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The hit box is the thumb bitmap centred on rightThumbX, from thumbY down one thumb
        // height. Only the right marker can start a drag.
        if (x < (rightThumbX + thumbBitmap.getWidth() / 2) && (x > rightThumbX - thumbBitmap.getWidth() / 2) && y > thumbY && y < (thumbY + thumbBitmap.getHeight())) {
            touchState = STATE_DRAGGING;
            return true;
        }
        touchState = STATE_NONE;
        return false;
    }

    /**
     * 更新进度取值范围
     */
    public final void updateProgress() {
        if (viewWidth > 0) {
            // Re-derives progress from the thumb position with the same capped ratio as dragging,
            // without moving the thumb. Before layout, only a redraw is requested.
            progress = minValue + (int) ((maxValue - minValue) * Math.min((rightThumbX - leftPadding) / (viewWidth - leftPadding - rightPadding), 1));
        }
        postInvalidate();
    }

    /**
     * 设置最小值
     */
    public void setMinValue(int minValue) {
        // Negative values are stored as 0.
        this.minValue = minValue < 0 ? 0 : minValue;
        // minValue默认0
        updateProgress();
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue < 0 ? 0 : maxValue;
        updateProgress();
    }

    /**
     * 设置滑动监听
     */
    public void setOnChanged(OnChangedListener listener) {
        this.changeListener = listener;
    }

    public void setMotion(boolean motionEnabled) {
        this.motionEnabled = motionEnabled;
    }

    /**
     * The flag only affects the top bubble in modes other than 1.
     */
    public void setVisibleTopText(boolean isVisibleTopText) {
        this.topTextVisible = isVisibleTopText;
        postInvalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Mode 1 replaces both thumb images and turns dragging off. Any other mode restores only
        // thumbBitmap and leaves activeThumbBitmap and motionEnabled as they were. The hit box and
        // placement follow thumbBitmap's size.
        if (mode == 1) {
            this.motionEnabled = false; //禁止滑块移动
            thumbBitmap = loadBitmap(R.mipmap.icon_seekbar_scale);
            activeThumbBitmap = loadBitmap(R.mipmap.icon_seekbar_scale);
        } else {
            thumbBitmap = loadBitmap(R.mipmap.icon_seekbar_point);
        }
        postInvalidate();
    }

    public interface OnChangedListener {
        void onValueChanged(int value);
    }

    /**
     * Maps value over maxValue onto the track. For example, value 30, max 120 and a 300 px track
     * starting at 50 put the thumb at 125. Negative values are stored but do not move the thumb.
     * Before layout, onLayout places it. The listener is not called.
     */
    public void setProgress(int value) {
        progress = value;
        LogUtil.e("value" + value);

        if (viewWidth > 0 && value >= 0) {
            float ratio = (float) progress / (float) maxValue;
            float left = leftPadding;
            float right = rightPadding;
            float viewWid = viewWidth;
            rightThumbX = left + ((viewWid - left - right) * ratio);
        }
        postInvalidate();
    }

    /**
     * No redraw is requested, so the new start value appears on the next draw.
     */
    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }


}
