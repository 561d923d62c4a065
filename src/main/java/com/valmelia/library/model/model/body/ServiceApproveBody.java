/*
 * Submits an approval step: an approval flow id, a remark and the RefundDetailsBody lines under
 * review, the same line type RefundBody uses.
 */
package com.valmelia.library.model.model.body;

import java.util.List;

public class ServiceApproveBody {

    /**
     * 审批流程ID
     */
    private int approveId;

    private List<RefundDetailsBody> refundDetails;

    private String remark;

    public int getApproveId() {
        return approveId;
    }

    public List<RefundDetailsBody> getRefundDetails() {
        return refundDetails;
    }

    public String getRemark() {
        return remark;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    /**
     * Holds the given list reference itself; null when never set.
     */
    public void setRefundDetails(List<RefundDetailsBody> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
