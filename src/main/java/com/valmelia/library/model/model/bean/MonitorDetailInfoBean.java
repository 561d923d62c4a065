/*
 * Holds monitor detail data: a nested FetalMonitorDataInfoBean plus counters for days and
 * quantity, their totals, a package type, a state code, two time values and two yes/no flags. The
 * class only stores what callers set; it does not compute days from totalDays or quantity from
 * totalQuantity, so any link between those pairs is kept by whoever fills the object.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorDetailInfoBean implements Serializable {

    /**
     * Null until set; the getter returns that same object, so changes made through it affect this
     * bean.
     */
    private FetalMonitorDataInfoBean fetalMonitorDataInfo;
    /**
     * createTime and stopTime are long, so they hold values past the int limit of 2,147,483,647; a
     * fresh object has both at 0.
     */
    private long createTime;
    private int days;
    private int fetalPackageType;
    private boolean hasMonitorService;
    private boolean hasPreRent;
    private int quantity;
    private int state;
    private long stopTime;
    private int totalDays;
    private int totalQuantity;

    public long getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public FetalMonitorDataInfoBean getFetalMonitorDataInfo() {
        return fetalMonitorDataInfo;
    }

    public int getFetalPackageType() {
        return fetalPackageType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getState() {
        return state;
    }

    public long getStopTime() {
        return stopTime;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public boolean isHasMonitorService() {
        return hasMonitorService;
    }

    public boolean isHasPreRent() {
        return hasPreRent;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFetalMonitorDataInfo(FetalMonitorDataInfoBean fetalMonitorDataInfo) {
        this.fetalMonitorDataInfo = fetalMonitorDataInfo;
    }

    public void setFetalPackageType(int fetalPackageType) {
        this.fetalPackageType = fetalPackageType;
    }

    public void setHasMonitorService(boolean hasMonitorService) {
        this.hasMonitorService = hasMonitorService;
    }

    public void setHasPreRent(boolean hasPreRent) {
        this.hasPreRent = hasPreRent;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
