/*
 * Serializable event with a single refresh flag. The no-argument constructor leaves it false, so a
 * listener reading isRefresh sees no refresh request unless true was passed in or set.
 */
package com.valmelia.library.share.model.event;

import java.io.Serializable;

/**
 *@description : 订单推送，需要刷新
 */
public class NoticeOrderEvent implements Serializable {

    private boolean isRefresh;

    public NoticeOrderEvent() {
    }

    public NoticeOrderEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
