package com.valmelia.library.model.model.bean;

/**
 * Carries one QR login check: a uuid string, an int authorization state and a long creation time,
 * with no logic.
 */
public class QrLoginBean {
    /**
     * 二维码信息
     */
    private String uuid;
    /**
     * 授权状态
     */
    private int authState;
    /**
     * 二维码时间
     */
    private long createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Stores the long exactly as given. Nothing here converts it or checks its unit.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
