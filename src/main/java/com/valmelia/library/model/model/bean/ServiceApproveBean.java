/*
 * Holds one application's id, state, reason, creation time, approver user type and user info, all
 * through plain accessors.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 申请结算/停止服务申请数据
 */
public class ServiceApproveBean implements Serializable {

    /**
     * Unlike the other fields this one is public, so code can read or write it directly as well as
     * through getApproveUserType and setApproveUserType.
     */
    public int approveUserType;
    private long createTime;
    private int id;
    private String reason;
    /**
     * Starts at 0, and this class gives no meaning to its values and accepts any int.
     */
    private int state;
    private UserInfoBean userInfo;

    public int getApproveUserType() {
        return approveUserType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setApproveUserType(int approveUserType) {
        this.approveUserType = approveUserType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

}
