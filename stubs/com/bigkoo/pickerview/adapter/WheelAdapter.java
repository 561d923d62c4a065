// Stand-in for Android-PickerView 3.x WheelAdapter, written from the app's calls: the items a
// WheelView shows.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
