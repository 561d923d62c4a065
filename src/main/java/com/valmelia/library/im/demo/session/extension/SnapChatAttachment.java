/*
 * Burn-after-reading attachment that stores the received data object and hands the same instance
 * back from packData, so it is sent on exactly as held.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 阅后即焚消息附件：保留收到的 data 原样收发
 */
public class SnapChatAttachment extends CustomAttachment {

    public JSONObject data;

    public SnapChatAttachment() {
        super(CustomAttachmentType.SnapChat);
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    public JSONObject packData() {
        return data;
    }
}
