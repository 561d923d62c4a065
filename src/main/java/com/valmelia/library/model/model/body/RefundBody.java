/*
 * Describes a refund request for one order: the order number, a check flag, an optional AppealBody
 * and per-line RefundDetailsBody entries. Each field is set on its own, and nothing here links the
 * top-level appeal to the appeals held in the details.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;
import java.util.List;

public class RefundBody implements Serializable {

    private AppealBody appeal;

    private boolean hasCheck;

    /**
     * 订单号编码
     */
    private String orderNo;

    private List<RefundDetailsBody> refundDetails;

    public AppealBody getAppeal() {
        return appeal;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<RefundDetailsBody> getRefundDetails() {
        return refundDetails;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setAppeal(AppealBody appeal) {
        this.appeal = appeal;
    }

    /**
     * Reads false until set.
     */
    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundDetails(List<RefundDetailsBody> refundDetails) {
        this.refundDetails = refundDetails;
    }
}
