/*
 * Holds a reply flag and an integer type, filled either by the constructors or by the setters.
 */
package com.valmelia.library.model.model.event;

public class MultiReplyEvent {
    private boolean isReply;
    private int multiType;

    public MultiReplyEvent() {
    }

    /**
     * This getter and setMonitorType below read and write the multiType field, the same value the
     * two-argument constructor fills; it is 0 when never set.
     */
    public int getMonitorType() {
        return multiType;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setMonitorType(int multiType) {
        this.multiType = multiType;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public MultiReplyEvent(boolean isReply) {
        this.isReply = isReply;
    }

    public MultiReplyEvent(boolean isReply, int multiType) {
        this.isReply = isReply;
        this.multiType = multiType;
    }
}
