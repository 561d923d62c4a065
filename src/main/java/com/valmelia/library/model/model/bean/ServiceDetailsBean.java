/*
 * Details of one service bill: the bill id, its bill detail, an amount, a constraint and its time,
 * user info, an expiry flag and three pre-rent flags. All of them are plain accessor pairs with no
 * checks, and unlike many beans beside it this class does not implement Serializable.
 */
package com.valmelia.library.model.model.bean;

public class ServiceDetailsBean {

    private int billId;
    /**
     * daysHasPreRent, hasPreRent and quantityHasPreRent are stored independently, and nothing here
     * makes hasPreRent true when either of the other two is.
     */
    private boolean daysHasPreRent;
    /**
     * Set from outside, and this class never compares a time against the clock to derive it.
     */
    private boolean expire;
    private boolean hasPreRent;
    private MonitorServiceBillDetailsBean monitorServiceBillDetail;
    private boolean quantityHasPreRent;
    /**
     * An int here, so it holds whole numbers only, unlike the double amounts in other beans of
     * this package.
     */
    private int serviceAmount;
    private int serviceConstraint;
    /**
     * Kept apart from serviceConstraint; neither is checked against the other, and both start at
     * 0.
     */
    private int serviceConstraintTime;
    private UserInfoBean userInfo;

    public int getBillId() {
        return billId;
    }

    public MonitorServiceBillDetailsBean getMonitorServiceBillDetail() {
        return monitorServiceBillDetail;
    }

    public int getServiceAmount() {
        return serviceAmount;
    }

    public int getServiceConstraint() {
        return serviceConstraint;
    }

    public int getServiceConstraintTime() {
        return serviceConstraintTime;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isDaysHasPreRent() {
        return daysHasPreRent;
    }

    public boolean isExpire() {
        return expire;
    }

    public boolean isHasPreRent() {
        return hasPreRent;
    }

    public boolean isQuantityHasPreRent() {
        return quantityHasPreRent;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setDaysHasPreRent(boolean daysHasPreRent) {
        this.daysHasPreRent = daysHasPreRent;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setHasPreRent(boolean hasPreRent) {
        this.hasPreRent = hasPreRent;
    }

    public void setMonitorServiceBillDetail(MonitorServiceBillDetailsBean monitorServiceBillDetail) {
        this.monitorServiceBillDetail = monitorServiceBillDetail;
    }

    public void setQuantityHasPreRent(boolean quantityHasPreRent) {
        this.quantityHasPreRent = quantityHasPreRent;
    }

    public void setServiceAmount(int serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceConstraint(int serviceConstraint) {
        this.serviceConstraint = serviceConstraint;
    }

    public void setServiceConstraintTime(int serviceConstraintTime) {
        this.serviceConstraintTime = serviceConstraintTime;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
