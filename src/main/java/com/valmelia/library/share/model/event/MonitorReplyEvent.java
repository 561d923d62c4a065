/*
 * Event carrying a reply flag and an optional subType. The one-argument constructor leaves subType
 * at 0, which keeps it distinct from 1, the return-visit case in the field note. There is no
 * no-argument constructor, so the flag is always supplied at creation.
 */
package com.valmelia.library.share.model.event;

public class MonitorReplyEvent {

    // 1 复诊
    private int subType;
    private boolean isReply;

    public MonitorReplyEvent(boolean isReply) {
        this.isReply = isReply;
    }

    public MonitorReplyEvent(boolean isReply, int subType) {
        this.isReply = isReply;
        this.subType = subType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }
}
