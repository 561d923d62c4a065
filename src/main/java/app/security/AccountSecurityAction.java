package app.security;

import android.view.View;

import com.valmelia.module.mine.ui.activity.security.AccountSecurityActivity;

import jl.c_2;

public class AccountSecurityAction extends pl.a {

    public AccountSecurityAction(Object[] allArgs) {
        super(allArgs);
    }

    @Override
    public Object g(Object[] args) {
        Object[] scopedArgs = a_4;
        AccountSecurityActivity.handleAccountItemClick((AccountSecurityActivity) scopedArgs[0],
                (View) scopedArgs[1],
                (c_2) scopedArgs[2]);
        return null;
    }
}
