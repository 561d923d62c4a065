/*
 * Wraps a single ArticleItemBean, which can be given to the constructor or set afterwards; the
 * no-argument constructor leaves it null, so callers of getArticleItemBean must handle null.
 */
package com.valmelia.library.model.model.event;

import com.valmelia.library.model.model.bean.ArticleItemBean;

import java.io.Serializable;

public class ArticleSettingEvent implements Serializable {
    private ArticleItemBean articleItemBean;

    public ArticleSettingEvent() {
    }

    public ArticleItemBean getArticleItemBean() {
        return articleItemBean;
    }

    public void setArticleItemBean(ArticleItemBean articleItemBean) {
        this.articleItemBean = articleItemBean;
    }

    public ArticleSettingEvent(ArticleItemBean articleItemBean) {
        this.articleItemBean = articleItemBean;
    }
}
