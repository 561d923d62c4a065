/*
 * Monitor data attachment that holds its data object as a JSON string. parseData serializes the
 * received object, and packData parses the string back for sending.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 监测数据消息附件：data 为监测记录（IMMonitorItemBean）的 JSON
 */
public class MonitorAttachment extends CustomAttachment {

    public String data;

    public MonitorAttachment() {
        super(CustomAttachmentType.Monitor);
    }

    /**
     * The string passed here is parsed by packData when the message is serialized, so it has to be
     * a JSON object.
     */
    public MonitorAttachment(String data) {
        this();
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data.toJSONString();
    }

    @Override
    public JSONObject packData() {
        return data == null ? null : JSON.parseObject(data);
    }
}
