// Stand-in for MPAndroidChart's BarLineChartBase (v3), written from the app's calls: the common
// part of LineChart and BarChart. A ViewGroup (the app calls removeAllViews on charts) that keeps
// its data, axes, legend and description, maps values to the content area through the
// ViewPortHandler's zoom/pan, draws grid, axes, labels, legend and description and handles drag,
// pinch zoom and tap-to-highlight. The subclasses draw the data sets themselves.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;

    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();

    private String mNoDataText = "No chart data available.";

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mHighlightPerTap = true;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;

    /** dp */
    private float mExtraBottomOffset = 0f;
    /** 0: no limit */
    private float mVisibleXRangeMaximum = 0f;

    /** animation phases: the share of the entries drawn and the factor on their values */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;
    private ValueAnimator mMoveAnimator;

    /** viewport moves asked for before the chart had a size */
    private final List<Runnable> mViewportJobs = new ArrayList<>();

    protected Entry mHighlightedEntry;
    protected int mHighlightedSetIndex = -1;

    protected float mDensity = 1f;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private boolean mScaling = false;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mDensity = getResources().getDisplayMetrics().density;
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(dp(1f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(dp(1f));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mMoveAnimator != null) {
                    mMoveAnimator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled || mScaling) {
                    return false;
                }
                mViewPortHandler.setTransform(mViewPortHandler.getScaleX(), mViewPortHandler.getScaleY(),
                        mViewPortHandler.getTransX() - distanceX, mViewPortHandler.getTransY() - distanceY);
                if (!mViewPortHandler.isFullyZoomedOutX()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTap) {
                    highlightAt(e.getX(), e.getY());
                }
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mScaleXEnabled || mScaleYEnabled) {
                    zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                    return true;
                }
                return false;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mScaling = mScaleXEnabled || mScaleYEnabled;
                return mScaling;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float sx;
                float sy;
                if (mPinchZoom) {
                    sx = detector.getScaleFactor();
                    sy = sx;
                } else {
                    sx = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    sy = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                zoom(mScaleXEnabled ? sx : 1f, mScaleYEnabled ? sy : 1f, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                mScaling = false;
            }
        });
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        mData = data;
        mHighlightedEntry = null;
        mHighlightedSetIndex = -1;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** removes the data; the chart shows the no-data text */
    public void clear() {
        mData = null;
        mHighlightedEntry = null;
        mHighlightedSetIndex = -1;
        invalidate();
    }

    /** to be called after the data changed: recomputes min/max, axes and offsets */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        calculateOffsets();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** the x range the X axis spans for the current data */
    protected float[] getDataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        if (mData.isEmpty()) {
            mXAxis.calculate(0f, 0f);
            mAxisLeft.calculate(0f, 0f);
            mAxisRight.calculate(0f, 0f);
        } else {
            float[] x = getDataXRange();
            mXAxis.calculate(x[0], x[1]);
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
        applyVisibleXRange();
    }

    private void applyVisibleXRange() {
        if (mVisibleXRangeMaximum > 0f && mXAxis.mAxisRange > 0f) {
            mViewPortHandler.setMinimumScaleX(mXAxis.mAxisRange / mVisibleXRangeMaximum);
        }
    }

    // ---------------------------------------------------------------- settings

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** zooming on both axes */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** when on, a pinch zooms both axes by the same factor */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** how far (dp) the content may be dragged beyond its ends */
    public void setDragOffsetX(float offset) {
        mViewPortHandler.setDragOffsetX(dp(offset));
    }

    /** extra room (dp) below the chart */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** the smallest zoom allowed on each axis (1 = everything visible) */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
    }

    /** at most this x range is visible at once (zooming out stops there) */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        applyVisibleXRange();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    // ---------------------------------------------------------------- animation and viewport moves

    /** draws the entries from left to right over durationMillisX and grows the values over durationMillisY */
    public void animateXY(int durationMillisX, int durationMillisY) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mPhaseX = 0f;
        mPhaseY = 0f;
        mAnimatorX = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorX.setDuration(durationMillisX);
        mAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setDuration(durationMillisY);
        mAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimatorX.start();
        mAnimatorY.start();
    }

    private float transXFor(float xValue) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return -((xValue - mXAxis.mAxisMinimum) / range * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX());
    }

    private float transYFor(float yValue, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        float range = a.mAxisRange == 0f ? 1f : a.mAxisRange;
        RectF c = mViewPortHandler.getContentRect();
        return c.centerY() - c.bottom + (yValue - a.mAxisMinimum) / range * c.height() * mViewPortHandler.getScaleY();
    }

    private void runOrPost(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) {
            job.run();
        } else {
            mViewportJobs.add(job);
        }
    }

    /** moves the viewport so that its left edge is at xValue */
    public void moveViewToX(final float xValue) {
        runOrPost(new Runnable() {
            @Override
            public void run() {
                mViewPortHandler.setTransform(mViewPortHandler.getScaleX(), mViewPortHandler.getScaleY(),
                        transXFor(xValue), mViewPortHandler.getTransY());
                invalidate();
            }
        });
    }

    /** moves the viewport's left edge to xValue and centres it on yValue of the given axis */
    public void moveViewTo(final float xValue, final float yValue, final YAxis.AxisDependency axis) {
        runOrPost(new Runnable() {
            @Override
            public void run() {
                mViewPortHandler.setTransform(mViewPortHandler.getScaleX(), mViewPortHandler.getScaleY(),
                        transXFor(xValue), transYFor(yValue, axis));
                invalidate();
            }
        });
    }

    /** like moveViewTo, animated over duration milliseconds */
    public void moveViewToAnimated(final float xValue, final float yValue, final YAxis.AxisDependency axis, long duration) {
        if (!mViewPortHandler.hasChartDimens()) {
            moveViewTo(xValue, yValue, axis);
            return;
        }
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
        }
        final float startX = mViewPortHandler.getTransX();
        final float startY = mViewPortHandler.getTransY();
        final float endX = transXFor(xValue);
        final float endY = transYFor(yValue, axis);
        mMoveAnimator = ValueAnimator.ofFloat(0f, 1f);
        mMoveAnimator.setDuration(duration);
        mMoveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                mViewPortHandler.setTransform(mViewPortHandler.getScaleX(), mViewPortHandler.getScaleY(),
                        startX + (endX - startX) * f, startY + (endY - startY) * f);
                invalidate();
            }
        });
        mMoveAnimator.start();
    }

    /** drops the viewport moves not yet done and stops a running animated move */
    public void clearAllViewportJobs() {
        mViewportJobs.clear();
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }
    }

    // ---------------------------------------------------------------- mapping values to pixels

    protected float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return c.left + (x - mXAxis.mAxisMinimum) / range * c.width() * mViewPortHandler.getScaleX()
                + mViewPortHandler.getTransX();
    }

    protected float yToPixel(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        RectF c = mViewPortHandler.getContentRect();
        float range = a.mAxisRange == 0f ? 1f : a.mAxisRange;
        return c.bottom - (y - a.mAxisMinimum) / range * c.height() * mViewPortHandler.getScaleY()
                + mViewPortHandler.getTransY();
    }

    protected float pixelToX(float px) {
        RectF c = mViewPortHandler.getContentRect();
        float w = c.width() * mViewPortHandler.getScaleX();
        if (w == 0f) {
            return mXAxis.mAxisMinimum;
        }
        return mXAxis.mAxisMinimum + (px - c.left - mViewPortHandler.getTransX()) / w * mXAxis.mAxisRange;
    }

    protected float pixelToY(float py, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        RectF c = mViewPortHandler.getContentRect();
        float h = c.height() * mViewPortHandler.getScaleY();
        if (h == 0f) {
            return a.mAxisMinimum;
        }
        return a.mAxisMinimum + (c.bottom + mViewPortHandler.getTransY() - py) / h * a.mAxisRange;
    }

    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, pixelToX(mViewPortHandler.contentLeft()));
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, pixelToX(mViewPortHandler.contentRight()));
    }

    // ---------------------------------------------------------------- touch

    private void zoom(float scaleX, float scaleY, float focusX, float focusY) {
        RectF c = mViewPortHandler.getContentRect();
        float s = mViewPortHandler.getScaleX();
        float t = mViewPortHandler.getTransX();
        float sY = mViewPortHandler.getScaleY();
        float tY = mViewPortHandler.getTransY();
        float ns = s * scaleX;
        float nsY = sY * scaleY;
        float nt = focusX - c.left - (focusX - c.left - t) * ns / s;
        float ntY = focusY - c.bottom + (c.bottom + tY - focusY) * nsY / sY;
        mViewPortHandler.setTransform(ns, nsY, nt, ntY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** highlights the entry nearest to the touched point, or removes the highlight when it is touched again */
    protected void highlightAt(float px, float py) {
        if (mData == null) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDist = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = xToPixel(e.getX()) - px;
                float dy = yToPixel(e.getY(), set.getAxisDependency()) - py;
                float dist = dx * dx + dy * dy;
                if (dist < bestDist) {
                    bestDist = dist;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || best == mHighlightedEntry) {
            mHighlightedEntry = null;
            mHighlightedSetIndex = -1;
        } else {
            mHighlightedEntry = best;
            mHighlightedSetIndex = bestSet;
        }
        invalidate();
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
        List<Runnable> jobs = new ArrayList<>(mViewportJobs);
        mViewportJobs.clear();
        for (Runnable job : jobs) {
            job.run();
        }
    }

    private static float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private boolean hasLegendEntries() {
        if (mData == null) {
            return false;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                return true;
            }
        }
        return false;
    }

    private int legendEntryCount() {
        int n = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                n++;
            }
        }
        return n;
    }

    private float legendHeight() {
        mLegendPaint.setTextSize(dp(mLegend.getTextSize()));
        float line = Math.max(textHeight(mLegendPaint), dp(mLegend.getFormSize()));
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            return legendEntryCount() * line * 1.2f + dp(mLegend.getYOffset());
        }
        return line + dp(mLegend.getYOffset()) * 2f;
    }

    private float yAxisLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        return mAxisLabelPaint.measureText(axis.getLongestLabel()) + dp(axis.getXOffset()) * 2f;
    }

    /** the room left around the content for labels, legend and the extra offset */
    protected void calculateOffsets() {
        float left = 0f;
        float right = 0f;
        float top = 0f;
        float bottom = 0f;
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() && hasLegendEntries()
                && mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight();
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += legendHeight();
            }
        }
        left += yAxisLabelWidth(mAxisLeft);
        right += yAxisLabelWidth(mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            float h = textHeight(mAxisLabelPaint) + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += h;
            } else {
                bottom += h;
                top += h;
            }
        }
        bottom += dp(mExtraBottomOffset);
        float min = dp(10f);
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calcMinMax();
        calculateOffsets();
        RectF c = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            canvas.drawRect(c, mGridBackgroundPaint);
        }
        mXAxis.computeAxisValues(getLowestVisibleX(), getHighestVisibleX());
        computeYAxisValues(mAxisLeft);
        computeYAxisValues(mAxisRight);

        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);

        int save = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        if (mHighlightedEntry != null) {
            drawHighlight(canvas);
        }
        canvas.restoreToCount(save);

        drawValues(canvas);
        if (mDrawBorders) {
            canvas.drawRect(c, mBorderPaint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void computeYAxisValues(YAxis axis) {
        RectF c = mViewPortHandler.getContentRect();
        float low = Math.max(axis.mAxisMinimum, pixelToY(c.bottom, axis.getAxisDependency()));
        float high = Math.min(axis.mAxisMaximum, pixelToY(c.top, axis.getAxisDependency()));
        axis.computeAxisValues(low, high);
    }

    private void setupGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        float[] dash = axis.getGridDash();
        mGridPaint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        setupGridPaint(mXAxis);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float px = xToPixel(mXAxis.mEntries[i]);
            if (px >= c.left - 1f && px <= c.right + 1f) {
                canvas.drawLine(px, c.top, px, c.bottom, mGridPaint);
            }
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        if (axis.isDrawGridLinesEnabled()) {
            setupGridPaint(axis);
            for (int i = 0; i < axis.mEntryCount; i++) {
                float py = yToPixel(axis.mEntries[i], axis.getAxisDependency());
                if (py >= c.top - 1f && py <= c.bottom + 1f) {
                    canvas.drawLine(c.left, py, c.right, py, mGridPaint);
                }
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            float py = yToPixel(0f, axis.getAxisDependency());
            if (py >= c.top && py <= c.bottom) {
                mGridPaint.setPathEffect(null);
                mGridPaint.setColor(axis.getZeroLineColor());
                mGridPaint.setStrokeWidth(dp(1f));
                canvas.drawLine(c.left, py, c.right, py, mGridPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos != XAxis.XAxisPosition.TOP;
        boolean top = pos != XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            if (bottom) {
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mGridPaint);
            }
            if (top) {
                canvas.drawLine(c.left, c.top, c.right, c.top, mGridPaint);
            }
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float px = xToPixel(mXAxis.mEntries[i]);
            if (px < c.left - 1f || px > c.right + 1f) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null) {
                continue;
            }
            float w = mAxisLabelPaint.measureText(label);
            float x = px - w / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(0f, Math.min(x, getWidth() - w));
            }
            if (bottom) {
                canvas.drawText(label, x, c.bottom + dp(mXAxis.getYOffset()) - fm.ascent, mAxisLabelPaint);
            }
            if (top) {
                canvas.drawText(label, x, c.top - dp(mXAxis.getYOffset()) - fm.descent, mAxisLabelPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(axis.getAxisLineColor());
            mGridPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, mGridPaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float off = dp(axis.getXOffset());
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? c.left - off : c.left + off;
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? c.right + off : c.right - off;
        }
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        mAxisLabelPaint.setColor(axis.getTextColor());
        float half = textHeight(mAxisLabelPaint) / 2.5f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = yToPixel(axis.mEntries[i], axis.getAxisDependency());
            if (py < c.top - 1f || py > c.bottom + 1f) {
                continue;
            }
            String label = axis.getFormattedLabel(i);
            if (label != null) {
                canvas.drawText(label, x, py + half, mAxisLabelPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || !hasLegendEntries()) {
            return;
        }
        mLegendPaint.setTextSize(dp(mLegend.getTextSize()));
        mLegendPaint.setColor(mLegend.getTextColor());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float lineHeight = Math.max(fm.descent - fm.ascent, dp(mLegend.getFormSize()));
        boolean inside = mLegend.isDrawInsideEnabled();
        RectF c = mViewPortHandler.getContentRect();
        float areaLeft = inside ? c.left : 0f;
        float areaRight = inside ? c.right : getWidth();
        float areaTop = inside ? c.top : 0f;
        float areaBottom = inside ? c.bottom : getHeight();
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        List<IDataSet<? extends Entry>> entries = new ArrayList<>();
        float totalWidth = 0f;
        float maxWidth = 0f;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().length() == 0) {
                continue;
            }
            float form = Float.isNaN(set.getFormSize()) ? dp(mLegend.getFormSize()) : dp(set.getFormSize());
            float w = form + dp(mLegend.getFormToTextSpace()) + mLegendPaint.measureText(set.getLabel());
            totalWidth += w + (entries.isEmpty() ? 0f : dp(mLegend.getEntrySpace()));
            maxWidth = Math.max(maxWidth, w);
            entries.add(set);
        }
        float blockWidth = vertical ? maxWidth : totalWidth;
        float blockHeight = vertical ? entries.size() * lineHeight * 1.2f : lineHeight;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (areaLeft + areaRight - blockWidth) / 2f;
                break;
            case RIGHT:
                x = areaRight - dp(mLegend.getXOffset()) - blockWidth;
                break;
            default:
                x = areaLeft + dp(mLegend.getXOffset());
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = areaTop + dp(mLegend.getYOffset());
                break;
            case CENTER:
                y = (areaTop + areaBottom - blockHeight) / 2f;
                break;
            default:
                y = areaBottom - dp(mLegend.getYOffset()) - blockHeight;
                break;
        }
        float startX = x;
        for (IDataSet<? extends Entry> set : entries) {
            float form = Float.isNaN(set.getFormSize()) ? dp(mLegend.getFormSize()) : dp(set.getFormSize());
            float lineWidth = Float.isNaN(set.getFormLineWidth()) ? dp(mLegend.getFormLineWidth()) : dp(set.getFormLineWidth());
            float cy = y + lineHeight / 2f;
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setPathEffect(null);
            switch (mLegend.getForm()) {
                case LINE:
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(lineWidth);
                    canvas.drawLine(x, cy, x + form, cy, mRenderPaint);
                    break;
                case CIRCLE:
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + form / 2f, cy, form / 2f, mRenderPaint);
                    break;
                default:
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, mRenderPaint);
                    break;
            }
            float textX = x + form + dp(mLegend.getFormToTextSpace());
            canvas.drawText(set.getLabel(), textX, cy - (fm.ascent + fm.descent) / 2f, mLegendPaint);
            if (vertical) {
                x = startX;
                y += lineHeight * 1.2f;
            } else {
                x = textX + mLegendPaint.measureText(set.getLabel()) + dp(mLegend.getEntrySpace());
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled()) {
            return;
        }
        String text = mDescription.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        mDescPaint.setTextSize(dp(mDescription.getTextSize()));
        mDescPaint.setColor(mDescription.getTextColor());
        canvas.drawText(text, getWidth() - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()), mDescPaint);
    }

    /** the text drawn for an entry's value */
    protected String formatValue(IDataSet<? extends Entry> set, Entry e, int setIndex) {
        IValueFormatter f = set.getValueFormatter();
        if (f != null) {
            return f.getFormattedValue(e.getY(), e, setIndex, mViewPortHandler);
        }
        return new DecimalFormat("###,###,##0.0").format(e.getY());
    }

    /** the number of entries of a set to draw at the current x animation phase */
    protected int entriesToDraw(IDataSet<? extends Entry> set) {
        int count = set.getEntryCount();
        return Math.max(0, Math.min(count, (int) Math.ceil(count * mPhaseX)));
    }

    /** draws the data sets, clipped to the content area */
    protected abstract void drawData(Canvas canvas);

    /** draws the value texts of the data sets that have them on */
    protected abstract void drawValues(Canvas canvas);

    /** draws the highlight of mHighlightedEntry */
    protected abstract void drawHighlight(Canvas canvas);
}
