/*
 * Draws two trend line charts from string arrays the caller passes in: heart rate on one chart,
 * systolic and diastolic pressure together on the other. onCreateView inflates the layout once and
 * keeps it, and initViews binds the charts. onResume reads the pressure unit from the "config"
 * preferences into the unit field and shows it beside the chart title. drawBpChart takes its axis
 * ceiling and value format from that field, so it uses the unit read at the latest onResume, or 0
 * before any has run. Each draw call rebuilds its chart and scrolls it to the newest reading.
 */
package com.valmelia.module.multi.luckbaby.nibp;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * 趋势图界面
 */
public class NibpLineFragment extends Fragment{
	
	/**
	 * Inflated once and reused each time the view is recreated; see onCreateView.
	 */
	public View rootView;
	public LineChart hrChart;
	public LineChart bpChart;
	public SharedPreferences prefs = null;
	public TextView tvUnit;
	/**
	 * Set from the "config" preferences in onResume; drawBpChart uses 0 for a 0 to 50 axis with
	 * float value text, and 1 for a 0 to 180 axis with whole numbers.
	 */
	public int unit = 0; //0-kPa , 1-mmHg

	public NibpLineFragment() {
	}
	
	/**
	 * Must run before either draw method, because it assigns the chart and unit views they use;
	 * the empty no-data text keeps a chart with no data blank.
	 */
	public final void initViews() {
		tvUnit = rootView.findViewById(R.id.tv_unit);
		hrChart =  rootView.findViewById(R.id.chart1);
		bpChart =  rootView.findViewById(R.id.chart2);
		hrChart.setNoDataText("");
		bpChart.setNoDataText("");
	}
	
	/**
	 * Plots dataHr[i] at x = i, so dataHr needs at least times.length entries, each parseable as a
	 * float, or indexing or parsing throws. The left axis is fixed to 0..180 and the right axis is
	 * hidden.
	 */
	public void drawHrChart(final String[] times, String[] dataHr) {
		Description desc = new Description();
		desc.setEnabled(false);
		hrChart.setDescription(desc);
		hrChart.setDrawGridBackground(false);
		// 设置触摸和缩放
		hrChart.setTouchEnabled(true);
		hrChart.setDragEnabled(true);
		hrChart.setScaleEnabled(true);
		hrChart.setScaleYEnabled(true);
		hrChart.setPinchZoom(true);
		hrChart.getLegend().setEnabled(false);

		// 设置X轴
		XAxis xAxis = hrChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);
		xAxis.setDrawAxisLine(true);
		xAxis.setTextColor(getResources().getColor(R.color.text_axis));
		
		// 设置Y轴
		YAxis yAxis1 = hrChart.getAxisLeft();
		yAxis1.removeAllLimitLines();
		
		yAxis1.setAxisMaxValue(180f);
		yAxis1.setAxisMinValue(0f);
		yAxis1.setSpaceTop(15f);
		yAxis1.setTextColor(getResources().getColor(R.color.text_axis));
		yAxis1.setDrawZeroLine(false);
		yAxis1.setDrawLimitLinesBehindData(true);
		hrChart.getAxisRight().setEnabled(false);
		
		// 设置x轴的标签
		final ArrayList<String> labels = new ArrayList<String>();
		for (int i = 0; i < times.length; i++) {
			labels.add(times[i]);
		}
		// With no readings the chart is cleared and left blank; the axes above are styled even in
		// this case.
		if (times.length == 0) {
			hrChart.clear();
			
			return;
		}
		
		// Granularity is the smallest step between axis labels: 1.2 for a single reading, 1.0
		// otherwise, so with several points the labels fall on whole entry indices.
		if (times.length == 1) {
			xAxis.setGranularity(1.2f);
			hrChart.setDragOffsetX(0f);
		} else {
			xAxis.setGranularity(1.0f);
			hrChart.setDragOffsetX(0f);
		}
		
		
		// Axis positions are entry indices, truncated and then wrapped by the label count: with 5
		// labels, position 2.4 shows labels.get(2) and position 6 shows labels.get(1).
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				if (times.length > 0) {
					return labels.get((int) value % labels.size());
				} else {
					return null;
				}
			}
		});


		// 设置X轴的值
		ArrayList<Entry> values = new ArrayList<>();
		for (int i = 0; i < times.length; i++) {
			values.add(new Entry((float) i, Float.parseFloat(dataHr[i])));
		}
		
		LineDataSet dataSet = new LineDataSet(values, "");
		dataSet.setColor(getResources().getColor(R.color.pink));
		dataSet.setCircleColor(getResources().getColor(R.color.pink));
		dataSet.setHighLightColor(getResources().getColor(R.color.pink));
		dataSet.setLineWidth(1.5f);
		dataSet.setCircleRadius(3f);
		dataSet.setFillAlpha(65);
		dataSet.setDrawCircleHole(false);
		dataSet.setValueTextSize(10f);
		dataSet.setDrawFilled(true);
		dataSet.setFillColor(Color.WHITE);
		// Point values are truncated to whole numbers, so 72.9 reads 72.
		dataSet.setValueFormatter(new IValueFormatter(){
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				return (int) value+"";
			}
			});
		LineData lineData = new LineData(dataSet);
		// Clearing the chart and resetting its viewport matrix to identity drops any zoom or pan
		// left from the previous draw before the new data is set.
		hrChart.clear();
		hrChart.setScaleMinima(1f, 1f);
		hrChart.getViewPortHandler().refresh(new Matrix(), hrChart, true);
		hrChart.setData(lineData);
		hrChart.notifyDataSetChanged();
		// At most 8 indices are visible at once. Moving to x = times.length, one past the last
		// index, brings the newest readings into view; with 20 readings this is roughly indices 12
		// to 19.
		hrChart.setVisibleXRangeMaximum(8);
		hrChart.moveViewToX(times.length);
		hrChart.animateXY(800, 800);
		hrChart.invalidate();
	}
	
	/**
	 * Follows the same steps as drawHrChart, with two datasets on one chart. dataSys and dataDia
	 * each need at least times.length numeric entries. The y ceiling and the label format follow
	 * unit, so onResume should have run first.
	 */
	public void drawBpChart(final String[] times, String[] dataSys, String[] dataDia) {
		bpChart.setDrawGridBackground(false);
		Description desc = new Description();
		desc.setEnabled(false);
		bpChart.setDescription(desc);
		// 设置触摸和缩放
		bpChart.setTouchEnabled(true);
		bpChart.setDragEnabled(true);
		bpChart.setScaleEnabled(true);
		bpChart.setScaleYEnabled(true);
		bpChart.setPinchZoom(true);
		bpChart.getLegend().setEnabled(false);
		
		// 设置X轴
		XAxis xAxis = bpChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);
		xAxis.setDrawAxisLine(true);
		xAxis.setAvoidFirstLastClipping(false);
		xAxis.setTextColor(getResources().getColor(R.color.text_axis));
		
		// 设置Y轴
		YAxis yAxis = bpChart.getAxisLeft();
		yAxis.removeAllLimitLines();

		yAxis.setAxisMinValue(0f);
		// A unit other than 0 or 1 leaves the axis maximum as it was before.
		if (unit == 0) {
			yAxis.setAxisMaxValue(50f);
		} else if (unit == 1) {
			yAxis.setAxisMaxValue(180f);
		}
		// The label count depends on the length of dataDia, not times: one diastolic reading gets
		// 3 y labels, otherwise 6.
		if (dataDia.length == 1) {
			yAxis.setLabelCount(3);
		} else {
			yAxis.setLabelCount(6);
		}
		yAxis.setSpaceTop(15f);
		yAxis.setTextColor(getResources().getColor(R.color.text_axis));
		yAxis.setDrawZeroLine(false);
		yAxis.setDrawLimitLinesBehindData(true);

		bpChart.getAxisRight().setEnabled(false);
		
		// The empty check comes after the y-axis setup, so an empty call still styles both axes
		// before it clears the chart.
		if (times.length == 0) {
			bpChart.clear();
			return;
		}
		if (times.length == 1) {
			xAxis.setGranularity(1.2f);
			bpChart.setDragOffsetX(0f);
		} else {
			xAxis.setGranularity(1.0f);
			bpChart.setDragOffsetX(0f);
		}
		// 设置x轴的标签
		final ArrayList<String> labels = new ArrayList<String>();
		for (int i = 0; i < times.length; i++) {
			labels.add(times[i]);
		}
		// Unlike the heart-rate chart, positions at or past times.length get no label; a position
		// p below that shows labels.get(p % size), which is labels.get(p).
		xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				if(value < times.length){
					return labels.get((int) value % labels.size());
				}else{
					return null;
				}
			}
		});
		

		// 设置X轴的值
		ArrayList<Entry> sysValues = new ArrayList<>();
		ArrayList<Entry> diaValues = new ArrayList<>();
		for (int i = 0; i < times.length; i++) {
			sysValues.add(new Entry((float) i, Float.parseFloat(dataSys[i])));
			diaValues.add(new Entry((float) i, Float.parseFloat(dataDia[i])));
		}
	
		LineDataSet sysDataSet = new LineDataSet(sysValues, "");
		sysDataSet.setColor(getResources().getColor(R.color.line_blue));
		sysDataSet.setCircleColor(getResources().getColor(R.color.line_blue));
		sysDataSet.setLineWidth(1.5f);
		sysDataSet.setCircleRadius(3f);
		sysDataSet.setFillAlpha(65);
		sysDataSet.setDrawCircleHole(false);
		sysDataSet.setValueTextSize(10f);
		sysDataSet.setDrawFilled(true);
		sysDataSet.setFillColor(Color.WHITE);
		sysDataSet.setHighLightColor(getResources().getColor(R.color.line_blue));
		
		LineDataSet diaDataSet = new LineDataSet(diaValues, "");
		diaDataSet.setColor(getResources().getColor(R.color.flag_blue));
		diaDataSet.setCircleColor(getResources().getColor(R.color.flag_blue));
		diaDataSet.setLineWidth(1.5f);
		diaDataSet.setCircleRadius(3f);
		diaDataSet.setFillAlpha(65);
		diaDataSet.setDrawCircleHole(false);
		diaDataSet.setValueTextSize(10f);
		diaDataSet.setDrawFilled(true);
		diaDataSet.setFillColor(Color.WHITE);
		diaDataSet.setHighLightColor(getResources().getColor(R.color.flag_blue));
		
		// kPa values keep their float text, so 16.5 reads 16.5; mmHg values are truncated, so
		// 120.7 reads 120.
		if (unit == 0) {
			sysDataSet.setValueFormatter(new IValueFormatter(){
				@Override
				public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
					return value+"";
				}
			});
			diaDataSet.setValueFormatter(new IValueFormatter(){
				@Override
				public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
					return value+"";
				}});
		} 
		if (unit == 1) {
			sysDataSet.setValueFormatter(new IValueFormatter(){
				@Override
				public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
					return (int)value+"";
				}
			});
			diaDataSet.setValueFormatter(new IValueFormatter(){
				@Override
				public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
					return (int)value+"";
				}});
		}
			

			// Systolic is added first, so it is dataset index 0 and diastolic is index 1.
			ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
			dataSets.add(sysDataSet);
			dataSets.add(diaDataSet);
			
			LineData lineData = new LineData(dataSets);

			// Same viewport reset, 8-point window and scroll to the newest reading as in
			// drawHrChart.
			bpChart.clear();
			bpChart.setScaleMinima(1f, 1f);
			bpChart.getViewPortHandler().refresh(new Matrix(), bpChart, true);
			bpChart.setData(lineData);
			bpChart.notifyDataSetChanged();
			bpChart.setVisibleXRangeMaximum(8);
			bpChart.moveViewToX(times.length);
			bpChart.animateXY(800, 800);
			bpChart.invalidate();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without a parent and kept in rootView, so later calls return the
		// same view with whatever it already shows; initViews runs only on this first inflation.
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_nibp_line, null);
			initViews();
		}
		if (rootView != null) {
			return rootView;
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a unit changed in the settings screen shows here the next time
		// this fragment resumes; a missing key gives 1 (mmHg). Charts already drawn keep their old
		// scale until they are drawn again.
		prefs = getActivity().getSharedPreferences("config", getActivity().MODE_PRIVATE);
		unit = prefs.getInt("unit", 1);
		if (unit == 0) {
			tvUnit.setText(getResources().getString(R.string.blood_pressure) + "/" + "kPa");
		} else if (unit == 1) {
			tvUnit.setText(getResources().getString(R.string.blood_pressure) + "/" + "mmHg");
		}
	}
	
}
