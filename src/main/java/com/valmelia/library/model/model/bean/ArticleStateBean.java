/*
 * Keeps an article's per-user state: counts of collections and likes, plus flags for whether it
 * was clicked and collected. Only plain accessors exist. The sample keys above include
 * libraryType, which has no field here.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ArticleStateBean implements Serializable {
    /**
     * collectionCount : 1
     * hasClick : true
     * hasCollection : true
     * libraryType : 0
     * likeCount : 1
     */

    private int collectionCount;
    /**
     * Boolean fields use is-prefixed getters, here isHasClick, and both flags default to false.
     */
    private boolean hasClick;
    private boolean hasCollection;
    private int likeCount;

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isHasClick() {
        return hasClick;
    }

    public boolean isHasCollection() {
        return hasCollection;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setHasClick(boolean hasClick) {
        this.hasClick = hasClick;
    }

    public void setHasCollection(boolean hasCollection) {
        this.hasCollection = hasCollection;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
