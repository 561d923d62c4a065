/*
 * Holds the user's answer on a late fee: whether to appeal, the appeal text and the change record
 * it refers to.
 */
package com.valmelia.library.model.model.body;

public class ConfirmLateFeeBody {
    private String appealReason;
    private boolean appeal;
    private int changeRecordId;

    /**
     * Leaves appeal false, the reason null and the record id 0.
     */
    public ConfirmLateFeeBody() {
    }

    public String getAppealReason() {
        return appealReason;
    }

    public int getChangeRecordId() {
        return changeRecordId;
    }

    public boolean isAppeal() {
        return appeal;
    }

    public void setAppeal(boolean appeal) {
        this.appeal = appeal;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public void setChangeRecordId(int changeRecordId) {
        this.changeRecordId = changeRecordId;
    }

    /**
     * The parameter order differs from the field order: the flag comes first, then the reason,
     * then the record id.
     */
    public ConfirmLateFeeBody(boolean appeal, String appealReason, int changeRecordId) {
        this.appeal = appeal;
        this.appealReason = appealReason;
        this.changeRecordId = changeRecordId;
    }
}
