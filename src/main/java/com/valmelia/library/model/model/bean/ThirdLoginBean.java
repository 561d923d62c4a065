/*
 * Third-party login result: a bound flag and the login info.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ThirdLoginBean implements Serializable {

    /**
     * JavaBeans naming turns isBind() and setBind() into a property called bind, and the field
     * starts false.
     */
    private boolean isBind;
    private LoginBean loginInfo;

    public LoginBean getLoginInfo() {
        return loginInfo;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setLoginInfo(LoginBean loginInfo) {
        this.loginInfo = loginInfo;
    }
}
