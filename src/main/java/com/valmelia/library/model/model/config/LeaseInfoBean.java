/*
 * Serializable lease record holding ids, paired limitDays/days and limitQuantity/quantity counts,
 * a nested MonitorPackageBean, int state and type codes, create and stop times as longs, and
 * boolean tip flags. ConfigDataUtils stores a single instance through setLeaseInfo and a list of
 * them through setMultiLeaseInfo, with no null checks on either path.
 */
package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.MonitorPackageBean;

import java.io.Serializable;

/**
 * 订阅信息
 */
public class LeaseInfoBean implements Serializable {

    private int id;
    private int userId;
    private boolean hasPreRent;
    private int limitDays;
    private int limitQuantity;
    /**
     * Held by reference, and getMonitorPackage returns the same object, so changes made to it show
     * in this lease.
     */
    private MonitorPackageBean monitorPackage;
    private int state;
    private int days;
    private int quantity;
    /**
     * Raw long values; nothing in this class fixes their unit or compares the two.
     */
    private long createTime;
    private long stopTime;
    private int fetalPackageType;
    private int monitorType;
    /**
     * These three flags have an "is" prefix in the field name, while their accessors are
     * isMultiTips/setMultiTips and so on. An accessor-based mapper therefore sees the property
     * multiTips, whereas a field-based one such as Gson uses isMultiTips.
     */
    private boolean isMultiTips;//多参数
    private boolean isDeviceTips;//是否提示设备
    private boolean isServiceTips;//是否服务到期

    public long getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public int getFetalPackageType() {
        return fetalPackageType;
    }

    public int getId() {
        return id;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public MonitorPackageBean getMonitorPackage() {
        return monitorPackage;
    }

    public int getMonitorType() {
        return monitorType;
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

    public int getUserId() {
        return userId;
    }

    public boolean isDeviceTips() {
        return isDeviceTips;
    }

    /**
     * For the plain boolean hasPreRent, the getter adds a second "is", giving isHasPreRent.
     */
    public boolean isHasPreRent() {
        return hasPreRent;
    }

    public boolean isMultiTips() {
        return isMultiTips;
    }

    public boolean isServiceTips() {
        return isServiceTips;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Assigns isDeviceTips; the setter drops the "is" prefix in line with JavaBeans boolean
     * naming.
     */
    public void setDeviceTips(boolean deviceTips) {
        isDeviceTips = deviceTips;
    }

    public void setFetalPackageType(int fetalPackageType) {
        this.fetalPackageType = fetalPackageType;
    }

    public void setHasPreRent(boolean hasPreRent) {
        this.hasPreRent = hasPreRent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitDays(int limitDays) {
        this.limitDays = limitDays;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setMonitorPackage(MonitorPackageBean monitorPackage) {
        this.monitorPackage = monitorPackage;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setMultiTips(boolean multiTips) {
        isMultiTips = multiTips;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceTips(boolean serviceTips) {
        isServiceTips = serviceTips;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
