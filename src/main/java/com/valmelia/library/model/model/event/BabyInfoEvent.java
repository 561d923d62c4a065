/*
 * Carries a refresh flag and an optional BabyInfoBean, each readable and replaceable through its
 * own getter and setter.
 */
package com.valmelia.library.model.model.event;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import java.io.Serializable;

public class BabyInfoEvent implements Serializable {
    private boolean isRefresh;
    private BabyInfoBean babyInfo;

    /**
     * This one-argument form leaves babyInfo null, so a receiver should check getBabyInfo before
     * use; the two-argument constructor further down fills both fields at once.
     */
    public BabyInfoEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public BabyInfoBean getBabyInfo() {
        return babyInfo;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setBabyInfo(BabyInfoBean babyInfo) {
        this.babyInfo = babyInfo;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public BabyInfoEvent(boolean isRefresh, BabyInfoBean babyInfo) {
        this.isRefresh = isRefresh;
        this.babyInfo = babyInfo;
    }
}
