/*
 * Sends the actual refund for an approval: the approval id, the user id, the amount as a double
 * and the reason.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   :实际退款参数
 */
public class NurseApproveReturnBody {

    private int approveId;
    private String reason;
    /**
     * Stored as a double, so a value such as 0.1 is held as a binary approximation. Unset, it
     * reads as 0.0.
     */
    private double refundRealAmount;
    private int userId;

    public int getApproveId() {
        return approveId;
    }

    public String getReason() {
        return reason;
    }

    public double getRefundRealAmount() {
        return refundRealAmount;
    }

    public int getUserId() {
        return userId;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundRealAmount(double refundRealAmount) {
        this.refundRealAmount = refundRealAmount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
