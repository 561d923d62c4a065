// Stand-in for the NIM SDK class MsgIndexRecord, written from the app's calls: one hit of a message
// search, the message and where the query matched in its text.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class MsgIndexRecord implements Serializable {
    private final IMMessage message;
    private final String query;

    public MsgIndexRecord(IMMessage message, String query) {
        this.message = message;
        this.query = query;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getSessionId() {
        return message.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return message.getSessionType();
    }

    public String getQuery() {
        return query;
    }

    public String getText() {
        return message.getContent();
    }

    public long getTime() {
        return message.getTime();
    }
}
