// Stand-in for the NIM SDK interface Friend, written from the app's calls.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public interface Friend extends Serializable {
    String getAccount();

    String getAlias();
}
