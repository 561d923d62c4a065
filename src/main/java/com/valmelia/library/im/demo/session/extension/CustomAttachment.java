/*
 * Base of the custom attachments. toJson writes {"type": type, "data": packData()}, and fromJson
 * feeds the data object back to the subclass's parseData, so each subclass only handles its own
 * data.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类：消息内容为 {"type": 类型, "data": 数据}
 */
public abstract class CustomAttachment implements MsgAttachment {

    public static final String KEY_TYPE = "type";

    public static final String KEY_DATA = "data";

    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Guards parseData against a missing data object, so subclasses reached through here always
     * get a non-null argument.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        JSONObject data = packData();
        // Null data drops the key, and the send flag does not change the output. For example, a
        // StickerAttachment with catalog a and chartlet b gives
        // {"type":3,"data":{"catalog":"a","chartlet":"b"}}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();
}
