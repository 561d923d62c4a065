/*
 * LinearLayout subclass that adds no behaviour. Its three constructors pass context, attributes
 * and default style straight to the parent, so it acts exactly like LinearLayout whether it is
 * inflated from XML or built in code.
 */
package com.valmelia.library.widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描    述: 布局根容器（LinearLayout）
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(@NonNull Context context) {
        super(context);
    }

    public CustomLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
