package com.valmelia.library.im.uikit.common.ui.drop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 覆盖在页面上的拖拽层：画出跟随手指的未读数气泡和它到起点的连线
 */
public class DropCover extends View {

    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float startX, startY, curX, curY;

    public float radius;

    public String text;

    public boolean dragging = false;

    public DropCover(Context context) {
        this(context, null);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        textPaint.setTextSize(12 * density);
    }

    /**
     * 从角标（屏幕坐标 x,y 为中心）开始拖拽
     */
    public void down(float x, float y, String text) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        startX = curX = x - location[0];
        startY = curY = y - location[1];
        this.text = text;
        dragging = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void move(float x, float y) {
        if (!dragging) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        curX = x - location[0];
        curY = y - location[1];
        invalidate();
    }

    /**
     * 手指离开起点的距离
     */
    public float getDistance() {
        return (float) Math.hypot(curX - startX, curY - startY);
    }

    public float getExplodeDistance() {
        return radius * 6;
    }

    public void finish() {
        dragging = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dragging) {
            return;
        }
        if (getDistance() < getExplodeDistance()) {
            circlePaint.setStrokeWidth(radius);
            canvas.drawLine(startX, startY, curX, curY, circlePaint);
        }
        canvas.drawCircle(curX, curY, radius * 1.2f, circlePaint);
        if (text != null) {
            canvas.drawText(text, curX, curY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
