/*
 * AspectJ around-closure that, when run, replays a click on the account security activity.
 */
package app.security;

import android.view.View;

import com.valmelia.module.mine.ui.activity.security.AccountSecurityActivity;

import org.aspectj.lang.JoinPoint;

public class AccountSecurityAction extends org.aspectj.runtime.internal.AroundClosure {

    public AccountSecurityAction(Object[] allArgs) {
        super(allArgs);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments captured at construction are used; the args passed to run are ignored.
        // Index 0 must be the activity and index 1 the clicked view.
        Object[] scopedArgs = state;
        ((AccountSecurityActivity) scopedArgs[0]).onClick((View) scopedArgs[1]);
        return null;
    }
}
