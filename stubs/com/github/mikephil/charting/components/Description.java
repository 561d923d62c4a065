// Stand-in for MPAndroidChart's Description (v3), written from the app's calls: a text the chart
// draws in its lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
