/*
 * Whiteboard session attachment carrying one content string under the key content, written by
 * packData and read back by parseData.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 白板会话消息附件
 */
public class RTSAttachment extends CustomAttachment {

    public static final String KEY_CONTENT = "content";

    public String content;

    public RTSAttachment() {
        super(CustomAttachmentType.RTS);
    }

    public RTSAttachment(String content) {
        this();
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void parseData(JSONObject data) {
        // Absent content leaves the field null. A null content is packed as a null value, so the
        // round trip still ends in null.
        content = data.getString(KEY_CONTENT);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        return data;
    }
}
