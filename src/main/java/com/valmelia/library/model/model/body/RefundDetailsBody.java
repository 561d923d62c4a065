/*
 * One refund line tying a bill detail id and an order detail id to a refund record id, with the
 * real amount and the refund amount as doubles plus an optional appeal. RefundBody and
 * ServiceApproveBody both carry lists of this type.
 */
package com.valmelia.library.model.model.body;

public class RefundDetailsBody {

    private AppealBody appeal;

    /**
     * 账单详情ID
     */
    private int billDetailId;

    /**
     * 订单详情ID
     */
    private int orderDetailId;

    /**
     * 实际费用
     */
    private double realAmount;

    /**
     * 退款金额
     */
    private double refundAmount;

    /**
     * 退款总表id
     */
    private int refundId;

    public AppealBody getAppeal() {
        return appeal;
    }

    public int getBillDetailId() {
        return billDetailId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setAppeal(AppealBody appeal) {
        this.appeal = appeal;
    }

    public void setBillDetailId(int billDetailId) {
        this.billDetailId = billDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    /**
     * Stored as a double with no check against the real amount; summing such values can show
     * binary rounding, as 0.1 + 0.2 yields 0.30000000000000004.
     */
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Ids are plain ints; an id never set reads 0, which this class does not tell apart from a
     * real id of 0.
     */
    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }
}
