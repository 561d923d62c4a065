/*
 * Holds one monitor service line of an order: the package bean, name, price, quantity, amounts,
 * refund state, service and date ranges, usage counts, and flags for checked, refundable, approval
 * and precomputed refund, plus a reason text. Each field has only a plain getter and setter. No
 * range, usage or refund figure is computed or kept consistent here, so callers own those
 * relations.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class OrderMonitorServiceInfoBean implements Serializable {
    /**
     * amount : 124
     * days : 1
     * detailId : 32
     * monitorPackage : {"createTime":1600852443000,"days":1,"id":32,"name":"畅享版","price":49,"state":1,"type":3,"updateTime":1600852588000}
     * name : 110天数服务包
     * price : 124
     * quantity : 1
     * realAmount : 124
     * refundAmount : 0
     * refundState : 0
     * serviceStartTime : 1600848000000
     * serviceStopTime : 1600934400000
     * startDate : 1600819200000
     * state : 1
     * stopDate : 1600905600000
     * usedDays : 0
     * usedQuantity : 0
     */

    private double amount;
    private int days;
    private int detailId;
    private MonitorPackageBean monitorPackage;
    private String name;
    private double price;
    private int quantity;
    private double realAmount;
    private double refundAmount;
    private int refundState;
    /**
     * In the sample serviceStopTime minus serviceStartTime is 86,400,000, the number of
     * milliseconds in one day, matching days : 1, and stopDate minus startDate is the same. The
     * class never checks that stop follows start.
     */
    private long serviceStartTime;
    private long serviceStopTime;
    /**
     * The two ranges differ. In the sample startDate is 28,800,000 below serviceStartTime, so the
     * date pair and the service time pair must not be swapped.
     */
    private long startDate;
    private int state;
    private long stopDate;
    /**
     * usedDays is a long while days is an int, so comparing them widens days to long.
     */
    private long usedDays;
    private int usedQuantity;
    /**
     * isChecked, refundable, reason, hasApprove and preComputeRefundAmount are absent from the
     * sample. The booleans start false and reason starts null.
     */
    private boolean isChecked;
    private boolean refundable;
    private String reason;
    private boolean hasApprove;
    private boolean preComputeRefundAmount;

    public double getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public int getDetailId() {
        return detailId;
    }

    public MonitorPackageBean getMonitorPackage() {
        return monitorPackage;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundState() {
        return refundState;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getServiceStopTime() {
        return serviceStopTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public long getStopDate() {
        return stopDate;
    }

    public long getUsedDays() {
        return usedDays;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The getter for hasApprove follows the is-prefix rule, which gives the name isHasApprove.
     */
    public boolean isHasApprove() {
        return hasApprove;
    }

    public void setPreComputeRefundAmount(boolean preComputeRefundAmount) {
        this.preComputeRefundAmount = preComputeRefundAmount;
    }

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Assigns the field isChecked, whose accessor pair is isChecked and setChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setHasApprove(boolean hasApprove) {
        this.hasApprove = hasApprove;
    }

    public void setMonitorPackage(MonitorPackageBean monitorPackage) {
        this.monitorPackage = monitorPackage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceStopTime(long serviceStopTime) {
        this.serviceStopTime = serviceStopTime;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopDate(long stopDate) {
        this.stopDate = stopDate;
    }

    public void setUsedDays(long usedDays) {
        this.usedDays = usedDays;
    }

    public void setUsedQuantity(int usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
