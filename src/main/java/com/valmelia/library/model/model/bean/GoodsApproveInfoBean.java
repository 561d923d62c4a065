/*
 * Ties an approval record to its order. It holds approve and refund state codes, a goods type, an
 * activated flag, and nested approval result, order detail and refund info objects. It has only
 * getters and setters and is not Serializable. Nothing checks that the state fields agree with
 * each other or with the nested objects.
 */
package com.valmelia.library.model.model.bean;

public class GoodsApproveInfoBean {

    /**
     * The boolean getter is named isActivated, following the Java bean naming rule for boolean
     * fields.
     */
    private boolean activated;
    private int approveId;
    /**
     * The three nested objects (approval result, order detail, refund info) are each null until
     * set, so callers must check before reading their fields.
     */
    private ApproveDetailBean approveResult;
    private int approveState;
    private int goodsType;
    private int id;
    private OrderDetailsBean orderDetail;
    private OrderGoodsRefundInfoBean orderGoodsRefundInfo;
    private String reason;
    private int refundState;

    public int getApproveId() {
        return approveId;
    }

    public ApproveDetailBean getApproveResult() {
        return approveResult;
    }

    public int getApproveState() {
        return approveState;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public OrderDetailsBean getOrderDetail() {
        return orderDetail;
    }

    public OrderGoodsRefundInfoBean getOrderGoodsRefundInfo() {
        return orderGoodsRefundInfo;
    }

    public int getRefundState() {
        return refundState;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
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

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderDetail(OrderDetailsBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOrderGoodsRefundInfo(OrderGoodsRefundInfoBean orderGoodsRefundInfo) {
        this.orderGoodsRefundInfo = orderGoodsRefundInfo;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }
}
