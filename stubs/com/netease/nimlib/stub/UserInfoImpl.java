// Part of the stand-in for the NIM SDK: the in-memory NimUserInfo of one account.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

final class UserInfoImpl implements NimUserInfo {
    private final String account;
    String name;
    String avatar;
    String signature;
    String mobile;
    String extension;
    GenderEnum gender = GenderEnum.UNKNOWN;

    UserInfoImpl(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return gender;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getMobile() {
        return mobile;
    }
}
