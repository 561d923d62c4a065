/*
 * Draws sugar readings as a line chart, one point per label, with each point's circle coloured by
 * the low and high limits of the hosting SugarManageActivity. onCreateView inflates the layout
 * once and initLineChart binds the chart, so setLineData works only after the view has been
 * created. Each setLineData call restyles the chart, replaces its data, resets the zoom and
 * scrolls to the last points.
 */
package com.valmelia.module.multi.luckbaby.sugar;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.sugerlist.SugarManageActivity;

import java.util.ArrayList;
import java.util.List;

public class SugarLineFragment extends Fragment {

    /**
     * Kept across onCreateView calls, so the same chart view and its data survive when the
     * fragment's view is created again.
     */
    public View rootView;
    public LineChart lineChart;

    public final void initLineChart() {
        lineChart = rootView.findViewById(R.id.chart1);
        lineChart.setNoDataText("");

    }

    /**
     * lables and datas are parallel arrays. datas needs at least lables.length entries, each
     * parseable by Float.parseFloat, or the call throws. An empty lables array only clears the
     * chart and returns.
     */
    public void setLineData(final String lables[], String datas[]) {

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        lineChart.setDrawGridBackground(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.setPinchZoom(true);// if disabled, scaling can be done on
        // x- and y-axis separately

        lineChart.getLegend().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.removeAllLimitLines();

        // The left axis is fixed to 0–30 whatever the data, so lines stay comparable between
        // calls.
        leftAxis.setAxisMaxValue(30f);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setSpaceTop(15f);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        final List<String> lablelist = new ArrayList<String>();
        for (int i = 0; i < lables.length; i++) {
            lablelist.add(lables[i]);
        }
        if (lables.length == 0) {
            lineChart.clear();
            return;
        }
        if (lables.length == 0) {
            lineChart.clear();
            return;
        }
        // A single point gets a granularity of 1.2 and more points get 1, so axis labels fall on
        // whole indexes that the formatter can map back to labels.
        if (lables.length == 1) {
            xAxis.setGranularity(1.20f);
            lineChart.setDragOffsetX(0.0f);
        } else {
            xAxis.setGranularity(1f);
            lineChart.setDragOffsetX(0.0f);
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String label = null;
                if (value < lables.length) {
                    int i = (int) value % lablelist.size();
                    label = lablelist.get(i);

                }
                return label;
            }

        });

        ArrayList<Entry> entries1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<Integer>();
        int green = getResources().getColor(R.color.green1);
        int orange = getResources().getColor(R.color.orange);
        for (int i = 0; i < lables.length; i++) {
            // Each point's x value is its index i, which the axis formatter turns back into a
            // label.
            entries1.add(new Entry(i, Float.parseFloat(datas[i])));
            float data = Float.parseFloat(datas[i]);
            // Colour rule per point: below lowLimit is orange, lowLimit to highLimit inclusive is
            // green, and above highLimit is red. With limits 4 and 7, 3.9 is orange, 7 is green
            // and 7.1 is red. The hosting activity must be a SugarManageActivity.
            if (data < ((SugarManageActivity) getActivity()).lowLimit) {
                colors.add(orange);
            } else if (data >= ((SugarManageActivity) getActivity()).lowLimit && data <= ((SugarManageActivity) getActivity()).highLimit) {
                colors.add(green);
            } else {
                colors.add(Color.RED);
            }
        }

        LineDataSet dataSet = new LineDataSet(entries1, "");
        dataSet.setColor(getResources().getColor(R.color.green1));
        // Only the circles take the per-point colours; the line itself and the highlight stay
        // green.
        dataSet.setCircleColors(colors);// 设置每个点的颜色
        dataSet.setHighLightColor(getResources().getColor(R.color.green1));
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(3f);
        dataSet.setFillAlpha(65);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true);

        // With drawing filled turned on, the area under the line is drawn in white at the fill
        // alpha of 65.
        dataSet.setFillColor(Color.WHITE);
        dataSet.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Shows the raw float text at each point, so a value of 5 appears as "5.0".
                return "" + value;
            }
        });

        LineData lineData = new LineData(dataSet);
        lineChart.clear();

        // Resets the zoom and the pan matrix left over from earlier data before the new data is
        // set, so a new data set does not keep the old zoom.
        lineChart.setScaleMinima(1f, 1f);
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        lineChart.setData(lineData);
        lineChart.notifyDataSetChanged();

        //可见数目目前设置为8条
        lineChart.setVisibleXRangeMaximum(8);
        // Moving to x equal to the label count scrolls to the right end, so with more than eight
        // points the last eight are shown.
        lineChart.moveViewToX(lables.length);

        lineChart.animateXY(800, 800);

        lineChart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only on the first call; later calls return the cached view.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sugar_line, null);
            initLineChart();
        }
        if (rootView != null) {
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
