/*
 * Draws two MPAndroidChart bar charts from parallel string arrays passed in by a caller.
 * showHeartRateChart draws one series on barChart1, and showBloodPressureChart draws a grouped
 * systolic/diastolic pair on barChart2. The layout is inflated once and cached, and the views that
 * bindViews sets up are used directly by both show methods. onResume reads the "unit" preference
 * (0 for kPa, 1 for mmHg, default 1), which sets the label text and the second chart's y maximum
 * and number format.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.List;

public class NibpColumnFragment extends Fragment {
    private View rootView;

    private BarChart barChart1;
    private BarChart barChart2;

    /**
     * Stays 0 until onResume runs, so a blood-pressure chart drawn before then uses the kPa
     * settings.
     */
    private int unit = 0;
    private SharedPreferences prefs = null;
    private TextView unitText;

    private void bindViews() {
        unitText = rootView.findViewById(R.id.tv_unit);
        barChart1 = rootView.findViewById(R.id.barChart1);
        barChart2 = rootView.findViewById(R.id.barChart2);
        // An empty no-data text keeps the charts blank, instead of showing the library's
        // placeholder message, until data is set.
        barChart1.setNoDataText("");
        barChart2.setNoDataText("");
    }

    /**
     * Axis and style setup runs before the empty check, so even an empty call restyles the chart
     * before clearing it. The y axis is fixed from 0 to 180.
     */
    public void showHeartRateChart(final String[] labels, String[] results) {
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setEnabled(false);
        barChart1.setDescription(description);
        barChart1.setPinchZoom(true);
        barChart1.setExtraBottomOffset(5f);//距离底部坐标的高度
        barChart1.setDrawGridBackground(false);
        barChart1.setScaleYEnabled(true);

        Legend legend = barChart1.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        //设置y轴
        YAxis axisLeft = barChart1.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(20);
        axisLeft.setAxisMaxValue(180);
        axisLeft.setAxisMinValue(0);
        axisLeft.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis axisRight = barChart1.getAxisRight();
        axisRight.setEnabled(false);
        final ArrayList<String> labelList = new ArrayList<String>();
        for (int i = 0; i < labels.length; i++) labelList.add(labels[i]);

        // With no labels the chart is cleared and returned empty; this check also keeps the
        // formatter below from running a modulo by zero.
        if (labels.length == 0) {
            barChart1.clear();
            return;
        }

        // Granularity 1 gives one label per whole x value, which matches bar indices 0..n-1.
        xAxis.setGranularity(1f);
        barChart1.setDragOffsetX(0);

        IAxisValueFormatter formatter2 = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // (int) truncates the axis position. Example: 2.0 with 5 labels gives labels[2].
                // Positions at or beyond the label count get null, so no label is drawn there.
                if (value < labels.length) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        };
        xAxis.setValueFormatter(formatter2);

        List<BarEntry> yValues1 = new ArrayList<>();
        // Bar i takes results[i]. A non-numeric string throws NumberFormatException, and a results
        // array shorter than labels throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < labels.length; i++) yValues1.add(new BarEntry(i, Float.parseFloat(results[i])));

        BarDataSet barDataSet1 = new BarDataSet(yValues1, "");
        barDataSet1.setColor(getResources().getColor(R.color.pink));

        barDataSet1.setDrawValues(true);
        barDataSet1.setValueTextSize(10);

        IValueFormatter formatter = new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Values are shown truncated to whole numbers. Example: 72.9 shows as "72".
                return "" + (int) value;
            }
        };

        barDataSet1.setValueFormatter(formatter);

        BarData barData = new BarData(barDataSet1);

        // Width is in x units, where each bar slot is 1: one label gives 0.05, two or three give
        // 0.1, and four or more give 0.25.
        if (labels.length == 1) {
            barData.setBarWidth(0.05f);
        } else if (labels.length == 2 || labels.length == 3) {
            barData.setBarWidth(0.1f);
        } else {
            barData.setBarWidth(0.25f);
        }
        // Clearing and resetting the viewport matrix to the identity drops any earlier zoom or pan
        // before the new data goes in.
        barChart1.clear();
        barChart1.setScaleMinima(1f, 1f);
        barChart1.getViewPortHandler().refresh(new Matrix(), barChart1, true);
        barChart1.setData(barData);
        barChart1.notifyDataSetChanged();
        // Set after setData: at most 8 bars are visible, and the view moves to x = labels.length
        // so the newest entries show while older ones need a drag.
        barChart1.setVisibleXRangeMaximum(8);
        barChart1.moveViewToX(labels.length);
        barChart1.animateXY(800, 800);
        barChart1.setFitBars(true);
        barChart1.invalidate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only on the first call and returned on later ones, so
        // chart state survives view recreation. Passing a null parent means the container's layout
        // params are not applied to the root.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_nibp_column, null);
            bindViews();
        }
        if (rootView != null)
            return rootView;

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a unit changed elsewhere takes effect when the fragment
        // returns. Any value other than 0 or 1 leaves the label text unchanged.
        prefs = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        unit = prefs.getInt("unit", 1);
        if (unit == 0) {
            unitText.setText(getResources().getString(R.string.blood_pressure) + "/kPa");
        } else if (unit == 1) {
            unitText.setText(getResources().getString(R.string.blood_pressure) + "/mmHg");
        }
    }

    /**
     * Works like the single-series chart but draws two bars per label; dataSys and dataDia must
     * each be numeric and at least as long as labels.
     */
    public void showBloodPressureChart(final String[] labels, String[] dataSys, String[] dataDia) {


        barChart2.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setEnabled(false);
        barChart2.setDescription(description);
        barChart2.setPinchZoom(true);
        barChart2.setExtraBottomOffset(5f);//距离底部坐标的高度
        barChart2.setDrawBarShadow(false);
        barChart2.setDrawGridBackground(false);

        barChart2.setScaleYEnabled(true);
        Legend legend = barChart2.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        //设置y轴
        YAxis axisLeft = barChart2.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisMinValue(0);
        // The y maximum is 50 for kPa and 180 for mmHg; any other unit value keeps the maximum the
        // axis already had.
        if (unit == 0) {
            axisLeft.setAxisMaxValue(50);
        } else if (unit == 1) {
            axisLeft.setAxisMaxValue(180);
        }
        axisLeft.setSpaceTop(20);
        axisLeft.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis axisRight = barChart2.getAxisRight();
        axisRight.setEnabled(false);

        if (labels.length == 0) {
            barChart2.clear();
            return;
        }

        xAxis.setGranularity(1f);
        barChart2.setDragOffsetX(0);
        final ArrayList<String> labelList = new ArrayList<String>();
        for (int i = 0; i < labels.length; i++) labelList.add(labels[i]);
        IAxisValueFormatter formatter2 = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < labels.length) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        };
        xAxis.setValueFormatter(formatter2);

        List<BarEntry> yValues1 = new ArrayList<>();
        List<BarEntry> yValues2 = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            yValues1.add(new BarEntry(i, Float.parseFloat(dataSys[i])));
            yValues2.add(new BarEntry(i, Float.parseFloat(dataDia[i])));
        }
        BarDataSet barDataSet1 = new BarDataSet(yValues1, "");
        barDataSet1.setColor(getResources().getColor(R.color.line_blue));

        barDataSet1.setDrawValues(true);
        barDataSet1.setValueTextSize(10);


        BarDataSet barDataSet2 = new BarDataSet(yValues2, "");
        barDataSet2.setColor(getResources().getColor(R.color.flag_blue));
        barDataSet2.setDrawValues(true);
        barDataSet2.setValueTextSize(10);


        // In kPa, values print with their decimals through string concatenation, so 16.5 shows as
        // "16.5". The mmHg branch below truncates instead, so 120.7 shows as "120".
        if (unit == 0) {
            IValueFormatter formatter = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + value;
                }
            };
            barDataSet1.setValueFormatter(formatter);

            IValueFormatter formatterDia = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + value;
                }
            };
            barDataSet2.setValueFormatter(formatterDia);
        }


        if (unit == 1) {
            IValueFormatter formatter = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            };
            barDataSet1.setValueFormatter(formatter);

            IValueFormatter formatterDia = new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "" + (int) value;
                }
            };
            barDataSet2.setValueFormatter(formatterDia);
        }

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.25f);
        // Needs the bar width set first. Group width is 2 × (0.25 + 0) + 0.5 = 1.0, so starting at
        // -0.5 each pair fills one x unit centred on its label index, systolic on the left.
        barData.groupBars(-0.5f, 0.5f, 0f);
        barChart2.clear();
        barChart2.setScaleMinima(1f, 1f);
        barChart2.getViewPortHandler().refresh(new Matrix(), barChart2, true);
        barChart2.setData(barData);
        barChart2.notifyDataSetChanged();
        barChart2.setVisibleXRangeMaximum(8);
        barChart2.moveViewToX(labels.length);
        barChart2.animateXY(800, 800);
        barChart2.setFitBars(true);
        barChart2.invalidate();

    }

}
