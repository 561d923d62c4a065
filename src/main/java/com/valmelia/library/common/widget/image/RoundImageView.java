/*
 * Clips an image view to a rounded rectangle with a separate radius for each corner. The
 * constructor reads one overall radius and four corner radii from XML, and any corner left at the
 * fallback takes the overall radius. onLayout records the view size. onDraw builds a path from
 * that size and the radii, then clips the canvas to it before the image is drawn, so the rounding
 * depends on layout having run first.
 */
package com.valmelia.library.common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmelia.library.common.R;

/**
 * 自定义图片。圆角图片
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * 图片的宽高
     */
    public float viewWidth;
    public float viewHeight;

    /**
     * 圆角
     */
    public int roundRadius;

    /**
     * Fallback in pixels for every radius attribute; a corner that still holds this value after
     * reading is treated as not set (see init).
     */
    public int defaultRadius = 7;
    //四个角的Radius
    public int leftTopRadius;
    public int rightTopRadius;
    public int leftBottomRadius;
    public int rightBottomRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //由于使用了clipPath所以这里关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        roundRadius = mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_round_radius, defaultRadius);
        leftTopRadius = mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_left_top_radius, defaultRadius);
        rightTopRadius = mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_right_top_radius, defaultRadius);
        leftBottomRadius = mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_left_bottom_radius, defaultRadius);
        rightBottomRadius = mTypedArray.getDimensionPixelOffset(R.styleable.RoundImageView_right_bottom_radius, defaultRadius);
        // A corner still equal to the fallback follows round_radius. For example, round_radius
        // 20px with no left_top_radius first gives leftTopRadius 7, which is then replaced by 20.
        if (leftTopRadius == defaultRadius) {
            leftTopRadius = roundRadius;
        }
        if (rightTopRadius == defaultRadius) {
            rightTopRadius = roundRadius;
        }
        if (leftBottomRadius == defaultRadius) {
            leftBottomRadius = roundRadius;
        }
        if (rightBottomRadius == defaultRadius) {
            rightBottomRadius = roundRadius;
        }
        mTypedArray.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so the image draws unclipped; a view 12 px or
        // smaller on either side is never clipped.
        if (viewWidth > 12 && viewHeight > 12) {

            Path path = new Path();

            float[] radiusArray = new float[8];
            radiusArray[0] = leftTopRadius;
            radiusArray[1] = leftTopRadius;

            radiusArray[2] = rightTopRadius;
            radiusArray[3] = rightTopRadius;

            radiusArray[4] = rightBottomRadius;
            radiusArray[5] = rightBottomRadius;

            radiusArray[6] = leftBottomRadius;
            radiusArray[7] = leftBottomRadius;

            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radiusArray, Path.Direction.CW);
            // The clip must be set before super.onDraw so the drawable is painted only inside the
            // rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //获取图片的宽高
        viewWidth = getWidth();
        viewHeight = getHeight();

    }
}
