/*
 * Stop-service data for one bill detail: an expected and an actual refund amount, and an appeal
 * flag with its reason.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class StopServiceBean implements Serializable {

    private String appealReason;
    /**
     * Stored apart from refundAmount, and nothing here computes or compares the two.
     */
    private double expectRefundAmount;
    /**
     * hasAppeal and appealReason are set separately, so the reason can be null while the flag is
     * true.
     */
    private boolean hasAppeal;
    private int monitorServiceBillDetailId;
    /**
     * Held as a double exactly as given, with no rounding applied here.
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

    public void setExpectRefundAmount(double expectRefundAmount) {
        this.expectRefundAmount = expectRefundAmount;
    }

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
