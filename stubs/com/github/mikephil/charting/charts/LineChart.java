// Stand-in for MPAndroidChart's LineChart (v3), written from the app's calls: draws each visible
// line data set as a straight or cubic line, with optional fill, circles and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each visible line data set from its entries' pixel positions, scaled by the y phase, then
 * value labels above the points and crosshair lines at the highlighted entry.
 */
public class LineChart extends BarLineChartBase<LineData> {

    /**
     * In this stub the intensity is fixed, so a set's own cubic intensity is ignored, unlike
     * MPAndroidChart, which reads it from each set (default 0.2).
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    /** pixel positions of the first n entries of the set, values scaled by the y phase */
    private float[] points(ILineDataSet set, int n) {
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = xToPixel(e.getX());
            pts[i * 2 + 1] = yToPixel(e.getY() * mPhaseY, set.getAxisDependency());
        }
        return pts;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = entriesToDraw(set);
        if (n == 0) {
            return;
        }
        float[] p = points(set, n);
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
            for (int i = 1; i < n; i++) {
                int pp = Math.max(i - 2, 0);
                int prev = i - 1;
                int next = Math.min(i + 1, n - 1);
                float cp1x = p[prev * 2] + (p[i * 2] - p[pp * 2]) * CUBIC_INTENSITY;
                float cp1y = p[prev * 2 + 1] + (p[i * 2 + 1] - p[pp * 2 + 1]) * CUBIC_INTENSITY;
                float cp2x = p[i * 2] - (p[next * 2] - p[prev * 2]) * CUBIC_INTENSITY;
                float cp2y = p[i * 2 + 1] - (p[next * 2 + 1] - p[prev * 2 + 1]) * CUBIC_INTENSITY;
                path.cubicTo(cp1x, cp1y, cp2x, cp2y, p[i * 2], p[i * 2 + 1]);
            }
        } else {
            // Every mode other than cubic bezier, including stepped and horizontal bezier, is
            // drawn here as straight segments, unlike the library, which draws steps and
            // horizontal curves.
            for (int i = 1; i < n; i++) {
                path.lineTo(p[i * 2], p[i * 2 + 1]);
            }
        }

        if (set.isDrawFilledEnabled() && n > 1) {
            float fillY = yToPixel(getAxis(set.getAxisDependency()).mAxisMinimum, set.getAxisDependency());
            Path fill = new Path(path);
            fill.lineTo(p[(n - 1) * 2], fillY);
            fill.lineTo(p[0], fillY);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mRenderPaint);
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
        mRenderPaint.setColor(set.getColor());
        if (n > 1) {
            canvas.drawPath(path, mRenderPaint);
        }

        if (set.isDrawCirclesEnabled()) {
            float radius = dp(set.getCircleRadius());
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(p[i * 2], p[i * 2 + 1], radius, mRenderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white at half the circle radius in this stub, whereas the
                    // library uses the set's circle hole color and hole radius.
                    mRenderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[i * 2], p[i * 2 + 1], radius / 2f, mRenderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            int n = entriesToDraw(set);
            float[] p = points(set, n);
            for (int i = 0; i < n; i++) {
                float x = p[i * 2];
                float y = p[i * 2 + 1];
                if (x < c.left - 1f || x > c.right + 1f || y < c.top - 1f || y > c.bottom + 1f) {
                    continue;
                }
                String text = formatValue(set, set.getEntryForIndex(i), s);
                if (text != null) {
                    canvas.drawText(text, x, y - lift, mValuePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        ILineDataSet set = mData.getDataSetByIndex(mHighlightedSetIndex);
        if (set == null || !set.isVisible()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float x = xToPixel(mHighlightedEntry.getX());
        float y = yToPixel(mHighlightedEntry.getY() * mPhaseY, set.getAxisDependency());
        mHighlightPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, c.top, x, c.bottom, mHighlightPaint);
        canvas.drawLine(c.left, y, c.right, y, mHighlightPaint);
    }
}
