/*
 * Serializable message entry with an int type and subType, message text, a params string and a
 * long createTime. params stays a raw string that is never parsed here, so any structure in it
 * must be decoded by the consumer; unset ints read 0.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MessageItemBean implements Serializable {
    private int type;
    private int subType;
    private String message;
    private String params;
    private long createTime;

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
