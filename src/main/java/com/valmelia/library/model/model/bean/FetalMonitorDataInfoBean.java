/*
 * Carries an id, a dealWithRank value and two long times, startDate and lastMonitorTime, as a
 * Serializable object with only accessors.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class FetalMonitorDataInfoBean implements Serializable {

    private int id;
    /**
     * Typed as this same class, so one instance can hold another nested inside it. The nesting
     * ends where this field is null, and serializing an instance also writes the nested ones.
     */
    private FetalMonitorDataInfoBean fetalMonitorDataInfo;
    private int dealWithRank;
    private long startDate;
    private long lastMonitorTime;

    public int getDealWithRank() {
        return dealWithRank;
    }

    public FetalMonitorDataInfoBean getFetalMonitorDataInfo() {
        return fetalMonitorDataInfo;
    }

    public int getId() {
        return id;
    }

    public long getLastMonitorTime() {
        return lastMonitorTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setDealWithRank(int dealWithRank) {
        this.dealWithRank = dealWithRank;
    }

    public void setFetalMonitorDataInfo(FetalMonitorDataInfoBean fetalMonitorDataInfo) {
        this.fetalMonitorDataInfo = fetalMonitorDataInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastMonitorTime(long lastMonitorTime) {
        this.lastMonitorTime = lastMonitorTime;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
