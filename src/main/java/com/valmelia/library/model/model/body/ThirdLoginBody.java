/*
 * Carries third-party login identifiers, an open id and a union id, together with an int platform
 * type.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

/**
 * 第三方登录
 */
public class ThirdLoginBody implements Serializable {

    private String openId;

    private int platformType;

    private String unionId;

    public String getOpenId() {
        return openId;
    }
    public int getPlatformType() {
        return platformType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Leaves both ids null and the platform type 0, for callers that fill the fields through
     * setters.
     */
    public ThirdLoginBody() {
    }

    /**
     * Sets all three fields in the order open id, platform type, union id; the two ids share a
     * type, so swapping them still compiles.
     */
    public ThirdLoginBody(String openId, int platformType, String unionId) {
        this.openId = openId;
        this.platformType = platformType;
        this.unionId = unionId;
    }
}
