/*
 * Serializable refund event with a refresh flag and a subType. The no-argument constructor leaves
 * the flag false and subType 0, and the one-argument constructor leaves subType 0. A receiver sees
 * sub-type 1, the return-visit case, only when it is passed in or set.
 */
package com.valmelia.library.share.model.event;

import java.io.Serializable;

/**
 *@description : 订单需要退款推送
 */
public class NoticeRefundEvent implements Serializable {

    private boolean isRefresh;

    /**
     * 1 复诊
     */
    private int subType;

    public NoticeRefundEvent() {
    }

    public NoticeRefundEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public NoticeRefundEvent(boolean isRefresh, int subType) {
        this.isRefresh = isRefresh;
        this.subType = subType;
    }


    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
