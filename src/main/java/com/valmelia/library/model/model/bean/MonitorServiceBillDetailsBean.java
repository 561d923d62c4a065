/*
 * Holds the detail of one bill line: amounts, approval and state codes, remaining and used
 * counters, package fields, start and stop dates, plus nested order info, a list of monitor
 * attributes and user info. Each field has a plain getter and setter, and no method computes or
 * cross-checks values, so for example balanceDays is not derived from days and usedDays.
 * Serializable lets the whole graph, nested beans and list included, be written out in one piece,
 * provided those nested types are serializable too.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonitorServiceBillDetailsBean implements Serializable {


    /**
     * amount : 9999.67
     * amountReal : 9999.67
     * approveState : 0
     * balanceDays : 0
     * balanceMinute : 0
     * balanceQuantity : 0
     * billDetailId : 6
     * billingWay : 0
     * constraint : 0
     * days : 30
     * id : 10
     * monitorAttributes : []
     * packageCode : 0
     * packageId : 0
     * packageName :
     * quantity : 1
     * refundAmount : 0
     * startDate : 1579680000000
     * state : 1
     * stopDate : 1582099200000
     * usedDays : 12
     * usedQuantity : 0
     */

    private double amount;
    /**
     * amount and amountReal are doubles: a sample value such as 9999.67 has no exact binary form,
     * so it is held as the nearest double, and printing or summing may show rounding.
     */
    private double amountReal;
    private int approveState;
    private int balanceDays;
    /**
     * balanceMinute is a long while balanceDays and balanceQuantity are ints; each setter takes
     * the same type as its field, so no narrowing happens on the way in.
     */
    private long balanceMinute;
    private int balanceQuantity;
    private int billDetailId;
    private int billingWay;
    private int constraint;
    private int days;
    private int id;
    private int packageCode;
    private int packageId;
    private String packageName;
    private int quantity;
    private double refundAmount;
    /**
     * startDate and stopDate are longs because values like 1579680000000 in the sample are far
     * beyond the int maximum of 2,147,483,647.
     */
    private long startDate;
    private int state;
    private long stopDate;
    /**
     * usedDays is a long although days is an int; comparing the two promotes days to long, so such
     * a comparison cannot overflow.
     */
    private long usedDays;
    private int usedQuantity;
    /**
     * Null until setOrderInfo runs; the getter returns the stored object itself.
     */
    private OrderDetailsBean orderInfo;
    /**
     * Stays null until setMonitorAttributes runs, so callers must handle both null and an empty
     * list such as the [] in the sample.
     */
    private List<CategoryBean> monitorAttributes;
    private UserInfoBean userInfo;
    /**
     * Accessors are isAppeal() and setAppeal, so bean tools name this property appeal; it starts
     * false.
     */
    private boolean isAppeal;
    /**
     * Only stored and returned here; no method in this class reads it to compute refundAmount.
     */
    private boolean preComputeRefundAmount;
    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public void setPreComputeRefundAmount(boolean preComputeRefundAmount) {
        this.preComputeRefundAmount = preComputeRefundAmount;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isAppeal() {
        return isAppeal;
    }

    public void setAppeal(boolean appeal) {
        isAppeal = appeal;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountReal() {
        return amountReal;
    }

    public int getApproveState() {
        return approveState;
    }

    public int getBalanceDays() {
        return balanceDays;
    }

    public long getBalanceMinute() {
        return balanceMinute;
    }

    public int getBalanceQuantity() {
        return balanceQuantity;
    }

    public int getBillDetailId() {
        return billDetailId;
    }

    public int getBillingWay() {
        return billingWay;
    }

    public int getConstraint() {
        return constraint;
    }

    public int getDays() {
        return days;
    }

    public int getId() {
        return id;
    }

    public int getPackageCode() {
        return packageCode;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRefundAmount() {
        return refundAmount;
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

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountReal(double amountReal) {
        this.amountReal = amountReal;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public void setBalanceDays(int balanceDays) {
        this.balanceDays = balanceDays;
    }

    public void setBalanceMinute(long balanceMinute) {
        this.balanceMinute = balanceMinute;
    }

    public void setBalanceQuantity(int balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    public void setBillDetailId(int billDetailId) {
        this.billDetailId = billDetailId;
    }

    public void setBillingWay(int billingWay) {
        this.billingWay = billingWay;
    }

    public void setConstraint(int constraint) {
        this.constraint = constraint;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackageCode(int packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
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

    public OrderDetailsBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailsBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<CategoryBean> getMonitorAttributes() {
        return monitorAttributes;
    }

    public void setMonitorAttributes(List<CategoryBean> monitorAttributes) {
        this.monitorAttributes = monitorAttributes;
    }
}
