// Stand-in for Android-PickerView 3.x OnDismissListener, written from the app's calls: told when
// a picker was dismissed (o is the picker).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
