/*
 * An AspectJ around-closure whose run ignores its argument and invokes onClick on the
 * MoreSettingActivity in state[0], passing the View in state[1].
 */
package app.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class MoreSettingAction extends AroundClosure {
    public MoreSettingAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((MoreSettingActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
