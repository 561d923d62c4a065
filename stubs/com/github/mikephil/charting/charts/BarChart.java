// Stand-in for MPAndroidChart's BarChart (v3), written from the app's calls: draws each visible
// bar data set as bars of the data's bar width, with optional shadows and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** a grey full-height shadow behind every bar */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** value texts above the bars (else inside their tops) */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** widens the x range by half a bar on each side so the outer bars are shown whole */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float[] getDataXRange() {
        if (mFitBars) {
            float half = mData.getBarWidth() / 2f;
            return new float[]{mData.getXMin() - half, mData.getXMax() + half};
        }
        return super.getDataXRange();
    }

    /** bar rectangle in pixels */
    private RectF barRect(IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float y = e.getY() * mPhaseY;
        float top = yToPixel(Math.max(y, 0f), set.getAxisDependency());
        float bottom = yToPixel(Math.min(y, 0f), set.getAxisDependency());
        return new RectF(xToPixel(e.getX() - half), top, xToPixel(e.getX() + half), bottom);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setPathEffect(null);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            int n = entriesToDraw(set);
            for (int i = 0; i < n; i++) {
                RectF r = barRect(set, set.getEntryForIndex(i));
                if (r.right < c.left || r.left > c.right) {
                    continue;
                }
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(r.left, c.top, r.right, c.bottom, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(r, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        List<IBarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            mValuePaint.setColor(set.getValueTextColor());
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            float gap = dp(4.5f);
            int n = entriesToDraw(set);
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                float x = r.centerX();
                if (x < c.left - 1f || x > c.right + 1f) {
                    continue;
                }
                boolean positive = e.getY() >= 0f;
                float y;
                if (mDrawValueAboveBar) {
                    y = positive ? r.top - gap - fm.descent : r.bottom + gap - fm.ascent;
                } else {
                    y = positive ? r.top + gap - fm.ascent : r.bottom - gap - fm.descent;
                }
                String text = formatValue(set, e, s);
                if (text != null) {
                    canvas.drawText(text, x, y, mValuePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        IBarDataSet set = mData.getDataSetByIndex(mHighlightedSetIndex);
        if (set == null || !set.isVisible() || !(mHighlightedEntry instanceof BarEntry)) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getHighLightColor());
        mRenderPaint.setAlpha(120);
        canvas.drawRect(barRect(set, (BarEntry) mHighlightedEntry), mRenderPaint);
    }
}
