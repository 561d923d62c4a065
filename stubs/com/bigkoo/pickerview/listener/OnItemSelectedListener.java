// Stand-in for Android-PickerView 3.x OnItemSelectedListener, written from the app's calls:
// told the index a WheelView stopped at.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
