/*
 * Holds an int code, a nested DeviceInfoBean and two change values, each with plain getters and
 * setters.
 */
package com.valmelia.library.model.model.bean;

/**
 * 设备退回保存，上传片
 */
public class DeviceReturnBean {

    /**
     * code : 0
     * deviceReturnInfo : {"code":0,"lateFeeHaveChange":false,"changeRecordId":0}
     */

    private int code;
    /**
     * This stays null until set, so callers must check it before reading its amounts.
     */
    private DeviceInfoBean deviceReturnInfo;
    /**
     * This flag defaults to false, and changeRecordId defaults to 0 when absent.
     */
    private boolean lateFeeHaveChange;
    private int changeRecordId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DeviceInfoBean getDeviceReturnInfo() {
        return deviceReturnInfo;
    }

    public void setDeviceReturnInfo(DeviceInfoBean deviceReturnInfo) {
        this.deviceReturnInfo = deviceReturnInfo;
    }

    public boolean isLateFeeHaveChange() {
        return lateFeeHaveChange;
    }

    public void setLateFeeHaveChange(boolean lateFeeHaveChange) {
        this.lateFeeHaveChange = lateFeeHaveChange;
    }

    public int getChangeRecordId() {
        return changeRecordId;
    }

    public void setChangeRecordId(int changeRecordId) {
        this.changeRecordId = changeRecordId;
    }


}
