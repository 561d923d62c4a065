/*
 * Serializable holder pairing the flag hasDeviceDepositOrder with an order number string; the flag
 * reads false and orderNo null until their setters run, with no validation.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class UserOrderStateBean implements Serializable {

    private boolean hasDeviceDepositOrder;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isHasDeviceDepositOrder() {
        return hasDeviceDepositOrder;
    }

    public void setHasDeviceDepositOrder(boolean hasDeviceDepositOrder) {
        this.hasDeviceDepositOrder = hasDeviceDepositOrder;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
