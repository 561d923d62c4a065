/*
 * Result of a reply: the data id it refers to, a handling rank and a repeat-reply flag, all
 * through plain accessors with no checks.
 */
package com.valmelia.library.model.model.bean;

public class ReplyResultBean {
    private int dataId;
    /**
     * Not range-checked, so values outside the listed 0 to 3 are kept as given.
     */
    private int dealWithRank;//处理结果0-无需处理1-小处理2-大处理3-非常大处理
    private boolean hasRepeatReply;//是否有重复的回复

    public int getDataId() {
        return dataId;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public boolean isHasRepeatReply() {
        return hasRepeatReply;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setHasRepeatReply(boolean hasRepeatReply) {
        this.hasRepeatReply = hasRepeatReply;
    }
}
