/*
 * Carries a replacement request for a user: the reason and the serial number of the replacement
 * device. Unlike DeviceUpdateBody, it names the user rather than the current device.
 */
package com.valmelia.library.model.model.body;

public class DeviceReplaceBody {
    private String reason; //申请原因
    private String replaceDeviceSn; //更换设备SN
    private int userId;

    public DeviceReplaceBody() {
    }

    public String getReason() {
        return reason;
    }

    public String getReplaceDeviceSn() {
        return replaceDeviceSn;
    }

    public int getUserId() {
        return userId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReplaceDeviceSn(String replaceDeviceSn) {
        this.replaceDeviceSn = replaceDeviceSn;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Fills all three fields. The no-argument form leaves the strings null and userId 0.
     */
    public DeviceReplaceBody(String reason, String replaceDeviceSn, int userId) {
        this.reason = reason;
        this.replaceDeviceSn = replaceDeviceSn;
        this.userId = userId;
    }
}
