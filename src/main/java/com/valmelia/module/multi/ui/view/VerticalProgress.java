/*
 * Vertical bar that fills from the bottom in proportion to progress, with an optional rounded
 * border and an optional colour gradient. initAttrs reads the radius, flags, colour resource ids
 * and border width from XML. onMeasure records the size, and onDraw resolves the colour ids and
 * draws the border and then the fill. setProgress caps the value at maxProgress and requests a
 * redraw.
 */
package com.valmelia.module.multi.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

/**
 *
 *
 *
 *        垂直进度条
 */

public class VerticalProgress extends View {

    public RectF rect;       //矩形
    public Paint paint;      //画笔
    /**
     * The colour fields hold resource ids, not colours; onDraw turns them into colours with
     * getResources().getColor.
     */
    public int startColor;//进度开始颜色
    public int endColor;//进度截止颜色
    public int solidColor;//实心颜色
    public int borderColor;//实心边框颜色
    public int borderWidth;//实心边框宽度
    public boolean gradientEnabled;//启用渐变
    public boolean borderEnabled;  //边框
    public int viewWidth;
    public int viewHeight;
    public int progress = 10;
    public int maxProgress = 100;
    /**
     * Read with getInt; 0 makes onDraw replace it with half the width, giving fully rounded ends.
     */
    public int radius;    //圆角半径

    public VerticalProgress(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public VerticalProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = null;
        if (null != attrs) {
            a = context.obtainStyledAttributes(attrs, R.styleable.verticalProgress);
            radius = a.getInt(R.styleable.verticalProgress_progress_radius, 0);
            borderEnabled = a.getBoolean(R.styleable.verticalProgress_progress_border_enable, false);
            gradientEnabled = a.getBoolean(R.styleable.verticalProgress_progress_gradient_enable, true);

            startColor = a.getResourceId(R.styleable.verticalProgress_progress_start_color, R.color.app_FF85A8);
            solidColor = a.getResourceId(R.styleable.verticalProgress_progress_solid_color, R.color.app_progress_bg_pink_color);

            endColor = a.getResourceId(R.styleable.verticalProgress_progress_end_color, R.color.app_FF85A8);
            borderColor = a.getResourceId(R.styleable.verticalProgress_progress_border_color, R.color.app_FF85A8);
            borderWidth = a.getDimensionPixelSize(R.styleable.verticalProgress_progress_border_width, 10);
        }
        if (null != a) {
            a.recycle();
        }
        rect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius == 0) {
            // Assigned once, so a later change in width keeps the first derived radius.
            radius = viewWidth / 2;
        }
        if (borderEnabled) {
            //画边框
            rect.set(0, 0, viewWidth, viewHeight);
            paint.setColor(getResources().getColor(borderColor));
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(getResources().getColor(solidColor));
            // The inner rectangle, inset by borderWidth on every side, is painted in solidColor
            // over the border colour, leaving a ring borderWidth wide.
            rect.set(borderWidth, borderWidth, viewWidth - borderWidth, viewHeight - borderWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        if (progress == 0) {
            return;
        }
        float progressRatio = (float) progress / maxProgress;
        //画进度
        rect.set(8, viewHeight - (float) progress / 100 * viewHeight + 10, viewWidth - 8, viewHeight - 8);
        // With gradients off, the fill uses whatever colour the paint last held, which is
        // solidColor when the border was drawn.
        if (gradientEnabled) {
            // 使用 Shader 渐变效果
            LinearGradient gradient = new LinearGradient(0, 0, viewWidth * progressRatio, viewHeight,
                    getResources().getColor(startColor),
                    getResources().getColor(endColor),
                    Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Cleared so the next draw paints the border in flat colour.
        paint.setShader(null);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored one pixel smaller than the measured size; onDraw uses these for every rectangle.
        viewWidth = getMeasuredWidth() - 1;
        viewHeight = getMeasuredHeight() - 1;
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(int progress) {
        // Only values above maxProgress are capped; postInvalidate allows calls from threads other
        // than the UI thread.
        this.progress = progress > maxProgress ? maxProgress : progress;
        postInvalidate();
    }
}
