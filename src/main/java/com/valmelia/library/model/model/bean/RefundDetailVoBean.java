/*
 * Pairs the due refund amount with the amount actually refunded, as two doubles that nothing here
 * compares or derives from each other.
 */
package com.valmelia.library.model.model.bean;

public class RefundDetailVoBean {
    //应退金额
    private double refundAmount;
    //实退金额
    private double refundRealAmount;

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getRefundRealAmount() {
        return refundRealAmount;
    }

    public void setRefundRealAmount(double refundRealAmount) {
        this.refundRealAmount = refundRealAmount;
    }
}
