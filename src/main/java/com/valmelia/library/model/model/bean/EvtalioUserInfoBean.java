/*
 * Bundles four parts of one user's data (device info, user info, state and a contact list) into a
 * single Serializable object, with plain accessors and no logic linking the parts.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class EvtalioUserInfoBean implements Serializable {

    private DeviceInfoBean userDeviceInfo;
    private UserInfoBean userInfo;
    private UserStateBean userState;
    /**
     * Null until set. The getter returns the stored list itself, so changes a caller makes to it
     * show in this bean.
     */
    private List<ContactBean> contactInfos;

    public List<ContactBean> getContactInfos() {
        return contactInfos;
    }

    public DeviceInfoBean getUserDeviceInfo() {
        return userDeviceInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public UserStateBean getUserState() {
        return userState;
    }

    public void setContactInfos(List<ContactBean> contactInfos) {
        this.contactInfos = contactInfos;
    }

    public void setUserDeviceInfo(DeviceInfoBean userDeviceInfo) {
        this.userDeviceInfo = userDeviceInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserState(UserStateBean userState) {
        this.userState = userState;
    }


}
