// Stand-in for MPAndroidChart's BarEntry (v3), written from the app's calls: one bar (x, value).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
