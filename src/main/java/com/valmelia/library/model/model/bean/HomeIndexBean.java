/*
 * Holds four int counters (free devices, total devices, online count and upload count) with
 * accessors only. Nothing keeps deviceFreeCount at or below deviceTotalCount.
 */
package com.valmelia.library.model.model.bean;

public class HomeIndexBean {

    /**
     * Each counter defaults to 0 until set, and a reader can't tell that apart from a real zero.
     */
    private int deviceFreeCount;
    private int deviceTotalCount;
    private int onlineCount;
    private int uploadCount;

    public int getDeviceFreeCount() {
        return deviceFreeCount;
    }

    public int getDeviceTotalCount() {
        return deviceTotalCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setDeviceFreeCount(int deviceFreeCount) {
        this.deviceFreeCount = deviceFreeCount;
    }

    public void setDeviceTotalCount(int deviceTotalCount) {
        this.deviceTotalCount = deviceTotalCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }
}
