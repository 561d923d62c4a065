/*
 * Carries a screen state with the patient id, a record id, two refund display flags and the user
 * info. It is a Serializable bean that can be passed between screens.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.Serializable;

/**
 *    desc   : 界面状态
 */
public class CostStateBody implements Serializable {
    /**
     *  状态
     */
    private int state;

    /**
     *  患者Id
     */
    private int userId;

    /**
     *  可能是设备id也可能是收费记录Id
     */
    private int recordId;

    /**
     * 退款时退款是否成功字段
     */
    private boolean isSuccess;

    /**
     * 退款时是否显示按钮
     */
    private boolean isGoneBtn;

    /**
     * Held by reference and null until setUserInfo runs.
     */
    private UserInfoBean userInfo;

    public int getRecordId() {
        return recordId;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }


    /**
     * The getter and setter drop the "is" prefix of the field, so the property names read as
     * goneBtn and success.
     */
    public boolean isGoneBtn() {
        return isGoneBtn;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setGoneBtn(boolean goneBtn) {
        isGoneBtn = goneBtn;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Assigns the field directly. The parameter name differs from the field name, so no "this." is
     * needed.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
