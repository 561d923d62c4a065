package app.setting;

import android.view.View;

import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;

import pl.a;

public class MoreSettingAction extends a {
    public MoreSettingAction(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        MoreSettingActivity.handleClick((MoreSettingActivity) state[0], (View) state[1], (jl.c_2) state[2]);
        return null;
    }
}
