/*
 * Merged-forward attachment with seven string fields, each stored under its own key in the data
 * object. They hold the source session, the url of the record file that WatchMultiRetweetActivity
 * downloads, and the sender nick and content of two messages. parseData and packData use the same
 * keys, so a packed object parses back to the same values.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 合并转发消息附件：会话名与前两条消息的发送者和内容
 */
public class MultiRetweetAttachment extends CustomAttachment {

    public static final String KEY_SESSION_ID = "sessionID";
    public static final String KEY_SESSION_NAME = "sessionName";
    public static final String KEY_URL = "url";
    public static final String KEY_SENDER_NICK_1 = "senderNick1";
    public static final String KEY_CONTENT_1 = "content1";
    public static final String KEY_SENDER_NICK_2 = "senderNick2";
    public static final String KEY_CONTENT_2 = "content2";

    public String sessionID;
    public String sessionName;
    public String url;
    public String senderNick1;
    public String content1;
    public String senderNick2;
    public String content2;

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getUrl() {
        return url;
    }

    public String getSenderNick1() {
        return senderNick1;
    }

    public String getContent1() {
        return content1;
    }

    public String getSenderNick2() {
        return senderNick2;
    }

    public String getContent2() {
        return content2;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString yields null for an absent key, so a partial data object leaves those fields
        // null rather than failing.
        sessionID = data.getString(KEY_SESSION_ID);
        sessionName = data.getString(KEY_SESSION_NAME);
        url = data.getString(KEY_URL);
        senderNick1 = data.getString(KEY_SENDER_NICK_1);
        content1 = data.getString(KEY_CONTENT_1);
        senderNick2 = data.getString(KEY_SENDER_NICK_2);
        content2 = data.getString(KEY_CONTENT_2);
    }

    @Override
    public JSONObject packData() {
        // Null fields are put as null values. fastjson leaves such keys out of its JSON text by
        // default, so they come back as null after parsing.
        JSONObject data = new JSONObject();
        data.put(KEY_SESSION_ID, sessionID);
        data.put(KEY_SESSION_NAME, sessionName);
        data.put(KEY_URL, url);
        data.put(KEY_SENDER_NICK_1, senderNick1);
        data.put(KEY_CONTENT_1, content1);
        data.put(KEY_SENDER_NICK_2, senderNick2);
        data.put(KEY_CONTENT_2, content2);
        return data;
    }
}
