/*
 * Serializable device-binding event carrying a refresh flag and an optional device token. The
 * one-argument constructor leaves deviceToken null, so receivers must handle a missing token.
 * There is no no-argument constructor, so the refresh flag is always chosen explicitly.
 */
package com.valmelia.library.share.model.event;

import java.io.Serializable;

/**
 *@description : 设备绑定通知
 */
public class NoticeDeviceEvent implements Serializable {

    private boolean isRefresh;
    private String deviceToken;

    public NoticeDeviceEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public NoticeDeviceEvent(boolean isRefresh, String deviceToken) {
        this.isRefresh = isRefresh;
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
