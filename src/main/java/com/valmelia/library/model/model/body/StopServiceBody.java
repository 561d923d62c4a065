/*
 * Requests stopping a monitoring service for one bill detail, giving an expected refund, the
 * refund amount and an optional appeal marked by a flag with its reason text.
 */
package com.valmelia.library.model.model.body;

public class StopServiceBody {

    /**
     * 申述原因
     */
    private String appealReason;

    /**
     * 预计退款金额
     */
    private double expectRefundAmount;

    /**
     * 是否有申述
     */
    private boolean hasAppeal;

    /**
     * 监护服务账单明细表ID
     */
    private int monitorServiceBillDetailId;

    /**
     * 退款金额
     */
    private double refundAmount;

    public String getAppealReason() {
        return appealReason;
    }

    public double getExpectRefundAmount() {
        return expectRefundAmount;
    }

    public int getMonitorServiceBillDetailId() {
        return monitorServiceBillDetailId;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public boolean isHasAppeal() {
        return hasAppeal;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    /**
     * Expected and actual refund amounts are independent doubles; each reads 0.0 until set, and
     * neither is derived from the other.
     */
    public void setExpectRefundAmount(double expectRefundAmount) {
        this.expectRefundAmount = expectRefundAmount;
    }

    /**
     * The flag and appealReason are set separately; nothing here clears the reason when the flag
     * is false, so the caller keeps the two consistent.
     */
    public void setHasAppeal(boolean hasAppeal) {
        this.hasAppeal = hasAppeal;
    }

    public void setMonitorServiceBillDetailId(int monitorServiceBillDetailId) {
        this.monitorServiceBillDetailId = monitorServiceBillDetailId;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }
}
