/*
 * Describes one refund request: approval and refund states, timestamps, order number, payment
 * method, amounts, approval info and a nested GoodsInfoBean for the refunded goods. Every value is
 * a plain field with accessors and no validation. The two state codes, the several amounts and the
 * goods figures are only as consistent as the code that fills them. Both the outer class and its
 * static nested class implement Serializable.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class RefundDetailsBean implements Serializable {
    // 审批状态 1--等待审核 2--退款完成 3--取消申请  4--审核失败
    private int approvalState;
    // 是否可以进行取消操作
    private boolean canBeCancelled;
    // 申请退款时间
    private long createTime;
    // 商品信息
    private GoodsInfoBean goodsInfo;
    // 商品类型
    private int goodsType;
    // 退款订单号
    private String orderNo;
    // 支付时间
    private long payTime;
    // 支付方式
    private int payWay;

    // 是否预计算退款金额
    private boolean preComputeRefundAmount;
    // 退款金额
    private double refundAmount;
    //退款审批信息
    private ApproveDetailBean refundApproveInfo;
    // 退款实际金额
    private double refundRealAmount;
    // 退款状态 1--等待审核 2--等待退款 3--退款完成 4--退款失败
    private int refundState;
    // 退款总金额
    private double totalAmount;

    // 更新时间
    private long updateTime;

    public int getApprovalState() {
        return approvalState;
    }

    /**
     * Returns the same int as getApprovalState despite the "is" prefix. Both read approvalState
     * unchanged, so changing one body alone makes them disagree.
     */
    public int isApprovalState() {
        return approvalState;
    }

    public void setApprovalState(int approvalState) {
        this.approvalState = approvalState;
    }

    public boolean isCanBeCancelled() {
        return canBeCancelled;
    }

    public void setCanBeCancelled(boolean canBeCancelled) {
        this.canBeCancelled = canBeCancelled;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the long raw. No ordering against createTime or updateTime is checked.
     */
    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    /**
     * Only a flag. No amount is precomputed in this class, and refundAmount holds whatever was
     * set.
     */
    public boolean isPreComputeRefundAmount() {
        return preComputeRefundAmount;
    }

    public void setPreComputeRefundAmount(boolean preComputeRefundAmount) {
        this.preComputeRefundAmount = preComputeRefundAmount;
    }

    /**
     * refundAmount, refundRealAmount and totalAmount are independent doubles with no sum or bound
     * enforced. Because they are doubles, arithmetic carries binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public ApproveDetailBean getRefundApproveInfo() {
        return refundApproveInfo;
    }

    public void setRefundApproveInfo(ApproveDetailBean refundApproveInfo) {
        this.refundApproveInfo = refundApproveInfo;
    }

    public double getRefundRealAmount() {
        return refundRealAmount;
    }

    public void setRefundRealAmount(double refundRealAmount) {
        this.refundRealAmount = refundRealAmount;
    }

    /**
     * Separate from approvalState, and the same number means different things in each. Approval
     * state 2 marks a completed refund, while refund state 2 still waits for payout and refund
     * state 3 is the completed one.
     */
    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A static nested class, so it can be created without an outer RefundDetailsBean instance. It
     * carries the refunded goods' counts, dates, prices and usage.
     */
    public static class GoodsInfoBean implements Serializable{
        // 天数
        private int days;
        // 是否有上报支持单
        private boolean hasApprove;
        // 名称
        private String name;
        //包含内容
        private MonitorPackageBean monitorPackage;
        // 条数
        private int quantity;
        // 价格
        private double price;
        // 实际金额
        private double realAmount;
        /**
         * Free-text reason stored as given, with no length or null check.
         */
        private String reason;
        // 退款金额
        private double refundAmount;
        // 开始日期
        private long startDate;
        // 商品状态 1--正常 2--关闭
        private int state;
        // 结束日期
        private long stopDate;
        // 使用天数
        private int usedDays;
        // 使用条数
        private int usedQuantity;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean isHasApprove() {
            return hasApprove;
        }

        public void setHasApprove(boolean hasApprove) {
            this.hasApprove = hasApprove;
        }

        public MonitorPackageBean getMonitorPackage() {
            return monitorPackage;
        }

        public void setMonitorPackage(MonitorPackageBean monitorPackage) {
            this.monitorPackage = monitorPackage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public long getStartDate() {
            return startDate;
        }

        /**
         * startDate and stopDate are raw longs. Nothing checks that the stop comes after the
         * start.
         */
        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public int getState() {
            return state;
        }

        /**
         * Takes any int. Codes beyond the two listed are stored unchanged.
         */
        public void setState(int state) {
            this.state = state;
        }

        public long getStopDate() {
            return stopDate;
        }

        public void setStopDate(long stopDate) {
            this.stopDate = stopDate;
        }

        public int getUsedDays() {
            return usedDays;
        }

        /**
         * Not checked against days. For a 30-day item with 12 used days, the remaining 18 must be
         * worked out by the caller.
         */
        public void setUsedDays(int usedDays) {
            this.usedDays = usedDays;
        }

        public int getUsedQuantity() {
            return usedQuantity;
        }

        /**
         * Likewise unchecked against quantity, so the used count may exceed the total.
         */
        public void setUsedQuantity(int usedQuantity) {
            this.usedQuantity = usedQuantity;
        }
    }
}
