/*
 * Event object carrying a single login flag; unlike LoginEvent, it has no no-argument constructor
 * and is not Serializable.
 */
package com.valmelia.library.model.model.event;

public class IsLoginEvent {
    private boolean isLogin;

    public IsLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
