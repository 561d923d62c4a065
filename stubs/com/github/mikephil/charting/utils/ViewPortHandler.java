// Stand-in for MPAndroidChart's ViewPortHandler (v3), written from the app's calls: the chart's
// content area and its zoom (scale) and pan (translation), kept inside the allowed limits.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth = 0f;
    private float mChartHeight = 0f;

    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;

    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;

    /** extra distance (px) the content may be dragged beyond its left and right ends */
    private float mTransOffsetX = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    /** sets the content area from the space left for labels, legend etc. on each side */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitTransAndScale();
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(1f, yScale);
        limitTransAndScale();
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale();
    }

    public void setDragOffsetX(float offset) {
        mTransOffsetX = offset;
    }

    /** sets scale and translation (then limits them) */
    public void setTransform(float scaleX, float scaleY, float transX, float transY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTransX = transX;
        mTransY = transY;
        limitTransAndScale();
    }

    /**
     * Takes over the scale and translation of newMatrix (limited to the allowed range), writes the
     * result back into it and redraws the chart when invalidate is set.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        mScaleX = values[Matrix.MSCALE_X];
        mScaleY = values[Matrix.MSCALE_Y];
        mTransX = values[Matrix.MTRANS_X];
        mTransY = values[Matrix.MTRANS_Y];
        limitTransAndScale();
        newMatrix.setScale(mScaleX, mScaleY);
        newMatrix.postTranslate(mTransX, mTransY);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        return newMatrix;
    }

    /**
     * Keeps the scale within its limits and the translation such that the scaled content still
     * covers the content area (plus the drag offset).
     */
    public void limitTransAndScale() {
        mScaleX = Math.min(Math.max(mMinScaleX, mScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, mScaleY), mMaxScaleY);
        float width = mContentRect.width();
        float height = mContentRect.height();
        float maxTransX = -width * (mScaleX - 1f);
        mTransX = Math.min(Math.max(mTransX, maxTransX - mTransOffsetX), mTransOffsetX);
        float maxTransY = height * (mScaleY - 1f);
        mTransY = Math.max(Math.min(mTransY, maxTransY), 0f);
    }

    public boolean isFullyZoomedOutX() {
        return mScaleX <= mMinScaleX && mScaleX <= 1f;
    }
}
