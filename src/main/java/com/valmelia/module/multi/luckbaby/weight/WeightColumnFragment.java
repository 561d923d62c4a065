/*
 * Draws weight readings as a bar chart with MPAndroidChart. Each reading becomes one bar at x
 * equal to its index, labelled below with the matching date string. The chart is inflated once and
 * found by initViews, so showData must come after onCreateView. Each showData call reconfigures
 * the axes. It clears the chart on empty input; otherwise it rebuilds the data, limits the view to
 * eight x units and scrolls to the end.
 */
package com.valmelia.module.multi.luckbaby.weight;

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

import java.util.ArrayList;

public class WeightColumnFragment extends Fragment {

    public View rootView=null;

    public BarChart chart = null;
    public WeightColumnFragment() {

    }


    public final void initViews() {

        chart = rootView.findViewById(R.id.barChart1);
        // An empty no-data text leaves the chart blank, instead of showing a placeholder, until
        // data is set.
        chart.setNoDataText("");
    }

    public void showData(final String[] date, final String[] dataWeight){


        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        Description description = new Description();
        description.setEnabled(false);

        chart.setDescription(description);

        chart.setPinchZoom(true);
        chart.setExtraBottomOffset(5f);




        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(true);

        chart.getLegend().setEnabled(false);//不需要比例规则

        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(true);//是否绘制X轴上的网格线（网格线对应的为Y轴刻度）默认为true
        xl.setTextColor(getResources().getColor(R.color.text_axis));            //设置X轴文字颜色

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true); //是否绘制Y轴的网格线（网格线对应的是X轴刻度），默认为true
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(20);
        // The left axis is pinned to the range 0 to 100 whatever the data holds.
        leftAxis.setAxisMaxValue(100);//设置y轴的边界显示
        leftAxis.setAxisMinValue(0);//设置y轴的边界显示
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));//设置y轴文字颜色
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);//隐藏右边Y轴


        final ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            labels.add(date[i]);
        }


        // With no dates the chart is cleared and left without data or a label formatter.
        if(date.length==0){chart.clear();return;}

        chart.setDragOffsetX(0);//滑动距离偏移
        // Granularity 1 keeps axis labels on whole indices, matching the bar x values.
        xl.setGranularity(1.0f);//设置点之间的间隔相同

        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                // An x value of 2.0 maps to labels index 2. A value at or past the count returns
                // null, so nothing is drawn there.
                if(value<date.length)
                    return  labels.get((int)value%labels.size());
                else return null;

            }
        });


        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            // dataWeight needs at least date.length entries, each parseable as a float, or
            // parseFloat throws.
            yVals1.add(new BarEntry((float) i, Float.parseFloat(dataWeight[i])));
        }

        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.pink));
        set1.setDrawValues(true);
        set1.setValueTextSize(10f);


        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "";
            }
        });


        BarData barData = new BarData(set1);
        // Bars shrink for short series, measured in x units: 0.05 for one bar, 0.1 for two or
        // three, and 0.25 for four or more.
        if (date.length == 1) {
            barData.setBarWidth(0.05f);
        } else if (date.length == 2 || date.length == 3) {
            barData.setBarWidth(0.1f);
        }else {
            barData.setBarWidth(0.25f);
        }
        // Clearing first drops the previous data, so setData starts from an empty chart.
        chart.clear();


        // Resetting the minimum scale and the viewport matrix removes zoom left over from an
        // earlier call.
        chart.setScaleMinima(1f, 1f);
        //这行代码可以看做是“刷新”图表以显示上个赋值代码带来的变化
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.setData(barData);
        chart.notifyDataSetChanged();
        // Applied after setData so it takes effect on the new data: at most eight x units are
        // visible, and longer series scroll.
        chart.setVisibleXRangeMaximum(8f);

        // Scrolls as far right as the data allows, so the last readings are in view.
        chart.moveViewToX(date.length);
        chart.animateXY(800, 800);
        // Pads half a bar width at each end, so the outer bars are not cut off at the axis edges.
        chart.setFitBars(true);
        chart.invalidate();



    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weight_column, null);
            initViews();


        }

        if (rootView != null) {
            return rootView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
    }



}
