// Stand-in for the NIM SDK interface OnlineClient, written from the app's calls.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public interface OnlineClient extends Serializable {
    int getClientType();

    String getCustomTag();
}
