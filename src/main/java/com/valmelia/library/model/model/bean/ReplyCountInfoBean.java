/*
 * Mutable holder for one reply-count entry: an id, a type, a count, a name, the newest reply and a
 * not-replied state, plus a collapse flag. Each value is read and written only through plain
 * accessors, with no checks and no derived values.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ReplyCountInfoBean implements Serializable {

    private int monitorAttributeId;
    private int monitorAttributeType;
    private int count;
    /**
     * Under JavaBeans naming the accessors isGone() and setGone() expose this as a property called
     * gone, not isGone, and the field starts false.
     */
    private boolean isGone;//是否折叠
    private String name;
    private NewestReplyBean newestData;
    /**
     * Starts at 0 when never set, which is the first value listed beside it, and no setter check
     * keeps other numbers out.
     */
    private int notReplyState;//0-未回复，1-待审批，2-已审批，3-已驳回
    public int getCount() {
        return count;
    }

    public int getMonitorAttributeId() {
        return monitorAttributeId;
    }

    public int getMonitorAttributeType() {
        return monitorAttributeType;
    }

    public String getName() {
        return name;
    }

    public NewestReplyBean getNewestData() {
        return newestData;
    }

    public int getNotReplyState() {
        return notReplyState;
    }

    public boolean isGone() {
        return isGone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    public void setMonitorAttributeId(int monitorAttributeId) {
        this.monitorAttributeId = monitorAttributeId;
    }

    public void setMonitorAttributeType(int monitorAttributeType) {
        this.monitorAttributeType = monitorAttributeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewestData(NewestReplyBean newestData) {
        this.newestData = newestData;
    }

    public void setNotReplyState(int notReplyState) {
        this.notReplyState = notReplyState;
    }
}
