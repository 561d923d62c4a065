package com.valmelia.module.widget.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描    述: 模块内使用的形状背景文本控件，绘制逻辑见 common 库的 ShapeTextView
 */
public class ShapeTextView extends com.valmelia.library.common.widget.shapetext.ShapeTextView {

    public ShapeTextView(@NonNull Context context) {
        super(context);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
