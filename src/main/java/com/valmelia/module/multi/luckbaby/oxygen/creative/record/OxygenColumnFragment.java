/*
 * Draws two bar charts from parallel string arrays: one chart shows a single value series, the
 * other shows two series as side-by-side bars for each date. onCreateView inflates the layout
 * once, and initViews looks up both charts, so showSingleBarData and showGroupedBarData must only
 * run after the view exists. Each show method styles its chart and returns with a cleared chart
 * when there are no dates. Otherwise it puts one entry at x = index for each date, resets zoom and
 * pan, sets the data and scrolls to the last entries. The date array supplies the x-axis labels,
 * and every value array must be at least as long as it.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.record;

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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.List;

public class OxygenColumnFragment extends Fragment {

    /**
     * Holds the layout inflated on the first onCreateView call and reused by every later call.
     */
    public View rootView;

    /**
     * Both charts are assigned only in initViews, so they stay null until onCreateView has run.
     */
    public BarChart barChart2;
    public BarChart barChart1;

    /**
     * Blanks the no-data text so an empty or cleared chart shows nothing instead of the library's
     * default message.
     */
    public final void initViews() {
        barChart1 = rootView.findViewById(R.id.barChart1);
        barChart2 = rootView.findViewById(R.id.barChart2);
        barChart1.setNoDataText("");
        barChart2.setNoDataText("");
    }

    /**
     * 单柱表
     */
    public void showSingleBarData(final String[] date, String[] dataHr) {
        // Draws one bar per date from dataHr. dataHr is read by index with Float.parseFloat, so it
        // needs at least date.length numeric strings; a non-numeric one throws
        // NumberFormatException.
        barChart1.setDrawBarShadow(false);
        barChart1.setDrawValueAboveBar(true);

        // A disabled Description hides the library's corner description label.
        Description description = new Description();
        description.setEnabled(false);
        barChart1.setDescription(description);

        barChart1.setPinchZoom(true);
        barChart1.setExtraBottomOffset(5f);
        barChart1.setDrawGridBackground(false);
        barChart1.setScaleYEnabled(true);
        barChart1.getLegend().setEnabled(false);

        XAxis xAxis = barChart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);// 底部X坐标轴
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        YAxis leftAxis = barChart1.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The left axis is fixed at 0 to 180 here, unlike the grouped chart, whose top depends on
        // the data.
        leftAxis.setSpaceTop(20f);
        leftAxis.setAxisMaxValue(180f);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        barChart1.getAxisRight().setEnabled(false);//不显示右Y坐标轴

        // The labels are copied so the axis formatter below can look them up by x position.
        final ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            labelList.add(date[i]);
        }
        // With no dates, the axis styling above still applies, and clear() drops any earlier data
        // so the blank no-data text shows.
        if (date.length == 0) {
            barChart1.clear();
            return;
        }

        // Granularity 1 keeps axis labels on whole numbers, which are the entry indexes.
        xAxis.setGranularity(1f);
        barChart1.setDragOffsetX(0);// initial offset
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Only x values below date.length get a label, and the rest return null; with 3
                // dates, only 0, 1 and 2 are labelled.
                if (value < date.length) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        });

        // Each bar sits at x equal to its index in date.
        ArrayList<BarEntry> data1 = new ArrayList<BarEntry>();
        for (int i = 0; i < date.length; i++) {
            data1.add(new BarEntry(i, Float.parseFloat(dataHr[i])));
        }
        BarDataSet datas1 = new BarDataSet(data1, "");
        datas1.setColor(getResources().getColor(R.color.pink));

        datas1.setDrawValues(true);
        datas1.setValueTextSize(10f);
        datas1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The int cast truncates toward zero, so a value of 97.8 is labelled 97.
                return "" + (int) value;
            }
        });

        BarData barData = new BarData(datas1);
        // The bar width is a fraction of the one-unit gap between entries: 1 date gives 0.05, 2 or
        // 3 dates give 0.1, and more give 0.25.
        if (date.length == 1) {
            barData.setBarWidth(0.05f);
        } else if (date.length == 2 || date.length == 3) {
            barData.setBarWidth(0.1f);
        } else {
            barData.setBarWidth(0.25f);
        }

        // Clearing, setting scale minima to 1 and refreshing the viewport with an identity Matrix
        // drops any zoom or pan left from an earlier call, so each dataset starts unzoomed.
        barChart1.clear();
        barChart1.setScaleMinima(1f, 1f);
        barChart1.getViewPortHandler().refresh(new Matrix(), barChart1, true);
        barChart1.setData(barData);//为图形设置数据
        barChart1.notifyDataSetChanged();
        // The visible range is set after the data is loaded because it is measured in the loaded x
        // units; at most 8 bars show at once, and the rest are reached by dragging.
        barChart1.setVisibleXRangeMaximum(8);
        // Moving to x = date.length scrolls to the right end, so the last entries are in view when
        // there are more than 8.
        barChart1.moveViewToX(date.length);
        barChart1.animateXY(800, 800);//执行增长动画
        barChart1.setFitBars(true);//使两侧的柱图完全显示
        barChart1.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_oxygen_column, null);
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
     * 双柱表
     */
    public void showGroupedBarData(final String[] date, String[] dataSpo2, String[] dataHr) {
        // max is the largest dataHr value and chooses the left axis top. A string that fails to
        // parse is skipped here, but the same string still throws in the entry loop below.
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

        // Same chart styling as the single-bar chart, applied to barChart2.
        barChart2.setDrawValueAboveBar(true);
        Description description = new Description();
        description.setEnabled(false);
        barChart2.setDescription(description);
        barChart2.setPinchZoom(true);
        barChart2.setExtraBottomOffset(5f);
        barChart2.setDrawBarShadow(false);
        barChart2.setDrawGridBackground(false);
        barChart2.setScaleYEnabled(true);
        barChart2.getLegend().setEnabled(false);

        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);// 底部X坐标轴
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        YAxis leftAxis = barChart2.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinValue(0f);
        // For example, a max of 200 is above 170 but not above 230, so the axis runs to 240; a max
        // of exactly 170 keeps it at 180.
        if (max > 230) {
            leftAxis.setAxisMaxValue(300f);
        } else if (max > 170) {
            leftAxis.setAxisMaxValue(240f);
        } else {
            leftAxis.setAxisMaxValue(180f);
        }
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        barChart2.getAxisRight().setEnabled(false);//不显示右Y坐标轴

        // Empty input clears the chart only after the axis top has been chosen and styled.
        if (date.length == 0) {
            barChart2.clear();
            return;
        }

        xAxis.setGranularity(1f);

        barChart2.setDragOffsetX(0);// initial offset
        final ArrayList<String> labelList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            labelList.add(date[i]);
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // As in the single chart, x values at or past date.length return null instead of a
                // label.
                if (value < date.length) {
                    return labelList.get((int) value % labelList.size());
                }
                return null;
            }
        });

        // entries1 holds dataSpo2 and entries2 holds dataHr, both at x = index, so both arrays
        // need at least date.length numeric strings.
        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries2 = new ArrayList<BarEntry>();
        for (int i = 0; i < date.length; i++) {
            entries1.add(new BarEntry(i, Float.parseFloat(dataSpo2[i])));
            entries2.add(new BarEntry(i, Float.parseFloat(dataHr[i])));

        }
        BarDataSet set1 = new BarDataSet(entries1, "");
        set1.setColor(getResources().getColor(R.color.data_spo2));
        set1.setDrawValues(true);
        set1.setValueTextSize(10f);

        BarDataSet set2 = new BarDataSet(entries2, "");
        set2.setColor(getResources().getColor(R.color.toco_line));
        set2.setDrawValues(true);
        set2.setValueTextSize(10f);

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
        // set1 is added first, so its bar is the left one of each pair.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData barData = new BarData(dataSets);
        // The group width is 2 bars × (0.25 + 0) + 0.5 = 1.0, which matches the one-unit spacing
        // between indexes, so pairs never overlap.
        float groupSpace = 0.5f;
        float barSpace = 0f;
        float barWidth = 0.25f;
        barData.setBarWidth(barWidth);
        // Starting at -groupSpace centres each pair on its index. For index 0 the bars land at x =
        // -0.125 and 0.125, so the label at 0 falls between them.
        barData.groupBars(-groupSpace, groupSpace, barSpace);//设置分组数据源
        // This is the same zoom and pan reset as the single chart, so an earlier pinch zoom does
        // not carry over.
        barChart2.clear();
        barChart2.setScaleMinima(1f, 1f);
        barChart2.getViewPortHandler().refresh(new Matrix(), barChart2, true);
        barChart2.setData(barData);//为图形设置数据
        barChart2.notifyDataSetChanged();
        barChart2.setVisibleXRangeMaximum(8);
        // The view shows at most 8 groups and scrolls to the right end, as in the single chart.
        barChart2.moveViewToX(date.length);
        barChart2.animateXY(800, 800);//执行增长动画
        barChart2.setFitBars(true);//使两侧的柱图完全显示
        barChart2.invalidate();
    }
}
