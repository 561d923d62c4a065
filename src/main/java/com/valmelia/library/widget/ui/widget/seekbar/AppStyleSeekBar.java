/*
 * Draws a horizontal progress bar with one draggable thumb bitmap, a bubble bitmap above the thumb
 * and the current progress number in that bubble, and reports drag-driven progress to an
 * OnChangedListener. The constructor reads styled attributes and rasterizes the images. onLayout
 * captures the view size, resets the thumb to the left edge and reapplies a positive progress
 * through setProgress, so a progress set before layout appears once the size is known. ACTION_DOWN
 * hit-tests the thumb and marks a drag, ACTION_MOVE moves rightThumbX and recomputes progress, and
 * ACTION_UP ends the drag. drawRightIcon stores iconY, and the next hit test reads it.
 */
package com.valmelia.library.widget.ui.widget.seekbar;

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

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.widget.R;

/**
 * @package name：com.valmelia.library.widget.ui.widget.seekbar
 */
public class AppStyleSeekBar extends View {

    public static final String TAG = "DoubleSeekBar";
    /**
     * Both sizes are filled in by the constructor and used by onMeasure when a dimension is
     * wrap_content.
     */
    public int defaultWidth = 0; // 默认宽度
    public int defaultHeight = 0; // 默认高度

    public static final int STATE_NONE = 0;
    public static final int STATE_SCALE = 1;
    public static final int STATE_DRAGGING = 2; // 拖拽
    public int maxValue = 100; // 最大值
    public int minValue; // 最小值
    public int viewWidth; // 整个view的宽度
    public int viewHeight; // view的高度
    /**
     * The left edge of the thumb bitmap, not its centre. drawRightIcon draws the bitmap from here,
     * and the thumb centre is this value plus half the bitmap width.
     */
    public float rightThumbX; // 滑块X轴坐标
    public float rightThumbY; // 滑块Y轴坐标
    public float startRightX; // 滑块最小X轴坐标
    /**
     * Set in onLayout to viewWidth minus the thumb width. It is the divisor that turns the thumb
     * position into a fraction of the range, and it stays 0 until the first layout.
     */
    public float rightLimitX; // 滑块最大X轴坐标

    public Bitmap thumbBitmap; // 滑块图片
    public Bitmap activeThumbBitmap; // 滑块激活图片
    public Bitmap bubbleBitmap; // 气泡图片

    public boolean motionEnabled = true; // 是否可以设置
    public int extraSpace;
    public int progress; // 进度

    // 自定义属性
    public int textColor = getResources().getColor(R.color.color_333333);
    public float textSize = DisplayUtil.dp2px(15);

    // 绘制不同元素的Paint
    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 可见区域
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 未到区域
    public Paint rightIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 滑块
    public Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 气泡
    public Paint textPaint = new Paint();
    public Paint bubbleTextPaint = new Paint();
    public int touchState = STATE_NONE; // 触碰状态
    public float circleSize = DisplayUtil.dp2px(0); // 圆点直径
    /**
     * A raw pixel count, not converted from dp like the other sizes.
     */
    public int strokeWidth = 35; // 默认线条宽度
    public float leftX; // view绘制开始
    public int trackTop; // 线条Y轴
    public int iconY;

    public float iconSize;


    // callback
    public OnChangedListener changeListener;

    /**
     * 自定义控件没有xml静态声明而使用的构造函数
     */
    public AppStyleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * 使用xml显示声明自定义控件, xml声明控件必然会提供含有参数attrs的构造函数 所以两个参数的构造函数目的是提供自定义属性
     */
    public AppStyleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 当需要重用style的时候，采用带有defStyleAttr的构造函数 使用默认style而非0，也可以在默认style中设置自定义吧属性的默认值
     */
    public AppStyleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 自定义属性
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBar);
            maxValue = typedArray.getInt(R.styleable.SeekBar_seekBarMaxProgress, 100);
            minValue = typedArray.getInt(R.styleable.SeekBar_seekBarMinProgress, 0);
            progress = typedArray.getInt(R.styleable.SeekBar_seekBarProgress, 0);
            // Read as a plain integer and applied directly as the pixel text size of both text
            // paints.
            textSize = typedArray.getInt(R.styleable.SeekBar_seekBarTextSize, DisplayUtil.dp2px(15));
            textColor = typedArray.getColor(R.styleable.SeekBar_seekBarTextColor, getResources().getColor(R.color.color_333333));
            typedArray.recycle();
        }
        thumbBitmap = loadBitmap(R.mipmap.icon_seekbar_point);
        activeThumbBitmap = loadBitmap(R.mipmap.icon_seekbar_point);
        bubbleBitmap = loadBitmap(R.mipmap.icon_pink_bubble);
        leftX = DisplayUtil.dp2px(16);
        iconSize = DisplayUtil.dp2px(16);
        trackPaint.setColor(getResources().getColor(R.color.app_FF85A8));
        backgroundPaint.setColor(getResources().getColor(R.color.app_FFE5EA));
        // Lifts a progress below minValue up to minValue. For example, XML progress 0 with min 10
        // becomes 10.
        progress = Math.max(progress, minValue);
        defaultWidth = DisplayUtil.dp2px(100); // 设置wrap_content的尺寸
        defaultHeight = DisplayUtil.dp2px(60);
        extraSpace = DisplayUtil.dp2px(20);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        bubbleTextPaint.setDither(true);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        bubbleTextPaint.setTextSize(textSize);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 加载图片资源
     */
    public final Bitmap loadBitmap(int resId) {
        // Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable
        // without an intrinsic size reports -1, and Bitmap.createBitmap throws
        // IllegalArgumentException for a non-positive width or height.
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
        drawRightIcon(canvas);
    }

    /**
     * 绘制线条,矩形,圆形
     */
    public final void drawTrack(Canvas canvas) {
        float circleLeftCenterX = leftX + 0; // 第一个小圆的圆心
        // Equal to rightLimitX, so the track ends where the thumb's left edge stops.
        float circleRightCenterX = viewWidth - thumbBitmap.getWidth(); // 第二个小圆的圆心

        /**
         * 开始画点 第一个小圆
         */
        canvas.drawCircle(circleLeftCenterX, viewHeight, circleSize / 2, trackPaint);
        canvas.drawCircle(circleRightCenterX, viewHeight, circleSize / 2, trackPaint);
        /**
         * 画线
         */
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(getResources().getColor(R.color.app_FF85A8));
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeJoin(Paint.Join.ROUND);
        trackTop = viewHeight - thumbBitmap.getHeight();
        // A zero-height rectangle drawn with a stroke paint gives a horizontal bar strokeWidth
        // thick, and the round cap rounds both ends.
        canvas.drawRect(new RectF(circleLeftCenterX, trackTop, circleRightCenterX, trackTop), trackPaint);

        // 新增可见区域
        // 滑块图片偏移
        int bitmapOffset = (int) (rightThumbX + thumbBitmap.getWidth() / 2);
        String thumbXText = rightThumbX + "";
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(getResources().getColor(R.color.app_FFE5EA));
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        // The pale overlay covers only the part right of the thumb centre, which leaves the
        // accent-coloured track visible to its left. Once the centre reaches the end, nothing is
        // overlaid.
        if (bitmapOffset < circleRightCenterX) {
            canvas.drawCircle(circleRightCenterX, viewHeight, circleSize / 2, backgroundPaint);
            canvas.drawRect(new RectF(bitmapOffset, trackTop, circleRightCenterX, trackTop), backgroundPaint);
        }
    }

    public final void drawRightIcon(Canvas canvas) {
        String widthText = viewWidth + "";
        String thumbXText = rightThumbX + "";
        String thumbYText = rightThumbY + "";
        new StringBuilder().append("drawRightIcon: getWidht = ").append(widthText).append(" indexRightX= ").append(thumbXText).append(" indexRightY = ").append(thumbYText);
        // Places the thumb top one and a half thumb heights above the bottom. For example, height
        // 180 and a 40 px thumb give 120, so the thumb spans 120 to 160 and is centred on trackTop
        // 140.
        iconY = viewHeight - (int) (thumbBitmap.getHeight() * 1.5);
        if (touchState == STATE_DRAGGING) { // 按住
            canvas.drawBitmap(activeThumbBitmap, rightThumbX, iconY, rightIconPaint);
        } else {
            rightIconPaint.setMaskFilter(null);
            canvas.drawBitmap(thumbBitmap, rightThumbX, iconY, rightIconPaint);
        }
        // 绘制气泡
        canvas.drawBitmap(bubbleBitmap, (int) rightThumbX + thumbBitmap.getWidth() / 2 - bubbleBitmap.getWidth() / 2, iconY - bubbleBitmap.getHeight(), bubblePaint);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The text is centred on the thumb, with its baseline 30% of the bubble height above the
        // thumb top, inside the bubble.
        canvas.drawText(progress + "", ((int) (rightThumbX) + thumbBitmap.getWidth() / 2), iconY - (int) (bubbleBitmap.getHeight() * 0.3), textPaint);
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
        /**
         * 测量完成后就能获得view的真实宽高
         */
        viewWidth = getWidth();
        // Every layout pass resets the thumb to 0 and then rebuilds it from progress. A progress
        // of 0 or less leaves the thumb at the left edge.
        viewHeight = getHeight();
        rightLimitX = viewWidth - thumbBitmap.getWidth();
        startRightX = 0;
        rightThumbX = 0; // 滑块坐标
        rightThumbY = viewHeight - circleSize / 2 - thumbBitmap.getHeight();
        if (progress > 0)
            setProgress(progress);
    }

    /**
     * 计算自定义控件和子控件的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only AT_MOST (wrap_content) dimensions are replaced by the defaults. For example,
        // wrap_content width with an exact height gives 100dp by the given height, and EXACTLY or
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
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A DOWN that misses the thumb falls through to super, which does not claim the
            // gesture unless the view is clickable. In that case the following MOVE events are not
            // delivered here.
            case MotionEvent.ACTION_DOWN: {
                // 处理按下
                if (checkTouchOnRightIcon(event)) {
                    postInvalidate();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (motionEnabled) {
                    if (handleMoveEvent(event)) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Clearing the drag state makes the next draw use the normal thumb bitmap.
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
        // The finger x becomes the thumb's left edge, and it is accepted only strictly inside 0 to
        // viewWidth minus the thumb width. Outside that range, the thumb stays where it last was.
        // Progress is recomputed and sent on every call, even when not dragging.
        float x = event.getX();
        if (touchState == STATE_DRAGGING) {
            if (x > 0 && x < (viewWidth - thumbBitmap.getWidth())) { // 找滑块坐标
                rightThumbX = x;
            }
            String thumbXText = rightThumbX + "";
            new StringBuilder().append("handleMoveEvent: start indexRightX = ").append(thumbXText);
        }
        // 发送数据
        progress = minValue + (int) ((maxValue - minValue) * (rightThumbX / rightLimitX > 0.99 ? 1.0F : rightThumbX / rightLimitX));
        if (changeListener != null) {
            changeListener.onValueChanged(progress);
        }
        LogUtil.e("AppStyleSeekBar   value:" + progress + "   maxValue:" + maxValue + "   minValue:" + minValue + "   indexRightX:" + rightThumbX + "   startRightX:" + startRightX);
        postInvalidate();
        // Returns true on every call, so each MOVE that reaches here is consumed.
        return true;
    }

    /**
     * 判断滑块是否被按住
     */
    public final boolean checkTouchOnRightIcon(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The hit box is the thumb bitmap with strict bounds, using iconY from the last draw. A
        // miss resets touchState to none.
        if (x < (rightThumbX + thumbBitmap.getWidth()) && (x > rightThumbX) && y > iconY && y < (iconY + thumbBitmap.getHeight())) {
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
        // Re-derives progress from the current thumb position after min or max change, without
        // moving the thumb and without the 0.99 snap. Before layout, only a redraw is requested.
        if (rightLimitX > 0) {
            progress = minValue + (int) ((maxValue - minValue) * ((rightThumbX / rightLimitX)));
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

    public interface OnChangedListener {
        void onValueChanged(int value);
    }

    /**
     * 更新角标位置
     *
     * @param value 当前滑动进度
     */
    public void setProgress(int value) {
        progress = value;
        if (viewWidth > 0) {
            // Maps value over maxValue onto 0 to viewWidth minus the thumb width. For example,
            // value 50, max 100, width 440 and a 40 px thumb put the thumb at 200. Before layout,
            // the value is only stored and onLayout places the thumb. The listener is not called.
            rightThumbX = ((float) progress / (float) maxValue) * (viewWidth - thumbBitmap.getWidth());
        }
        postInvalidate();
    }


}
