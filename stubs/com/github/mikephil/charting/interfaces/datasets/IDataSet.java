// Stand-in for MPAndroidChart's IDataSet (v3), written from the app's calls: what a chart reads
// from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Declares only some of the methods of MPAndroidChart's IDataSet, which has many more.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    boolean addEntry(T e);

    void clear();

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    void setVisible(boolean visible);

    boolean isVisible();

    int getColor();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter f);

    float getValueTextSize();

    int getValueTextColor();

    int getHighLightColor();

    YAxis.AxisDependency getAxisDependency();

    float getFormSize();

    float getFormLineWidth();
}
