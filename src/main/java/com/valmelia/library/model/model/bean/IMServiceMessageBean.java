/*
 * Flat serializable copy of one stored message. It holds the message id, the sender and receiver
 * accounts, int session and message type codes, body text, raw attach and ext strings, and a long
 * send time. The accessors do no parsing or validation, so any decoding of the type codes or JSON
 * happens outside this class.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 服务端保存的一条云信消息记录（聊天记录、实时消息、系统消息接口返回），
 * 由 NimMessageHelper 还原成 IMMessage 显示。
 * msgType 取云信消息类型值（0 文本、1 图片、2 语音、6 文件、100 自定义…），
 * sessionType 取会话类型值（0 单聊、1 群聊），body 为文本内容，attach 为附件 JSON，ext 为扩展字段 JSON。
 */
public class IMServiceMessageBean implements Serializable {

    private String msgId;
    private String fromAccount;
    private String toAccount;
    /**
     * Unset reads 0, the same as a real 0, so a missing value cannot be told apart from a supplied
     * one.
     */
    private int sessionType;
    private int msgType;
    private String body;
    private String attach;
    private String ext;
    /**
     * TimeUtils.formatRecentTime treats its long as epoch milliseconds, so a value stored in
     * seconds would need multiplying by 1000 before it is passed there.
     */
    private long sendTime;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
