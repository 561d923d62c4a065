/*
 * Serializable remark holding its text, a createTime, the duty doctor's name, and the author's id,
 * name and numeric type. The accessors copy values straight in and out, so unset numbers read 0
 * and unset strings read null. DutyRemarksListBean carries pages of these.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DutyRemarksBean implements Serializable {
    private String content;
    /**
     * A long here, whereas IMMonitorItemBean keeps its createTime as a String.
     */
    private long createTime;
    private String dutyDoctorName;
    private int userId;
    private String userName;
    private int userType;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDutyDoctorName() {
        return dutyDoctorName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDutyDoctorName(String dutyDoctorName) {
        this.dutyDoctorName = dutyDoctorName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
