/*
 * Carries an approval state and a reject reason for one damage record.
 */
package com.valmelia.library.model.model.body;

public class DeviceDamageBody {
    private int recordId;
    private int approvalState;
    private String rejectReason;

    /**
     * The argument order is state, record id, reason, which differs from the field order. This is
     * the only constructor, so every instance needs all three values up front, although the reason
     * may be passed as null.
     */
    public DeviceDamageBody(int approvalState, int recordId, String rejectReason) {
        this.approvalState = approvalState;
        this.recordId = recordId;
        this.rejectReason = rejectReason;
    }

    public int getApprovalState() {
        return approvalState;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
