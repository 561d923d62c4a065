/*
 * Draws a line chart of jaundice readings over three fixed reference curves, with x taken from the
 * time since babyInfo's birthday as returned by MonitorUtils.hoursBetween. setupChart builds one
 * shared LineData and adds four data sets in a fixed order: percentile 40, jaundice, percentile
 * 75, percentile 95. Because of that order, the CURVE_* constants double as data-set indices;
 * setupChart then fills and shows the three reference curves from inline JSON. loadData asks the
 * view model for records, and the observer registered in initView turns each returned item into a
 * point and hands it to plotPoint. plotPoint and addPointToChart append to the jaundice set, make
 * it visible with circles and values, and scroll the 120-wide view so the new point sits at its
 * right edge.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceLineLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.monitor.MonitorUtils;
import app.config2.UserTypeManager;

public class JaundiceLineFragment extends BaseFragment<JaundiceViewModel, FragmentJaundiceLineLayoutBinding> {

    public OnValueAddedListener valueListener;
    public UserInfoBean userInfo;
    public BabyInfoBean babyInfo;
    /**
     * Indices into lineData's data sets, valid only because setupCurves adds the sets in the order
     * 40, jaundice, 75, 95; changing that order or these numbers breaks every lookup by index.
     */
    public static final int CURVE_PERCENTILE_40 = 0;
    public static final int CURVE_PERCENTILE_75 = 2;
    public static final int CURVE_PERCENTILE_95 = 3;
    public static final int CURVE_JAUNDICE = 1;

    /**
     * Starting values for addCurve, which turns value i into an entry at x = i; these lists start
     * empty.
     */
    public List<Float> percentile40Values = new ArrayList<>();
    public List<Float> jaundiceValues = new ArrayList<>();
    public List<Float> percentile75Values = new ArrayList<>();
    public List<Float> percentile95Values = new ArrayList<>();
    public LineData lineData;
    public List<Entry> percentile40Entries = new ArrayList<>();
    public List<Entry> jaundiceEntries = new ArrayList<>();
    public List<Entry> percentile75Entries = new ArrayList<>();
    public List<Entry> percentile95Entries = new ArrayList<>();
    /**
     * Each set is built on the matching entries list above and added to lineData in setupCurves,
     * where jaundiceDataSet lands at CURVE_JAUNDICE.
     */
    public LineDataSet jaundiceDataSet = new LineDataSet(jaundiceEntries, "黄疸值");
    public LineDataSet percentile40DataSet = new LineDataSet(percentile40Entries, "第40百分位");
    public LineDataSet percentile75DataSet = new LineDataSet(percentile75Entries, "第75百分位");
    public LineDataSet percentile95DataSet = new LineDataSet(percentile95Entries, "第95百分位");
    /**
     * Upper limit of the x range: it is the X axis maximum, and points are plotted only when 0 < x
     * < 720, so x = 0 and x = 720 are both dropped.
     */
    public final int maxTime = 720;
    public XAxis xAxis;      // X轴
    public YAxis leftYAxis;     // 左侧Y轴
    public YAxis rightYAxis;     // 右侧Y轴
    public Legend legend;    // 图例

    /**
     * 黄疸值变化回调函数
     */
    public interface OnValueAddedListener {
        /**
         * 新增数据回调函数。
         *
         * @param xValue 时间
         * @param yValue 数值
         */
        void onValueAdded(String xValue, float yValue);
    }

    /**
     * Carries userInfo as a Serializable under "UserInfo", the key initView reads it back from.
     */
    public static JaundiceLineFragment newInstance(UserInfoBean userInfo) {
        JaundiceLineFragment fragment = new JaundiceLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_line_layout;
    }

    @Override
    public void initView() {
        // Without arguments, userInfo and babyInfo stay null, so loadData fetches nothing and the
        // observer returns early.
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
            babyInfo= MonitorUtils.getFirstBabyInfo(userInfo);
        }
        // Must run before any point is plotted, because plotPoint needs lineData and the jaundice
        // data set that setupChart creates.
        setupChart();
        viewModel.getMultiListData().observe(this, multiListBean -> {
            // Users of type Graivd get no points.
            if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
                if(babyInfo==null)return;
                if (multiListBean != null && multiListBean.getList() != null && multiListBean.getList().size() > 0) {
                    // Items are put in time order before plotting because addEntry appends, so
                    // points go in from earliest to latest; sortByTime reorders the emitted list
                    // itself.
                    List<MultiItemBean> sortedItems = sortByTime(multiListBean.getList());
                    for (int i = 0; i < sortedItems.size(); i++) {
                        // y is the item's value divided by 100 through NumberUtils.div, for
                        // example 1250 gives 12.5; x is what MonitorUtils.hoursBetween returns for
                        // the birthday and the item time.
                        float yValue = (float) NumberUtils.div(sortedItems.get(i).getValue(), 100.0, 1);
                        float xValue = MonitorUtils.hoursBetween(babyInfo.getBirthday(), sortedItems.get(i).getTime());
                        // Only x inside the open range (0, 720) is drawn; plotPoint repeats the
                        // same check.
                        if (xValue > 0 && xValue < maxTime) {
                            plotPoint(getChart(), xValue, yValue, CURVE_JAUNDICE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            if (userInfo != null) {
                BabyInfoBean firstBaby = MonitorUtils.getFirstBabyInfo(userInfo);
                if (firstBaby != null) {
                    // An id of 0 is treated as unset, so getUserId is sent instead, together with
                    // the first baby's id.
                    viewModel.fetchMultiList(userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(),
                            firstBaby.getId(), 5);
                }
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void refreshOnResume() {
    }

    /**
     * Appends one entry to the data set at index. LineData recomputes its bounds first, then the
     * chart recomputes its axes and redraws. The curve loaders use it, and it leaves visibility
     * and styling untouched.
     */
    public void addPoint(LineData data, LineChart chart, float xValue, float yValue, int index) {
        data.getDataSetByIndex(index).getEntryCount();
        Entry entry = new Entry(xValue, yValue);
        data.addEntry(entry, index);
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Works like plotPoint but on this fragment's own chart, with no range check or exception
     * handling. It reports the point to valueListener with x as text, for example 36.5f gives
     * "36.5", and scrolls so the left edge sits at x - 115.
     */
    public void addPointToChart(float xValue, float yValue, int index) {
        Entry entry = new Entry(xValue, yValue);
        lineData.addEntry(entry, index);
        binding.lineChart.getLineData().getDataSets().get(CURVE_JAUNDICE).setVisible(true);
        jaundiceDataSet.setDrawCircles(true);
        jaundiceDataSet.setDrawValues(true);
        lineData.notifyDataChanged();
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.moveViewToAnimated(xValue - 115, yValue,
                YAxis.AxisDependency.LEFT, 1000);
        binding.lineChart.invalidate();
        String hours = String.valueOf(xValue);
        if (valueListener != null) {
            valueListener.onValueAdded(hours, yValue);
        }
    }

    /**
     * 添加实时数据点到折线图
     */
    public void plotPoint(LineChart chart, float xValue, float yValue, int index) {
        // Points outside (0, 720) are ignored without any message.
        if (xValue > 0 && xValue < maxTime) {
            // Any exception in these steps, such as no data set at index, is printed and the point
            // dropped instead of reaching the caller.
            try {
                lineData.getDataSetByIndex(index).getEntryCount();
                LogUtil.e(" xValues= " + xValue + " yValues= " + yValue + " index=" + index);
                Entry entry = new Entry(xValue, yValue);
                lineData.addEntry(entry, index);
                // The jaundice set starts hidden with circles and values off (setupCurves,
                // styleDataSet). The first plotted point turns all three on, whatever index was
                // passed.
                chart.getLineData().getDataSets().get(CURVE_JAUNDICE).setVisible(true);
                jaundiceDataSet.setDrawCircles(true);
                jaundiceDataSet.setDrawValues(true);
                lineData.notifyDataChanged();
                chart.notifyDataSetChanged();
                // moveViewToAnimated puts this x at the left edge of the view. With at most 120
                // units visible, x - 120 places the new point at the right edge, for example x =
                // 300 shows 180 to 300, animated over 1000 ms.
                chart.moveViewToAnimated(xValue - 120, yValue, YAxis.AxisDependency.LEFT, 1000);
                chart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After setupCurves, jaundiceDataSet and the set at CURVE_JAUNDICE are the same object; no
     * notify or redraw happens here, so the chart shows the change at its next refresh.
     */
    public void clearJaundiceData() {
        jaundiceDataSet.clear();
        binding.lineChart.getLineData().getDataSets().get(CURVE_JAUNDICE).clear();
    }

    public void setupChart() {
        xAxis = binding.lineChart.getXAxis();
        leftYAxis = binding.lineChart.getAxisLeft();
        rightYAxis = binding.lineChart.getAxisRight();
        legend = binding.lineChart.getLegend();
        // lineData is set on the chart before setupCurves, which adds its sets through
        // chart.getLineData(). The curves are loaded last because addPoint looks sets up by index.
        lineData = new LineData();
        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();
        configureChart(binding.lineChart);
        configureAxes(binding.lineChart, xAxis, leftYAxis, rightYAxis);
        setupCurves();
        styleLegend(legend);
        loadLowerCurve();
        loadMiddleCurve();
        loadUpperCurve();
    }

    /**
     * The settings above are kept, but the legend is disabled on the last line, so none of them
     * shows unless it is enabled again.
     */
    public final void styleLegend(Legend legend) {
        legend.setForm(Legend.LegendForm.LINE); // 设置图例的形状
        legend.setTextSize(12f); // 设置文本大小
        // 设置图例的垂直对齐方式
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置图例的水平对齐方式
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 设置图例的方向
        legend.setDrawInside(false); // 设置是否绘制在图表内部
        legend.setEnabled(false);
    }

    public void setValueListener(OnValueAddedListener valueListener) {
        this.valueListener = valueListener;
    }

    public void configureAxes(LineChart chart, XAxis xAxis, YAxis leftYAxis, YAxis rightYAxis) {
        // X runs from 0 to maxTime. With setVisibleXRangeMaximum(120) below, at most 120 units
        // show at once, so covering the whole 720 takes six view widths of dragging.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // 设置X轴标签显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴的最小值 ， 测量折线的X轴的最小值为0。
        xAxis.setAxisMinimum(0f);
        // 设置X轴的最大值
        xAxis.setAxisMaximum(maxTime);
        // 设置X轴的标签个数
        xAxis.setLabelCount(10, false);
        // 设置X轴标签之间的最小间隔
        xAxis.setGranularity(12f);
        // 设置是否避免X轴第一个和最后一个标签被剪切
        xAxis.setAvoidFirstLastClipping(false);
        // 设置标签颜色
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        // 设置可视化范围
        chart.setVisibleXRangeMaximum(120f);
        // 设置Y轴的最小值 ， 测量折线Y轴的最小值为0。
        leftYAxis.setAxisMinimum(0f);
        // The right axis gets the same range and step as the left but is disabled below, so only
        // the left labels show.
        rightYAxis.setAxisMinimum(0f);
        // 设置Y轴的最大值
        leftYAxis.setAxisMaximum(25f);
        rightYAxis.setAxisMaximum(25f);
        // 设置Y轴刻度的间隔值 【可以当成Y轴拆分成若干份】
        leftYAxis.setGranularity(5f);
        rightYAxis.setGranularity(5f);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);           // 实线改成虚线
        leftYAxis.setDrawZeroLine(false);                   //  不绘制零线

        // 设置Y轴刻度的颜色
        leftYAxis.setTextColor(getResources().getColor(R.color.text_axis));

        // 禁用右侧Y轴
        rightYAxis.setEnabled(false);
        // 禁用在点击图表时高亮的值
        chart.setHighlightPerTapEnabled(false);
    }

    /**
     * Fills the CURVE_PERCENTILE_40 set from the inline curve. org.json accepts the single quotes,
     * optString turns a numeric value into text such as "1.2", and both fields are parsed back to
     * float. Entries with an empty time or value are skipped. A JSONException stops the loop but
     * keeps points already added, and the set is shown either way.
     */
    public final void loadLowerCurve() {
        try {
            String curveJson = "[{'time':'4','value':0}, {'time':'10','value':1.2}, {'time':'20','value':3.0}, {'time':'30','value':4.6}, {'time':'40','value':6.0}, {'time':'50','value':7.0}, {'time':'60','value':8.0}, {'time':'70','value':8.5}, {'time':'80','value':8.7}, {'time':'90','value':8.9}, {'time':'100','value':9.0}, {'time':'110','value':9.0}, {'time':'120','value':9.0}, {'time':'360','value':9.0}, {'time':'720','value':9.0}]";
            JSONArray jsonArray = new JSONArray(curveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                String strJson = String.valueOf(jsonArray.get(i));
                JSONObject jsonObj = new JSONObject(strJson);
                String time = jsonObj.optString("time");
                String value = jsonObj.optString("value");
                if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(value)) {
                    float xValue = Float.parseFloat(time);
                    float yValue = Float.parseFloat(value);
                    addPoint(lineData, binding.lineChart, xValue, yValue, CURVE_PERCENTILE_40);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.lineChart.getLineData().getDataSets().get(CURVE_PERCENTILE_40).setVisible(true);
    }

    /**
     * Same parsing as loadLowerCurve, into the CURVE_PERCENTILE_95 set.
     */
    public final void loadUpperCurve() {
        try {
            String curveJson = "[{'time':'4','value':2.8}, {'time':'10','value':4.7}, {'time':'20','value':7.4}, {'time':'30','value':9.4}, {'time':'40','value':11.0}, {'time':'50','value':12.0}, {'time':'60','value':13.0}, {'time':'70','value':13.6}, {'time':'80','value':14.2}, {'time':'90','value':14.8}, {'time':'100','value':15.0}, {'time':'110','value':15.0}, {'time':'120','value':15.0}, {'time':'360','value':15.0}, {'time':'720','value':15.0}]";
            JSONArray jsonArray = new JSONArray(curveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                String strJson = String.valueOf(jsonArray.get(i));
                JSONObject jsonObj = new JSONObject(strJson);
                String time = jsonObj.optString("time");
                String value = jsonObj.optString("value");
                if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(value)) {
                    float xValue = Float.parseFloat(time);
                    float yValue = Float.parseFloat(value);
                    addPoint(lineData, binding.lineChart, xValue, yValue, CURVE_PERCENTILE_95);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.lineChart.getLineData().getDataSets().get(CURVE_PERCENTILE_95).setVisible(true);
    }

    /**
     * Same parsing as loadLowerCurve, into the CURVE_PERCENTILE_75 set.
     */
    public final void loadMiddleCurve() {
        try {
            String curveJson = "[{'time':'4','value':1.3}, {'time':'10','value':2.8}, {'time':'20','value':5.0}, {'time':'30','value':6.8}, {'time':'40','value':8.1}, {'time':'50','value':9.3}, {'time':'60','value':10.2}, {'time':'70','value':10.8}, {'time':'80','value':11.3}, {'time':'90','value':11.8}, {'time':'100','value':12.0}, {'time':'110','value':12.0}, {'time':'120','value':12.0}, {'time':'360','value':12.0}, {'time':'720','value':12.0}]";
            JSONArray jsonArray = new JSONArray(curveJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                String strJson = String.valueOf(jsonArray.get(i));
                JSONObject jsonObj = new JSONObject(strJson);
                String time = jsonObj.optString("time");
                String value = jsonObj.optString("value");
                if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(value)) {
                    float xValue = Float.parseFloat(time);
                    float yValue = Float.parseFloat(value);
                    addPoint(lineData, binding.lineChart, xValue, yValue, CURVE_PERCENTILE_75);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.lineChart.getLineData().getDataSets().get(CURVE_PERCENTILE_75).setVisible(true);
    }

    public void configureChart(LineChart chart) {
        chart.setDrawGridBackground(false);               // 设置是否绘制图表的网格背景。
        chart.setDrawBorders(false);//是否在折线图上添加边框
        chart.setDragEnabled(true);                         // 设置是否启用图表的拖拽功能。
        chart.setScaleEnabled(true);                        // 设置是否启用图表的缩放功能。
        chart.setTouchEnabled(true);// 设置 LineChart 是否可以接受触摸手势
        chart.animateXY(150, 150);                          // 设置图表加载动画的持续时间。  150毫秒
        chart.getDescription().setEnabled(false);           // 禁用描述
    }

    /**
     * The four calls fix the data-set order that the CURVE_* constants rely on. The loop then
     * hides every set; each loader shows its own set again, and plotPoint shows the jaundice set.
     */
    public void setupCurves() {
        addCurve(percentile40Values, percentile40Entries, percentile40DataSet,
                getResources().getColor(R.color.toco_line), lineData, binding.lineChart);
        addCurve(jaundiceValues, jaundiceEntries, jaundiceDataSet,
                Color.CYAN, lineData, binding.lineChart);
        addCurve(percentile75Values, percentile75Entries, percentile75DataSet,
                getResources().getColor(R.color.toco_color), lineData, binding.lineChart);
        addCurve(percentile95Values, percentile95Entries, percentile95DataSet,
                getResources().getColor(R.color.pink_light8), lineData, binding.lineChart);
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            binding.lineChart.getLineData().getDataSets().get(i).setVisible(false);
        }
    }

    /**
     * Turns each value i into an entry at x = i, styles the set, and adds it to the chart's
     * current LineData. When data is null, a new LineData holding only this set replaces the
     * chart's data instead. setupCurves passes the non-null lineData, so its sets are appended in
     * call order.
     */
    public final void addCurve(List<Float> percentileValues, List<Entry> percentileEntries, LineDataSet dataSet, int color, LineData data, LineChart chart) {
        for (int i = 0; i < percentileValues.size(); i++) {
            Entry entry = new Entry(i, percentileValues.get(i));
            percentileEntries.add(entry);
        }
        styleDataSet(dataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        if (data == null) {
            data = new LineData();
            data.addDataSet(dataSet);
            chart.setData(data);
        } else {
            chart.getLineData().addDataSet(dataSet);
        }
        chart.invalidate();// 更新图表  ==刷新
    }

    /**
     * Circles and value labels start off; plotPoint and addPointToChart switch them on for the
     * jaundice set only.
     */
    public final void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(2f);
        dataSet.setValueTextSize(10f);// 设置显示的点上的数值的大小
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);// 不显示值
        dataSet.setDrawFilled(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        dataSet.setMode(mode);
    }

    public LineChart getChart() {
        return binding.lineChart;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops viewport jobs the chart still holds, such as moves from moveViewToAnimated queued
        // before layout, before the views are removed.
        binding.lineChart.clearAllViewportJobs();
        binding.lineChart.removeAllViewsInLayout();
        binding.lineChart.removeAllViews();
    }

    /**
     * Sorts the given list in place by ascending getTime and returns that same list.
     * Collections.sort is stable, so items with equal times keep their order. Comparing with > and
     * < rather than subtracting avoids overflow for large time values.
     */
    public List<MultiItemBean> sortByTime(List<MultiItemBean> list) {
        Collections.sort(list, new Comparator<MultiItemBean>() {
            @Override
            public int compare(MultiItemBean a, MultiItemBean b) {
                if (a.getTime() > b.getTime()) {
                    return 1;
                } else if (a.getTime() < b.getTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return list;
    }
}
