/*
 * Detail of one service approval: the monitor service and order it concerns, the amount the nurse
 * submitted, a refund amount and the refund id. Both amounts are doubles stored as given, and
 * nothing here relates the refund to the submitted amount.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class ServiceApproveDetailsBean implements Serializable {

    private OrderMonitorServiceInfoBean monitorServiceDetail;
    private double nurseSubmitAmount;//护士提交服务费
    private OrderDetailsBean orderDetail;
    private double refundAmount;
    /**
     * Reads 0 until set, which is the same value an unset refund would show.
     */
    private int refundId;

    public OrderMonitorServiceInfoBean getMonitorServiceDetail() {
        return monitorServiceDetail;
    }

    public double getNurseSubmitAmount() {
        return nurseSubmitAmount;
    }

    public OrderDetailsBean getOrderDetail() {
        return orderDetail;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setMonitorServiceDetail(OrderMonitorServiceInfoBean monitorServiceDetail) {
        this.monitorServiceDetail = monitorServiceDetail;
    }

    public void setNurseSubmitAmount(double nurseSubmitAmount) {
        this.nurseSubmitAmount = nurseSubmitAmount;
    }

    public void setOrderDetail(OrderDetailsBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }
}
