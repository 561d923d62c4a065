/*
 * Lets AspectJ advice proceed with a captured click: run calls onClick on state[0] as a
 * LoginActivity with state[1] as the View, then returns null.
 */
package app.login;

import android.view.View;


import com.valmelia.module.login.ui.activity.login.LoginActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class LoginLauncher extends AroundClosure {
    public LoginLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // 使用构造时保存的参数，而不是传入的 args
        Object[] state = this.state;
        ((LoginActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
