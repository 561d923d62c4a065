// Stand-in for Android-PickerView ISelectTimeCallback, written from the app's calls: told when the
// time shown by a WheelTime changed because a wheel was moved.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
