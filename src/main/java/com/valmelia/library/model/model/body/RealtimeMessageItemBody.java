/*
 * One chat message inside a RealtimeMessageBody list: its text, its send time as a long, and the
 * sender's id and type, both kept as Strings. Values are stored unchanged.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

/**
 * 即时消息请求body
 */
public class RealtimeMessageItemBody implements Serializable {
    /**
     * 发送消息的内容
     */
    private String content;
    /**
     * 当前发送消息的时间
     */
    private long sendTime;
    /**
     * 用户的id,发送消息的人
     */
    private String userId;

    /**
     * 用户类型
     */
    private String userType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * No unit or range is enforced here; a time never set reads 0.
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
