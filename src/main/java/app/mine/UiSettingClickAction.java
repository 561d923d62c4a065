/*
 * Wraps a saved argument array; when run runs, it passes the first two entries to
 * UiSettingActivity.onClick.
 */
package app.mine;

import android.view.View;

import com.valmelia.module.mine.ui.activity.uisetting.UiSettingActivity;

import org.aspectj.lang.JoinPoint;

/**
 * 执行 UiSettingActivity 中被织入的方法体
 */
public class UiSettingClickAction extends org.aspectj.runtime.internal.AroundClosure {
    public UiSettingClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args and reads state, and a cast fails if an entry has another type.
        Object[] state = this.state;
        ((UiSettingActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
