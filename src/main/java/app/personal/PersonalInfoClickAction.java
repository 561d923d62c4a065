package app.personal;

import android.view.View;

import com.valmelia.module.mine.ui.adapter.PersonalInfoAdapter;

import jl.c_2;
import pl.a;

public class PersonalInfoClickAction extends a {
    public PersonalInfoClickAction(Object[] args) {
        super(args);
    }

    @Override // pl.a
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        PersonalInfoAdapter.ItemClickListener.handleClick((PersonalInfoAdapter.ItemClickListener) state[0], (View) state[1], (c_2) state[2]);
        return null;
    }
}
