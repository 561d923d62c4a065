/*
 * Event carrying one login flag. The no-argument constructor leaves the flag false, which the
 * class description reads as an expired login.
 */
package com.valmelia.library.share.model.event;

/**
 *@description : 登录状态变化（false 表示登录已失效）
 */
public class LoginEvent {

    private boolean isLogin;

    public LoginEvent() {
    }

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
