/*
 * Holds one reply: its text, reply time, type, id, a hasRepair flag and a list of
 * DoctorReplayItemBean follow-ups. Each sits behind a plain getter and setter. Nothing is computed
 * or checked, so the flag, the list and the other values are all independent of one another.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 医生回复
 */
public class DoctorReplayBean implements Serializable {

    /**
     * doctorReply : 很好356因为
     * replyTime : 1541078399000
     * doctorType : 0
     * repairReplys : [{"isReply":1,"createTime":1541561293000,"type":2,"content":"你好，继续呼吸1"},{"isReply":1,"createTime":1541578393000,"type":3,"content":"你好，继续呼吸2"}]
     * hasRepair : true
     * replyId : 1
     */

    private String doctorReply;
    /**
     * replyTime is a long that defaults to 0 when absent. No conversion happens in this class.
     */
    private long replyTime;
    private int doctorType;
    /**
     * hasRepair is stored apart from repairReplys, and nothing keeps the two in step. A true flag
     * may come with a null or empty list, so check the list itself before iterating over it.
     */
    private boolean hasRepair;
    private int replyId;
    /**
     * The getter returns the stored list itself, not a copy, so changes made through it show in
     * this bean. The list is null until set.
     */
    private List<DoctorReplayItemBean> repairReplys;

    public String getDoctorReply() {
        return doctorReply;
    }

    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public boolean isHasRepair() {
        return hasRepair;
    }

    public void setHasRepair(boolean hasRepair) {
        this.hasRepair = hasRepair;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public List<DoctorReplayItemBean> getRepairReplys() {
        return repairReplys;
    }

    public void setRepairReplys(List<DoctorReplayItemBean> repairReplys) {
        this.repairReplys = repairReplys;
    }
}
