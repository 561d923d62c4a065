/*
 * Describes one approval request for a device record. It holds ids, a strategy and state, creation
 * time, nurse-submission data, a refund amount, a type code with its display name, and nested
 * record and user info. Each field has a plain getter and setter with no derived values. It is not
 * Serializable, although some sibling beans are.
 */
package com.valmelia.library.model.model.bean;

public class DeviceDetailsBean {

    /**
     * approveId : 51
     * approveStrategy : 0
     * createTime : 1547188116000
     * nurseSubmit : false
     * nurseSubmitAmount : 0.0
     * recordId : 28
     * refundAmount : 1.0
     * state : 6
     * submitterType : 0
     * type : 2
     * typeName : 设备归还申请
     */

    private int approveId;
    private int approveStrategy;
    private long createTime;
    /**
     * The flag and the amount below are set independently. The sample pairs false with 0.0, but
     * nothing here enforces that.
     */
    private boolean nurseSubmit;
    private double nurseSubmitAmount;
    private int recordId;
    /**
     * A nested object that is not among the sample keys above. It stays null until set.
     */
    private RecordInfoBean recordInfo;
    /**
     * A double; the sample has 1.0. It is held apart from nurseSubmitAmount, and neither value is
     * derived from the other.
     */
    private double refundAmount;
    /**
     * state, approveStrategy and submitterType are bare integer codes, with no constants or range
     * checks here.
     */
    private int state;
    private int submitterType;
    private int type;
    /**
     * The display text is stored separately from the int type, so the two can disagree if only one
     * is set.
     */
    private String typeName;
    /**
     * The same UserInfoBean type is used in DepositRefundBean. It is null until set.
     */
    private UserInfoBean userInfo;

    public int getApproveId() {
        return approveId;
    }

    public int getApproveStrategy() {
        return approveStrategy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getNurseSubmitAmount() {
        return nurseSubmitAmount;
    }

    public int getRecordId() {
        return recordId;
    }

    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getState() {
        return state;
    }

    public int getSubmitterType() {
        return submitterType;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isNurseSubmit() {
        return nurseSubmit;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setApproveStrategy(int approveStrategy) {
        this.approveStrategy = approveStrategy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNurseSubmit(boolean nurseSubmit) {
        this.nurseSubmit = nurseSubmit;
    }

    public void setNurseSubmitAmount(double nurseSubmitAmount) {
        this.nurseSubmitAmount = nurseSubmitAmount;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordInfo(RecordInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubmitterType(int submitterType) {
        this.submitterType = submitterType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
