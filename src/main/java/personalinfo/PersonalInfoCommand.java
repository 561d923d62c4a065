package personalinfo;

import android.view.View;

import com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity;

import jl.c_2;

public class PersonalInfoCommand extends pl.a {

    public PersonalInfoCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] args) {
        PersonalInfoActivity.handleBackClick((PersonalInfoActivity) this.a_4[0], (View) this.a_4[1], (c_2) this.a_4[2]);
        return null;
    }
}
