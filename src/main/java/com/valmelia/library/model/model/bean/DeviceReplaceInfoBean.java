/*
 * Pairs a device serial string with a UserInfoBean through plain accessors. Both stay null until
 * set.
 */
package com.valmelia.library.model.model.bean;

/**
 * 设备更换——申请人信息
 */
public class DeviceReplaceInfoBean {
    private String deviceSn;
    private UserInfoBean userInfo;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
