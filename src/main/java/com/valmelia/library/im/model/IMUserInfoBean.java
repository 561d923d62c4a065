/*
 * Serializable record of an IM user's organization, userType, userId and type, with a getter and
 * setter for each. The int fields stay 0 and organization stays null until set.
 */
package com.valmelia.library.im.model;

import java.io.Serializable;

public class IMUserInfoBean implements Serializable {


    private String organization;

    private int userType;

    private int userId;

    private int type;

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
