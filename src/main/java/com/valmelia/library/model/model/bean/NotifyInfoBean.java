/*
 * Holds two strings, an alias type and a notify value named notifySecret, each with a plain getter
 * and setter. Both read null until set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class NotifyInfoBean implements Serializable {
    private String aliasType;
    private String notifySecret;

    public String getAliasType() {
        return aliasType;
    }

    public String getNotifySecret() {
        return notifySecret;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setNotifySecret(String notifySecret) {
        this.notifySecret = notifySecret;
    }
}
