/*
 * Holds one order as listed for management: id, number, state, creation time, the device, a list
 * of goods lines and a single monitor service line. Fields are only stored and returned, and
 * nothing is derived.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class OrderManagerItemBean {
    private DeviceInfoBean orderDeviceInfo;
    /**
     * The setter keeps the caller's list reference, and a null list stays null.
     */
    private List<OrderGoodInfoBean> orderGoodInfo;
    /**
     * Holds a single OrderMonitorServiceInfoBean, whereas MyOrderItemBean and OrderDetailsBean
     * hold a list under the same name, so code moving data between them must wrap or unwrap it.
     */
    private OrderMonitorServiceInfoBean orderMonitorServiceInfo;
    private int orderId;
    private String orderNo;
    private int orderState;
    private long createTime;

    public long getCreateTime() {
        return createTime;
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

    public OrderMonitorServiceInfoBean getOrderMonitorServiceInfo() {
        return orderMonitorServiceInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setOrderMonitorServiceInfo(OrderMonitorServiceInfoBean orderMonitorServiceInfo) {
        this.orderMonitorServiceInfo = orderMonitorServiceInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
