/*
 * Article message attachment that keeps its data object as a JSON string. parseData serializes the
 * received data and packData parses it back, so the content round-trips without being mapped to
 * fields.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 文章消息附件：json 为文章信息的 JSON
 */
public class ArticleAttachment extends CustomAttachment {

    public String json;

    public ArticleAttachment() {
        super(CustomAttachmentType.Article);
    }

    public ArticleAttachment(String json) {
        this();
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        this.json = data.toJSONString();
    }

    @Override
    public JSONObject packData() {
        // A null string yields no data, which makes CustomAttachment.toJson leave out the data
        // key.
        return json == null ? null : JSON.parseObject(json);
    }
}
