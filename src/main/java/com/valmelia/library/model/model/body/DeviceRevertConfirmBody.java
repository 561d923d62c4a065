/*
 * Confirms a device return for one serial number, with a flag for whether to appeal and the appeal
 * text.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   : 设备返还申请申罚物参数
 */
public class DeviceRevertConfirmBody {
    private boolean appeal; // 是否申罚
    private String appealReason; // 申罚理由
    private String deviceSN;

    /**
     * This is the only constructor, so each instance starts with all three values. The reason may
     * be passed as null when appeal is false.
     */
    public DeviceRevertConfirmBody(boolean appeal, String appealReason, String deviceSN) {
        this.appeal = appeal;
        this.appealReason = appealReason;
        this.deviceSN = deviceSN;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public boolean isAppeal() {
        return appeal;
    }

    public void setAppeal(boolean appeal) {
        this.appeal = appeal;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }
}
