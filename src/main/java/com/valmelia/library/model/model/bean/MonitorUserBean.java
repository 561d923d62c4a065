/*
 * Holds one monitored user's record: a nested UserInfoBean, an upload timestamp, a rank number and
 * a used flag. Each has a plain getter and setter pair with no checks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorUserBean implements Serializable {

    /**
     * lastUploadTime : 1646384806649
     * dealWithRank : 0
     * used : false
     */

    private UserInfoBean userInfo;
    /**
     * Stored as a long because the sample value above exceeds the int range, so narrowing it to
     * int would overflow.
     */
    private long lastUploadTime;
    private int dealWithRank;
    private boolean used;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    public int getDealWithRank() {
        return dealWithRank;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
