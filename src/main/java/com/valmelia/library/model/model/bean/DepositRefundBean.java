/*
 * Carries the result of a deposit refund request: a repeated-submit flag, a record id, the user's
 * info and the device return info. Each is held in a plain field with a getter and setter. Unlike
 * DeviceActivationBean, it is not Serializable.
 */
package com.valmelia.library.model.model.bean;

public class DepositRefundBean {
    /**
     * repeatedSubmit : false
     * recordId : 29
     */

    private boolean repeatedSubmit;
    private int recordId;
    /**
     * Holds nested objects, UserInfoBean and DeviceReturnInfoBean, which stay null until set.
     */
    private UserInfoBean userInfo;
    private DeviceReturnInfoBean deviceReturnInfo;

    public DeviceReturnInfoBean getDeviceReturnInfo() {
        return deviceReturnInfo;
    }

    public int getRecordId() {
        return recordId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isRepeatedSubmit() {
        return repeatedSubmit;
    }

    public void setDeviceReturnInfo(DeviceReturnInfoBean deviceReturnInfo) {
        this.deviceReturnInfo = deviceReturnInfo;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRepeatedSubmit(boolean repeatedSubmit) {
        this.repeatedSubmit = repeatedSubmit;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
