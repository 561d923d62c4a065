/*
 * Wraps a saved argument array; when g runs, it passes the first three entries to
 * UiSettingActivity.showTipsDialog.
 */
package app.mine;

import android.view.View;

import com.valmelia.module.mine.ui.activity.uisetting.UiSettingActivity;

import jl.c_2;

/**
 * 执行 UiSettingActivity 中被织入的方法体
 */
public class UiSettingClickAction extends pl.a {
    public UiSettingClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        // g ignores its own args and reads a_4, and a cast fails if an entry has another type.
        Object[] state = this.a_4;
        UiSettingActivity.showTipsDialog((UiSettingActivity) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}
