/*
 * Holds one follow-up entry with a reply flag, a creation time, a type and text content, each
 * behind plain accessors.
 */
package com.valmelia.library.model.model.bean;

/**
 * 医生回复的追问，回复
 */
public class DoctorReplayItemBean {
    /**
     * isReply : 1
     * createTime : 1541561293000
     * type : 2
     * content : 你好，继续呼吸1
     */

    private boolean isReply;
    private long createTime;
    private int type;
    private String content;

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
