// Stand-in for the NIM SDK enum StatusCode, written from the app's calls.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID("invalid"),
    UNLOGIN("not logged in"),
    NET_BROKEN("network broken"),
    CONNECTING("connecting"),
    LOGINING("logging in"),
    SYNCING("syncing data"),
    LOGINED("logged in"),
    KICKOUT("kicked out by another login"),
    KICK_BY_OTHER_CLIENT("kicked out by another client"),
    FORBIDDEN("account forbidden"),
    VER_ERROR("protocol version error"),
    PWD_ERROR("account or token error");

    private final String desc;

    StatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** The client won't log in again by itself this time: kicked out, forbidden or a bad login. */
    public boolean wontAutoLogin() {
        return wontAutoLoginForever() || this == VER_ERROR;
    }

    /** The client won't log in again by itself until it is given a new login. */
    public boolean wontAutoLoginForever() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
