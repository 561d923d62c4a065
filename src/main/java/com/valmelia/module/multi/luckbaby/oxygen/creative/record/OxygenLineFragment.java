/*
 * Draws two line charts from parallel string arrays: one line for a single series, and two lines
 * over the same dates for the dual chart. The layout is inflated once in onCreateView, and
 * initViews looks up both charts, so showSingleLineData and showDualLineData must run after the
 * view exists. Each show method styles its chart and returns with a cleared chart on empty input.
 * Otherwise it puts one point at x = index for each date, clears old zoom and pan, loads the data,
 * limits the view to 8 x units and scrolls to the end.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.record;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.module.multi.R;

import java.util.ArrayList;

public class OxygenLineFragment extends Fragment {

    /**
     * Cached layout that later onCreateView calls reuse instead of inflating again.
     */
    public View rootView;

    /**
     * Set only by initViews; both charts are null before the first onCreateView call.
     */
    public LineChart lineChart1;
    public LineChart lineChart2;

    /**
     * An empty no-data text keeps cleared charts blank instead of showing the library's default
     * message.
     */
    public final void initViews() {
        lineChart1 = rootView.findViewById(R.id.chart1);
        lineChart2 = rootView.findViewById(R.id.chart2);
        lineChart1.setNoDataText("");
        lineChart2.setNoDataText("");
    }

    /**
     * 单线图
     */
    public void showSingleLineData(final String[] date, String[] dataHr) {

        // Plots dataHr as one line over the dates; dataHr needs at least date.length numeric
        // strings, or parsing below throws.
        Description description = new Description();
        description.setEnabled(false);
        lineChart1.setDescription(description);
        lineChart1.setDrawGridBackground(false);
        // Touch, drag and scaling are enabled so the user can pan to points outside the 8-unit
        // visible window.
        lineChart1.setTouchEnabled(true);
        lineChart1.setDragEnabled(true);
        lineChart1.setScaleEnabled(true);
        lineChart1.setScaleYEnabled(true);
        lineChart1.setPinchZoom(true);

        lineChart1.getLegend().setEnabled(false);
        XAxis xAxis = lineChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));

        YAxis leftAxis = lineChart1.getAxisLeft();
        // Any limit lines left on the left axis are removed before it is restyled.
        leftAxis.removeAllLimitLines();
        // The axis range is fixed at 0 to 180 for the single line, whatever the data.
        leftAxis.setAxisMaxValue(180f);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setSpaceTop(15);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        lineChart1.getAxisRight().setEnabled(false);

        final ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            labelList.add(date[i]);
        }

        // With no dates, the styling above still applies, and clear() removes earlier data.
        if (date.length == 0) {
            lineChart1.clear();
            return;
        }
        // A single point gets granularity 1.2 instead of the whole-number step used for two or
        // more points.
        if (date.length == 1) {
            xAxis.setGranularity(1.2f);
            lineChart1.setDragOffsetX(0);// initial offset
        } else {
            xAxis.setGranularity(1f);
            lineChart1.setDragOffsetX(0);// initial offset
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Empty input has already returned above, so this check always passes. Every axis
                // value is labelled by wrapping around the list; with 3 dates, value 4 shows
                // labelList.get(1).
                if (date.length > 0) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        });

        // Each point sits at x equal to its index in date.
        ArrayList<Entry> rValues = new ArrayList<Entry>();
        for (int i = 0; i < date.length; i++) {
            rValues.add(new Entry(i, Float.parseFloat(dataHr[i])));
        }
        LineDataSet rSet = new LineDataSet(rValues, "");
        rSet.setColor(getResources().getColor(R.color.pink));
        rSet.setCircleColor(getResources().getColor(R.color.pink));
        rSet.setHighLightColor(getResources().getColor(R.color.pink));
        rSet.setLineWidth(1.5f);
        rSet.setCircleRadius(3f);
        // The area under the line is filled white at alpha 65 out of 255.
        rSet.setFillAlpha(65);
        rSet.setDrawCircleHole(false);
        rSet.setValueTextSize(10f);
        rSet.setDrawFilled(true);
        rSet.setFillColor(Color.WHITE);      //折线下方填充颜色
        rSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The int cast truncates, so 97.8 shows as 97.
                return "" + (int) value;
            }
        });

        LineData lineData = new LineData(rSet);
        // Clearing, resetting scale minima and refreshing with an identity Matrix discards zoom
        // and pan from the previous call.
        lineChart1.clear();
        lineChart1.setScaleMinima(1f, 1f);
        lineChart1.getViewPortHandler().refresh(new Matrix(), lineChart1, true);
        lineChart1.setData(lineData);// 为图表设置数据
        lineChart1.notifyDataSetChanged();
        // The visible range must come after setData because it is measured in the loaded x units;
        // at most 8 points show at once.
        lineChart1.setVisibleXRangeMaximum(8);
        // Moving to x = date.length scrolls to the right end so the last points are visible.
        lineChart1.moveViewToX(date.length);
        lineChart1.animateXY(800, 800);//执行增长动画
        lineChart1.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once without a parent and kept, so the chart fields found by
        // initViews stay bound to it.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_oxygen_line, null);
            initViews();

        }
        return rootView != null ? rootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 双线图
     */
    public void showDualLineData(final String[] date, String[] dataSpo2, String[] dataHr) {
        // The largest dataHr value chooses the left axis top. An unparsable string is skipped here
        // but still throws in the entry loop below.
        float max = 0;
        for (String s : dataHr) {
            try {
                if (Float.parseFloat(s) > max) {
                    max = Float.parseFloat(s);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        lineChart2.setDrawGridBackground(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart2.setDescription(description);
        lineChart2.setTouchEnabled(true);
        lineChart2.setDragEnabled(true);
        lineChart2.setScaleEnabled(true);
        lineChart2.setScaleYEnabled(true);
        lineChart2.setPinchZoom(true);
        lineChart2.getLegend().setEnabled(false);

        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // With clipping avoidance off, the first and last labels may be cut at the chart edges
        // instead of being shifted inward.
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        YAxis leftAxis = lineChart2.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMinValue(0f);
        // For example, a max of 250 gives an axis top of 300, 200 gives 240, and 150 gives 180.
        if (max > 230) {
            leftAxis.setAxisMaxValue(300f);
        } else if (max > 170) {
            leftAxis.setAxisMaxValue(240f);
        } else {
            leftAxis.setAxisMaxValue(180f);
        }
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        lineChart2.getAxisRight().setEnabled(false);

        // Empty input clears the chart after the axis has been styled.
        if (date.length == 0) {
            lineChart2.clear();
            return;
        }
        // The granularity rule is the same as the single line: 1.2 for one point, 1 otherwise.
        if (date.length == 1) {
            xAxis.setGranularity(1.2f);
            lineChart2.setDragOffsetX(0);// initial offset
        } else {
            xAxis.setGranularity(1f);
            lineChart2.setDragOffsetX(0);// initial offset
        }

        final ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            labelList.add(date[i]);
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Unlike the single line, x values at or past date.length return null instead of
                // wrapping to an earlier label.
                if (value < date.length) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        });

        // values1 carries dataSpo2 and values2 carries dataHr at the same x indexes, so both
        // arrays need at least date.length numeric strings.
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < date.length; i++) {
            values1.add(new Entry(i, Float.parseFloat(dataSpo2[i])));
            values2.add(new Entry(i, Float.parseFloat(dataHr[i])));
        }
        // Each set's line, circles and highlight share one colour resource, so the two series can
        // be told apart.
        LineDataSet set1 = new LineDataSet(values1, "");
        set1.setColor(getResources().getColor(R.color.data_spo2));
        set1.setCircleColor(getResources().getColor(R.color.data_spo2));
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(10f);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.WHITE);
        set1.setHighLightColor(getResources().getColor(R.color.data_spo2));

        LineDataSet set2 = new LineDataSet(values2, "");
        set2.setColor(getResources().getColor(R.color.toco_line));
        set2.setCircleColor(getResources().getColor(R.color.toco_line));
        set2.setLineWidth(1.5f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setDrawCircleHole(false);
        set2.setValueTextSize(10f);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.WHITE);
        set2.setHighLightColor(getResources().getColor(R.color.toco_line));

        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        set2.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });

        // set1 is added first, so the dataSpo2 line is drawn before the dataHr line.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData data = new LineData(dataSets);
        // The same zoom and pan reset as the single chart, so a previous pinch zoom does not carry
        // over.
        lineChart2.clear();
        lineChart2.setScaleMinima(1f, 1f);
        lineChart2.getViewPortHandler().refresh(new Matrix(), lineChart2, true);
        lineChart2.setData(data);// 为图表设置数据
        lineChart2.notifyDataSetChanged();
        lineChart2.setVisibleXRangeMaximum(8);
        // Scrolls to the right end once the 8-unit window limit is set, as in the single chart.
        lineChart2.moveViewToX(date.length);
        lineChart2.animateXY(800, 800);//执行增长动画
        lineChart2.invalidate();
    }

}
