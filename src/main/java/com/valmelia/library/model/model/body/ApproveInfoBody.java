/*
 * Carries one approval decision: the state, the approval id it applies to, a remark and a reason,
 * set through the constructor or the setters.
 */
package com.valmelia.library.model.model.body;

public class ApproveInfoBody {
    private int approvalState; //审批状态
    private int approveId;
    private String remark;
    private String reason;

    public int getApprovalState() {
        return approvalState;
    }

    public int getApproveId() {
        return approveId;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves both ints at 0 and both strings null.
     */
    public ApproveInfoBody() {
    }

    /**
     * Sets every field except reason, which stays null until setReason is called.
     */
    public ApproveInfoBody(int approvalState, int approveId, String remark) {
        this.approvalState = approvalState;
        this.approveId = approveId;
        this.remark = remark;
    }
}
