/*
 * Reports the result of a refund: refund state and id, a lease state code, the order state and the
 * real amount refunded, all as plain Serializable fields.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class RefundResultBean implements Serializable {
    //退款结果
    private int refundState;
    //退款id
    private int refundId;
    //-1 其它 0 1天内离线 1 1天离线 2 2天离线
    private int leaseState;
    //订单状态（1：正常，2：退款）
    private int orderState;
    //退款金额
    private double realAmount;

    public int getLeaseState() {
        return leaseState;
    }

    /**
     * Stores the raw code unchecked, so a value such as 3, outside the listed codes, passes
     * through as is.
     */
    public void setLeaseState(int leaseState) {
        this.leaseState = leaseState;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    /**
     * Defaults to 0 when never set, so here a 0 cannot be told apart from a missing id.
     */
    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public int getRefundState() {
        return refundState;
    }

    /**
     * Takes any int, and nothing here maps it to orderState or checks the two together.
     */
    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }
}
