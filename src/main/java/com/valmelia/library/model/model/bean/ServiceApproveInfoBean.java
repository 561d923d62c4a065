/*
 * Full view of one service approval: the approval id, state and result, the applicant and nurse,
 * the order, a reason, the nurse's submitted amount, a flag for precomputed refunds and a list of
 * per-service details. Every field is a plain accessor pair with no derived values, so flags such
 * as hasNurseSubmit are not kept in step with nurseSubmitAmount here. Serializing an instance
 * writes all nested beans and each entry of serviceDetails, so their classes must implement
 * Serializable.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceApproveInfoBean implements Serializable {

    /**
     * approveId and id are separate values, and nothing in this class links them.
     */
    private int approveId;
    private ApproveDetailBean approveResult;
    private int approveState;
    private int approveUserType;
    private long createTime;
    /**
     * Defaults to false until setHasNurseSubmit is called.
     */
    private boolean hasNurseSubmit;
    private int id;
    private NurseInfoBean nurseInfo;
    /**
     * Separate from the nurseSubmitAmount inside each serviceDetails entry; this class neither
     * sums nor copies those values.
     */
    private double nurseSubmitAmount;
    private OrderDetailsBean orderDetail;
    /**
     * Only stored and returned here, and no refund amount is computed in this class whatever it is
     * set to.
     */
    private boolean preComputeRefundAmount;
    private String reason;
    /**
     * The getter returns the stored list itself, null until set, so adding to it changes this
     * bean.
     */
    private List<ServiceApproveDetailsBean> serviceDetails;
    private UserInfoBean userInfo;
    public int getApproveId() {
        return approveId;
    }

    public ApproveDetailBean getApproveResult() {
        return approveResult;
    }

    public int getApproveState() {
        return approveState;
    }

    public int getApproveUserType() {
        return approveUserType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public NurseInfoBean getNurseInfo() {
        return nurseInfo;
    }

    public double getNurseSubmitAmount() {
        return nurseSubmitAmount;
    }

    public OrderDetailsBean getOrderDetail() {
        return orderDetail;
    }

    public String getReason() {
        return reason;
    }

    public List<ServiceApproveDetailsBean> getServiceDetails() {
        return serviceDetails;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isHasNurseSubmit() {
        return hasNurseSubmit;
    }

    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setApproveResult(ApproveDetailBean approveResult) {
        this.approveResult = approveResult;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public void setApproveUserType(int approveUserType) {
        this.approveUserType = approveUserType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHasNurseSubmit(boolean hasNurseSubmit) {
        this.hasNurseSubmit = hasNurseSubmit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNurseInfo(NurseInfoBean nurseInfo) {
        this.nurseInfo = nurseInfo;
    }

    public void setNurseSubmitAmount(double nurseSubmitAmount) {
        this.nurseSubmitAmount = nurseSubmitAmount;
    }

    public void setOrderDetail(OrderDetailsBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setPreComputeRefundAmount(boolean preComputeRefundAmount) {
        this.preComputeRefundAmount = preComputeRefundAmount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServiceDetails(List<ServiceApproveDetailsBean> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
