/*
 * Red packet attachment that keeps the received data object as it is. packData returns the same
 * instance, so the object is resent unchanged unless it is edited through getData.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息附件：保留收到的 data 原样收发
 */
public class RedPacketAttachment extends CustomAttachment {

    public JSONObject data;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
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
