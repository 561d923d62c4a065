/*
 * Mutable record of one reply between two users about a piece of monitor data: sender and receiver
 * ids, names and types, a state, two reasons, two timestamps, and the attached monitor data and
 * user info. Every field is set and read only through a plain accessor pair, so nothing ties the
 * ids to the names or to the nested beans. Keeping them consistent is left to whoever fills the
 * object.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ReplyRecordBean implements Serializable {

    /**
     * approveReason and reason are separate strings, and each stays null until its own setter is
     * called.
     */
    private String approveReason;
    private long createTime;
    /**
     * Serializing this record also writes this nested bean and userInfo, so their classes must
     * implement Serializable too, or writing fails with NotSerializableException.
     */
    private MonitorUpLoadItemBean fetalMonitorData;
    private int fromUserId;
    private String fromUserName;
    /**
     * Held as an int while toUserType below is a String, so comparing the two types needs a
     * conversion first.
     */
    private int fromUserType;
    private int id;
    private int monitorDataId;
    private int monitorDataType;
    private int monitorUserId;
    private String reason;
    /**
     * Defaults to 0 when not set, and this class neither checks nor names its values.
     */
    private int state;
    private int toUserId;
    private String toUserName;
    private String toUserType;
    /**
     * createTime and updateTime are kept independently, and nothing here makes updateTime follow
     * or exceed createTime.
     */
    private long updateTime;
    private UserInfoBean userInfo;

    public String getApproveReason() {
        return approveReason;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MonitorUpLoadItemBean getFetalMonitorData() {
        return fetalMonitorData;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public int getFromUserType() {
        return fromUserType;
    }

    public int getId() {
        return id;
    }

    public int getMonitorDataId() {
        return monitorDataId;
    }

    public int getMonitorDataType() {
        return monitorDataType;
    }

    public int getMonitorUserId() {
        return monitorUserId;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserType() {
        return toUserType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setApproveReason(String approveReason) {
        this.approveReason = approveReason;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFetalMonitorData(MonitorUpLoadItemBean fetalMonitorData) {
        this.fetalMonitorData = fetalMonitorData;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromUserType(int fromUserType) {
        this.fromUserType = fromUserType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonitorDataId(int monitorDataId) {
        this.monitorDataId = monitorDataId;
    }

    public void setMonitorDataType(int monitorDataType) {
        this.monitorDataType = monitorDataType;
    }

    public void setMonitorUserId(int monitorUserId) {
        this.monitorUserId = monitorUserId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setToUserType(String toUserType) {
        this.toUserType = toUserType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
