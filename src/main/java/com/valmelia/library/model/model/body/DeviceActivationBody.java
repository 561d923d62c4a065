/*
 * Sends a device serial number, optionally with a user id, to activate a device.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   : 设备激活
 */
public class DeviceActivationBody {
    //设备sn 码
    private String deviceSN;
    private int userId;

    public String getDeviceSN() {
        return deviceSN;
    }

    public int getUserId() {
        return userId;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves the serial number null and userId 0.
     */
    public DeviceActivationBody() {
    }

    /**
     * userId stays 0 when this one-argument form is used.
     */
    public DeviceActivationBody(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public DeviceActivationBody(String deviceSN, int userId) {
        this.deviceSN = deviceSN;
        this.userId = userId;
    }
}
