/*
 * Sticker attachment that names a sticker by catalog and chartlet, stored under keys of the same
 * names in the data object.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 贴图消息附件：贴图分类与贴图名
 */
public class StickerAttachment extends CustomAttachment {

    public static final String KEY_CATALOG = "catalog";

    public static final String KEY_CHARTLET = "chartlet";

    public String catalog;

    public String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    /**
     * Builds an outgoing sticker. Both values are later written out by packData.
     */
    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public void parseData(JSONObject data) {
        // Either key may be absent, which leaves that field null. Callers of getCatalog and
        // getChartlet should allow for this.
        this.catalog = data.getString(KEY_CATALOG);
        this.chartlet = data.getString(KEY_CHARTLET);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
