/*
 * Stores one chat record: the message content as text, a sender id, a send time and an integer
 * send type, each with a plain getter and setter.
 */
package com.valmelia.library.model.model.bean;

/**
 * 聊天记录
 */
public class ChatBean {


    /**
     * content : 1
     * sendId : 80
     * sendTime : 1539510852
     * sendType : 1
     */

    private String content;
    /**
     * sendId and sendTime are longs, which are wider than the int ids used in several sibling
     * beans.
     */
    private long sendId;
    private long sendTime;
    /**
     * A bare integer code with no constants or checks here.
     */
    private int sendType;

    public String getContent() {
        return content;
    }

    public long getSendId() {
        return sendId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendId(long sendId) {
        this.sendId = sendId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
