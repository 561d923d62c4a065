/*
 * RelativeLayout subclass that adds no behaviour. Its three constructors pass context, attributes
 * and default style straight to the parent, so it acts exactly like RelativeLayout whether it is
 * inflated from XML or built in code.
 */
package com.valmelia.library.widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描    述: 布局根容器（RelativeLayout）
 */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public CustomRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
