/*
 * Holds one reply record: text content; reply, read and delete markers; user and proxy user ids
 * and types; create and update times; and a nested MultiItemBean under data. It only stores and
 * returns values. No method derives or checks anything, so any meaning of the int codes is left to
 * its callers.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MultiReplyBean implements Serializable {

    /**
     * firstReplyState : 1
     * content : 6
     * proxyUserId : 0
     * data : {"doctorReplyState":0,"userInfo":null,"dutyDoctorReplyState":0,"childId":1,"value":8386,"id":3,"time":1579831553985}
     * monitorType : 3
     * readState : 0
     * userType : 3
     * id : 4
     * deleteMark : 0
     * updateTime : 1579831573406
     * createTime : 1579831583186
     * proxyUserType : 0
     * monitorRecordId : 3
     * userId : 6
     */

    private int firstReplyState;
    /**
     * Typed String although the sample shows 6, so numeric-looking content stays text here and
     * needs parsing before any arithmetic.
     */
    private String content;
    private int proxyUserId;
    /**
     * In the sample, data has the keys of MultiItemBean's own sample with userInfo null, so code
     * reading getData().getUserInfo() must allow for null. getData itself returns null until
     * setData is called.
     */
    private MultiItemBean data;
    private int monitorType;
    private int readState;
    private int userType;
    private int id;
    private int deleteMark;
    /**
     * In the sample updateTime is smaller than createTime, so code must not assume the creation
     * stamp comes first.
     */
    private long updateTime;
    private long createTime;
    private int proxyUserType;
    /**
     * monitorRecordId is separate from id and from data's own id. In the sample these are 3, 4 and
     * 3.
     */
    private int monitorRecordId;
    private int userId;

    public int getFirstReplyState() {
        return firstReplyState;
    }

    public String getContent() {
        return content;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    public MultiItemBean getData() {
        return data;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public int getReadState() {
        return readState;
    }

    public int getUserType() {
        return userType;
    }

    public int getId() {
        return id;
    }

    public int getDeleteMark() {
        return deleteMark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getProxyUserType() {
        return proxyUserType;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public int getUserId() {
        return userId;
    }

    public void setFirstReplyState(int firstReplyState) {
        this.firstReplyState = firstReplyState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public void setData(MultiItemBean data) {
        this.data = data;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeleteMark(int deleteMark) {
        this.deleteMark = deleteMark;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setProxyUserType(int proxyUserType) {
        this.proxyUserType = proxyUserType;
    }

    public void setMonitorRecordId(int monitorRecordId) {
        this.monitorRecordId = monitorRecordId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
