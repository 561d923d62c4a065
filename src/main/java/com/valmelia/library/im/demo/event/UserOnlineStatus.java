/*
 * Mutable holder for one user's online state: one of three enum values, or null.
 */
package com.valmelia.library.im.demo.event;

/**
 * 用户在线状态
 */
public class UserOnlineStatus {

    public enum OnlineState {
        Online,
        Busy,
        Offline
    }

    public OnlineState onlineState;

    public UserOnlineStatus(OnlineState onlineState) {
        this.onlineState = onlineState;
    }

    public OnlineState getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(OnlineState onlineState) {
        this.onlineState = onlineState;
    }
}
