// Stand-in for MPAndroidChart's IBarDataSet (v3), written from the app's calls: a data set that
// a BarChart draws as bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    int getBarShadowColor();
}
