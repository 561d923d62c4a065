/*
 * Describes one article in a wiki list: its identity, category, display text, links and counters,
 * plus a nested ArticleStateBean with per-user state. It also has two boolean flags that mark a
 * like or collection request as in progress. These are ordinary fields, not transient, so they are
 * serialized along with the data fields. Every method is a plain getter or setter with no
 * validation.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * Wiki list item.
 */
public class ArticleItemBean implements Serializable {

    /**
     * articleState : {"collectionCount":1,"hasClick":true,"hasCollection":true,"libraryType":0,"likeCount":1}
     * classId : 15
     * className : 临床资讯
     * collectionCount : 0
     * createTime : 1543289503391
     * holderType : 3
     * likeCount : 0
     * readCount : 5
     * recommendState : 0
     */

    private ArticleStateBean articleState;
    /**
     * classId and className are stored separately, and nothing here checks that they match.
     */
    private int classId;
    private String className;
    /**
     * This count is kept apart from the one inside articleState. No code here keeps the two in
     * step, so an update to one leaves the other unchanged.
     */
    private int collectionCount;
    private String cover;
    /**
     * A long holds values wider than an int, such as the 13-digit sample.
     */
    private long createTime;
    private int holderType;
    /**
     * The id is a String, while classId is an int.
     */
    private String id;
    private int likeCount;
    private int readCount;
    private int recommendState;
    private String source;
    private String summary;
    private String title;
    private String url;
    /**
     * Not among the sample keys in the comment above. Like the other int counters it defaults to 0
     * until set.
     */
    private int dislikeCount;
    // 是否在设置点赞
    private boolean isSettingLike;
    // 是否在设置收藏
    private boolean isSettingCollection;

    public ArticleStateBean getArticleState() {
        return articleState;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public int getHolderType() {
        return holderType;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The getter and setter names drop the field's "is" prefix, so the accessors are
     * isSettingCollection and setSettingCollection.
     */
    public boolean isSettingCollection() {
        return isSettingCollection;
    }

    public boolean isSettingLike() {
        return isSettingLike;
    }

    public void setArticleState(ArticleStateBean articleState) {
        this.articleState = articleState;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    /**
     * Writes the field without "this." because the parameter name differs from the field name.
     */
    public void setSettingCollection(boolean settingCollection) {
        isSettingCollection = settingCollection;
    }

    /**
     * Same pattern as setSettingCollection: the "is" prefix is dropped from the setter name, and
     * the field is assigned directly.
     */
    public void setSettingLike(boolean settingLike) {
        isSettingLike = settingLike;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
