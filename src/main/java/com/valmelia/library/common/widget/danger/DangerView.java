/*
 * Shows a text label for a level. setLevel stores the level, looks up its state text through
 * StateContentUtils and hides the view when that text is empty or null, so levels without text
 * take no space.
 */
package com.valmelia.library.common.widget.danger;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmelia.library.common.utils.utils.StateContentUtils;

/**
 * 孕妇关注等级标签：显示等级对应的状态文字，没有对应文字的等级不显示
 */
public class DangerView extends AppCompatTextView {

    /**
     * Holds the last value given to setLevel. Writing this field directly does not change the text
     * or the visibility.
     */
    public int level;

    public DangerView(@NonNull Context context) {
        super(context);
    }

    public DangerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DangerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param level 关注等级（watchRank）
     */
    public void setLevel(int level) {
        this.level = level;
        String state = StateContentUtils.getEvtalioState(level);
        setText(state);
        setVisibility(TextUtils.isEmpty(state) ? GONE : VISIBLE);
    }

    public int getLevel() {
        return level;
    }
}
