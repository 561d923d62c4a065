/*
 * Draws weight readings as a line chart with MPAndroidChart, one point per reading at x equal to
 * its index, labelled with the matching date string. The chart is inflated once and found by
 * initViews, so showData must follow onCreateView. Each call reapplies the touch, axis and style
 * settings. Empty input only clears the chart. Otherwise it builds a pink line over a white fill,
 * resets any zoom, shows at most eight x units and scrolls to the last point.
 */
package com.valmelia.module.multi.luckbaby.weight;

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

import java.util.ArrayList;

public class WeightLineFragment extends Fragment {

    public LineChart chart = null;
    public View rootView=null;

    public WeightLineFragment() {

    }


    public final void initViews() {

        chart = rootView.findViewById(R.id.chart1);
        // An empty no-data text keeps the chart blank until data is set.
        chart.setNoDataText("");
    }

    public void showData(final String[] date,  String[] dataWeight){

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setDrawGridBackground(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleYEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);


        chart.getLegend().setEnabled(false);//不需要比例规则
        XAxis  xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(true);//是否绘制X轴上的网格线（网格线对应的为Y轴刻度）默认为true
        xl.setDrawAxisLine(true);
        xl.setTextColor(getResources().getColor(R.color.text_axis));//设置X轴文字颜色

        YAxis leftAxis = chart.getAxisLeft();
        // Removes any limit lines on the shared axis before it is reconfigured; this method adds
        // none itself.
        leftAxis.removeAllLimitLines(); // reset all limit lines
        // The y range is fixed from 0 to 100 regardless of the values.
        leftAxis.setAxisMaxValue(100);//设置y轴的边界显示
        leftAxis.setAxisMinValue(0);//设置y轴的边界显示
        leftAxis.setSpaceTop(15f);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));//设置y轴文字颜色
        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        //隐藏右边Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


        final ArrayList<String> labels = new ArrayList<String>();
        for (int i = 0; i < date.length; i++) {
            labels.add(date[i]);
        }

        // Empty input clears the chart and returns before the label formatter or data are set.
        if(date.length==0){chart.clear();return;}


        // Only the granularity differs between a single reading (1.2) and several (1.0); both
        // branches set a zero drag offset.
        if (date.length == 1){
            xl.setGranularity(1.2f);//设置点之间的间隔相同
            chart.setDragOffsetX(0);//滑动距离偏移
        }else {
            xl.setGranularity(1.0f);//设置点之间的间隔相同
            chart.setDragOffsetX(0);//滑动距离偏移
        }

        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                // An x value of 1.0 maps to labels index 1. Values at or past the count return
                // null and get no label.
                if(value<date.length)
                    return  labels.get((int)value%labels.size());
                else return null;

            }
        });



        ArrayList<Entry> values = new ArrayList<Entry>();  //保存point的坐标实例

        for (int i = 0; i < date.length; i++) {
            // dataWeight needs at least date.length entries, each parseable as a float, or
            // parseFloat throws.
            values.add(new Entry((float)i, Float.parseFloat(dataWeight[i])));

        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "");
        set1.setColor(getResources().getColor(R.color.pink));
        set1.setCircleColor(getResources().getColor(R.color.pink));
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(3f);
        // An alpha of 65 on the 0 to 255 scale applies to the white fill drawn below the line.
        set1.setFillAlpha(65);



        set1.setDrawCircleHole(false);
        set1.setValueTextSize(10f);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.WHITE);
        set1.setHighLightColor(getResources().getColor(R.color.pink));

        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "";
            }
        });

        LineData data = new LineData(set1);

        // The chart is cleared before setData so no earlier data remains.
        chart.clear();

        // Resetting the scale and the viewport matrix undoes any zoom from a previous call.
        chart.setScaleMinima(1f, 1f);
        //这行代码可以看做是“刷新”图表以显示上个赋值代码带来的变化
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.setData(data);
        chart.notifyDataSetChanged();
        // Set after setData so it applies to the new data; series longer than eight points scroll.
        chart.setVisibleXRangeMaximum(8f);

        // Scrolls to the right end, so the newest points are visible after each reload.
        chart.moveViewToX(date.length);
        chart.animateXY(800, 800);
        chart.invalidate();

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weight_line, null);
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
