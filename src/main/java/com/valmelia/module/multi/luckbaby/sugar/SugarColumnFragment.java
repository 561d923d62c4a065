/*
 * Draws sugar readings as a bar chart, one bar per label, coloured by the low and high limits of
 * the hosting SugarManageActivity. onCreateView inflates the layout once and initBarChart binds
 * the chart, so setBarData works only after the view has been created. Each setBarData call
 * restyles the chart, replaces its data, resets the zoom and scrolls to the last bars.
 */
package com.valmelia.module.multi.luckbaby.sugar;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.sugerlist.SugarManageActivity;

import java.util.ArrayList;
import java.util.List;

public class SugarColumnFragment extends Fragment {

    /**
     * Kept across onCreateView calls, so the same chart view and its data survive when the
     * fragment's view is created again.
     */
    public View rootView;
    public BarChart barChart;

    public final void initBarChart() {
        barChart = rootView.findViewById(R.id.barChart1);
        barChart.setNoDataText("");
    }

    /**
     * lables and datas are parallel arrays. datas needs at least lables.length entries, each
     * parseable by Float.parseFloat, or the call throws. An empty lables array only clears the
     * chart.
     */
    public void setBarData(final String lables[], final String datas[]) {

        barChart.setDrawBarShadow(false);//不显示阴影
        barChart.setDrawValueAboveBar(true);//柱状图顶部显示数值

        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        barChart.setPinchZoom(true);// if disabled, scaling can be done on x- and y-axis separately

        barChart.setExtraBottomOffset(5);

        barChart.setDrawGridBackground(false);
        barChart.setScaleYEnabled(true);

        barChart.setScaleXEnabled(true); // 是否可以缩放 仅x轴

        barChart.getLegend().setEnabled(false);// hide legend

        //X轴设置显示位置在底部
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(20f);
        // The left axis is fixed to 0–30 whatever the data, so bar heights stay comparable between
        // calls.
        leftAxis.setAxisMaxValue(30f);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        final List<String> lablelist = new ArrayList<String>();
        for (int i = 0; i < lables.length; i++) {
            lablelist.add(lables[i]);
        }
        if (lables.length == 0) {
            barChart.clear();
        } else {

            // A granularity of 1 keeps axis labels on whole x positions, and each whole position
            // is one bar index.
            xAxis.setGranularity(1f);
            barChart.setDragOffsetX(0.0f);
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
            ArrayList<BarEntry> entries1 = new ArrayList<>();
            List<Integer> colors = new ArrayList<Integer>();
            int green = getResources().getColor(R.color.green1);
            int orange = getResources().getColor(R.color.orange);
            for (int i = 0; i < lables.length; i++) {
                // Each bar's x value is its index i, which the axis formatter above turns back
                // into a label.
                entries1.add(new BarEntry(i, Float.parseFloat(datas[i])));
                float data = Float.parseFloat(datas[i]);

                // Colour rule per bar: below lowLimit is orange, lowLimit to highLimit inclusive
                // is green, and above highLimit is red. With limits 4 and 7, 3.9 is orange, 7 is
                // green and 7.1 is red. The hosting activity must be a SugarManageActivity.
                if (data < ((SugarManageActivity) getActivity()).lowLimit) {
                    colors.add(orange);
                } else if (data >= ((SugarManageActivity) getActivity()).lowLimit && data <= ((SugarManageActivity) getActivity()).highLimit) {
                    colors.add(green);
                } else {
                    colors.add(Color.RED);
                }
            }

            BarDataSet dataSet = new BarDataSet(entries1, "");

            dataSet.setColors(colors);// 设置每个柱的颜色
            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(10f);

            dataSet.setValueFormatter(new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Shows the raw float text above each bar, so a value of 5 appears as "5.0".
                    return "" + value;
                }
            });

            BarData bardata = new BarData(dataSet);

            // Bars get narrower when there are few of them: 0.05 of an x unit for one bar, 0.1 for
            // two or three, and 0.25 otherwise.
            if (lables.length == 1) {
                bardata.setBarWidth(0.05f);
            } else if (lables.length == 2 || lables.length == 3) {
                bardata.setBarWidth(0.1f);
            } else {
                bardata.setBarWidth(0.25f);
            }
            barChart.clear();

            // Resets the zoom and the pan matrix left over from earlier data before the new data
            // is set, so a new data set does not keep the old zoom.
            barChart.setScaleMinima(1f, 1f);
            barChart.getViewPortHandler().refresh(new Matrix(), barChart, true);
            barChart.setData(bardata);
            barChart.notifyDataSetChanged();

            // At most eight bars are visible at once, and moving to x equal to the label count
            // scrolls to the right end, so the last bars show when there are more than eight.
            barChart.setVisibleXRangeMaximum(8);
            barChart.moveViewToX(lables.length);

            barChart.animateXY(800, 800);
            barChart.setFitBars(true); // make the x-axis fit exactly all bars
            barChart.invalidate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only on the first call; later calls return the cached view.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sugar_column, null);
            initBarChart();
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
