/*
 * Uploads a device swap request that names the current serial number, the replacement serial
 * number and the reason.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   : 设备更换上传
 */
public class DeviceUpdateBody {
    private String currentDeviceSn; //当前设备SN
    private String reason;     //申请原因
    private String replaceDeviceSn; //替换设备SN

    /**
     * The only constructor takes the current serial, the reason and the replacement serial, in
     * that order. All three are strings, so swapping the first and third arguments still compiles
     * and is not caught here.
     */
    public DeviceUpdateBody(String currentDeviceSn, String reason, String replaceDeviceSn) {
        this.currentDeviceSn = currentDeviceSn;
        this.reason = reason;
        this.replaceDeviceSn = replaceDeviceSn;
    }

    public String getCurrentDeviceSn() {
        return currentDeviceSn;
    }

    public String getReason() {
        return reason;
    }

    public String getReplaceDeviceSn() {
        return replaceDeviceSn;
    }

    public void setCurrentDeviceSn(String currentDeviceSn) {
        this.currentDeviceSn = currentDeviceSn;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReplaceDeviceSn(String replaceDeviceSn) {
        this.replaceDeviceSn = replaceDeviceSn;
    }
}
