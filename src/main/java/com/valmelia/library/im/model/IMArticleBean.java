/*
 * Plain serializable holder for an article's id, title, summary and cover, with a getter and a
 * setter for each field and no other logic.
 */
package com.valmelia.library.im.model;

import java.io.Serializable;

/**
 * 文章消息附件里的文章信息
 */
public class IMArticleBean implements Serializable {
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int articleId;
    private String title;
    private String summary;
    private String cover;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
