/*
 * Holds the full detail of one order: ids and number, state, creation, payment and update times,
 * who paid and how, total and refund amounts, the order's device, and lists of goods and monitor
 * service lines. Each field has a plain getter and setter. None computes a value or checks another
 * field, so totals and states are kept only as given.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {
    /**
     * createTime : 1600767498000
     * id : 84
     * orderDeviceInfo : {"deviceBrand":"lkn","deviceModel":"LE201","deviceNo":"LE201230810A2","deviceState":0,"deviceType":0}
     * orderGoodInfo : [{"amount":490,"detailId":46,"name":"带量测试天数三颗泡天数天数天数天数天数24天数天数","price":49,"quantity":10,"realAmount":490,"refundAmount":0,"refundState":0}]
     * orderMonitorServiceInfo : []
     * orderState : 1
     * payTime : 1600767508000
     * payUserId : 118
     * payUserType : 4
     * payWay : 2
     * refundAmount : 0
     * totalAmount : 490
     * updateTime : 1600767498000
     */

    private long createTime;
    /**
     * id and orderId are separate fields. The sample above carries id 84 but no orderId, orderNo
     * or payUserName, and unset ints read 0 while unset Strings read null.
     */
    private int id;
    private DeviceInfoBean orderDeviceInfo;
    private int orderId;
    private String orderNo;
    private int orderState;
    /**
     * In the sample payTime is 10,000 more than createTime (1600767508000 minus 1600767498000),
     * while updateTime equals createTime, so in that data updateTime did not move on payment.
     */
    private long payTime;
    private int payUserId;
    private String payUserName;
    private int payUserType;
    private int payWay;
    /**
     * Amounts are doubles. In the sample totalAmount 490 equals the single goods line's amount of
     * 490, with refundAmount 0, but nothing here sums the lines or checks that they match.
     */
    private double refundAmount;
    private double totalAmount;
    private long updateTime;
    /**
     * Setters store the caller's list reference, so later edits to that list show through the
     * getters.
     */
    private List<OrderGoodInfoBean> orderGoodInfo;
    /**
     * The sample's orderMonitorServiceInfo is an empty list. Code should tell an empty list apart
     * from null, which the field holds until setOrderMonitorServiceInfo runs.
     */
    private List<OrderMonitorServiceInfoBean> orderMonitorServiceInfo;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public DeviceInfoBean getOrderDeviceInfo() {
        return orderDeviceInfo;
    }

    public List<OrderGoodInfoBean> getOrderGoodInfo() {
        return orderGoodInfo;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<OrderMonitorServiceInfoBean> getOrderMonitorServiceInfo() {
        return orderMonitorServiceInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPayUserId() {
        return payUserId;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public int getPayUserType() {
        return payUserType;
    }

    public int getPayWay() {
        return payWay;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderDeviceInfo(DeviceInfoBean orderDeviceInfo) {
        this.orderDeviceInfo = orderDeviceInfo;
    }

    public void setOrderGoodInfo(List<OrderGoodInfoBean> orderGoodInfo) {
        this.orderGoodInfo = orderGoodInfo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderMonitorServiceInfo(List<OrderMonitorServiceInfoBean> orderMonitorServiceInfo) {
        this.orderMonitorServiceInfo = orderMonitorServiceInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayUserId(int payUserId) {
        this.payUserId = payUserId;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public void setPayUserType(int payUserType) {
        this.payUserType = payUserType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
