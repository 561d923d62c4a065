// Stand-in for the NIM SDK interface NimUserInfo, written from the app's calls.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getExtension();

    String getSignature();

    String getMobile();
}
