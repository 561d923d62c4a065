package app.login3;

import android.view.View;

import com.valmelia.module.login.ui.activity.findpassword.FindPassWordActivity;

import jl.c_2;
import pl.a;

public class FindPassWordClickAction extends a {
    public FindPassWordClickAction(Object[] args) {
        super(args);
    }

    @Override // pl.a
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        FindPassWordActivity.handleClick((FindPassWordActivity) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}
