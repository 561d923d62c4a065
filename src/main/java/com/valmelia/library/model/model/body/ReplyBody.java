/*
 * Carries a reply: its text, a category, the id of the data it answers and the id of the template
 * it uses, all stored as given.
 */
package com.valmelia.library.model.model.body;

public class ReplyBody {

    /**
     * 类目
     */
    private int category;

    /**
     * 回复内容
     */
    private String content;

    /**
     * 数据ID
     */
    private int dataId;

    /**
     * 模版ID
     */
    private int templateId;

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getDataId() {
        return dataId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    /**
     * This class keeps no separate flag for an unset template, so a template id never set reads 0.
     */
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
