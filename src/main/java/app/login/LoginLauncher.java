package app.login;

import android.view.View;

import closure.MethodTask;

import com.valmelia.module.login.ui.activity.login.LoginActivity;

import joinpoint.JoinPoint;

public class LoginLauncher extends MethodTask {
    public LoginLauncher(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        // 使用构造时保存的参数，而不是传入的 args
        Object[] state = this.state;
        LoginActivity.handleClick(
                (LoginActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
