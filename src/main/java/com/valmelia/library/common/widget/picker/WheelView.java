/*
 * Subclass of the pickerview library's WheelView that only forwards two constructors, so the
 * widget can be used from this package.
 */
package com.valmelia.library.common.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局中使用的滚轮控件，即 PickerView 的 WheelView。
 */
public class WheelView extends com.bigkoo.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
