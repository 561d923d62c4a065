/*
 * Holds an approveId, a hasNurseApprove flag and a recordId behind plain accessors. Unlike several
 * sibling beans, it does not implement Serializable.
 */
package com.valmelia.library.model.model.bean;

/**
 * 提交设备申领成功后，返回的信息
 */
public class DeviceResultBean {

    private int approveId;
    /**
     * The getter is named isHasNurseApprove, so the bean property name stays hasNurseApprove. The
     * field defaults to false.
     */
    private boolean hasNurseApprove;
    private int recordId;

    public int getApproveId() {
        return approveId;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public boolean isHasNurseApprove() {
        return hasNurseApprove;
    }

    public void setHasNurseApprove(boolean hasNurseApprove) {
        this.hasNurseApprove = hasNurseApprove;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
