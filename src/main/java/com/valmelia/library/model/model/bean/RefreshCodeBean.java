/*
 * Carries a code string, a change record id, nested device return info and a late-fee-changed
 * flag, each behind a plain getter and setter.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 二维码刷新返回的类
 */
public class RefreshCodeBean implements Serializable {
    private String code;
    private int changeRecordId;
    /**
     * Null until setDeviceReturnInfo runs, so callers must check it before reading its fields.
     */
    private DeviceReturnInfoBean deviceReturnInfo;
    //补收金额是否有改变
    private boolean lateFeeHaveChange;

    /**
     * Defaults to 0 when never set, so here a 0 cannot be told apart from an absent id.
     */
    public int getChangeRecordId() {
        return changeRecordId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChangeRecordId(int changeRecordId) {
        this.changeRecordId = changeRecordId;
    }

    public DeviceReturnInfoBean getDeviceReturnInfo() {
        return deviceReturnInfo;
    }

    public void setDeviceReturnInfo(DeviceReturnInfoBean deviceReturnInfo) {
        this.deviceReturnInfo = deviceReturnInfo;
    }

    public boolean isLateFeeHaveChange() {
        return lateFeeHaveChange;
    }

    public void setLateFeeHaveChange(boolean lateFeeHaveChange) {
        this.lateFeeHaveChange = lateFeeHaveChange;
    }
}
