/*
 * Location attachment that keeps the received data object itself. packData returns that same
 * instance, so any change made through getData is what toJson sends.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 位置消息附件：保留收到的 data 原样收发
 */
public class CustomLocationAttachment extends CustomAttachment {

    public JSONObject data;

    public CustomLocationAttachment() {
        super(CustomAttachmentType.Location);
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
