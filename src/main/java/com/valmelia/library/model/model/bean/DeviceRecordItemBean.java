/*
 * Holds one row of a device record list: record id, type and type name, state, creation time and
 * submitter type. It also nests a DeviceInfoBean and a UserInfoBean. Every accessor only reads or
 * assigns its field, and an absent nested object stays null.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 设备申领记录列表
 */
public class DeviceRecordItemBean implements Serializable {

    /**
     * recordId : 9
     * type : 2
     * recordInfo : {"id":9,"code":"QR23","refundState":0,"realAmount":0,"realDeductAmount":0,"hospitalName":"测试医院333","realReturnAmount":0}
     * state : 3
     * createTime : 1545721418000
     */

    private int recordId;
    private int type;
    /**
     * The nested object is null when the source lacks recordInfo, so callers must check it before
     * calling its getters. Its own state field is separate from this row's state.
     */
    private DeviceInfoBean recordInfo;
    private int state;
    /**
     * createTime is a long so it can keep the full sample value, 1545721418000, which is far above
     * the int maximum of 2147483647.
     */
    private long createTime;
    private UserInfoBean userInfo;
    /**
     * typeName is kept apart from the int type, and nothing here maps one to the other.
     */
    private String typeName;
    private int submitterType;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getSubmitterType() {
        return submitterType;
    }

    public void setSubmitterType(int submitterType) {
        this.submitterType = submitterType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DeviceInfoBean getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(DeviceInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
