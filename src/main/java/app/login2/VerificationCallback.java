package app.login2;

import android.view.View;

import com.valmelia.module.login.ui.activity.verification.VerificationActivity;

import jl.c_2;
import pl.a;

public class VerificationCallback extends a {

    public VerificationCallback(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        VerificationActivity.handleClickEvent((VerificationActivity) a_4[0],(View) a_4[1],(c_2) a_4[2]);
        return null;
    }
}
