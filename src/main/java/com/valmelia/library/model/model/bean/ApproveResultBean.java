/*
 * Carries an approval result: an integer record id and a nurse-approval flag, each with a plain
 * getter and setter. Unlike several sibling beans, it does not implement Serializable.
 */
package com.valmelia.library.model.model.bean;

public class ApproveResultBean {


    /**
     * hasNurseApprove : false
     * recordId : 29
     */

    private int recordId;
    private boolean hasNurseApprove;

    public int getRecordId() {
        return recordId;
    }

    public boolean isHasNurseApprove() {
        return hasNurseApprove;
    }

    public void setHasNurseApprove(boolean hasNurseApprove) {
        this.hasNurseApprove = hasNurseApprove;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
