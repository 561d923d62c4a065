/*
 * Holds one goods line of an order: price, quantity, amount, paid and refunded amounts, refund
 * state and a detail id. It also holds two flags, refundable and isCheck, which the sample above
 * does not include.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class OrderGoodInfoBean implements Serializable {
    /**
     * amount : 490
     * detailId : 46
     * name : 带量测试天数三颗泡天数天数天数天数天数24天数天数
     * price : 49
     * quantity : 10
     * realAmount : 490
     * refundAmount : 0
     * refundState : 0
     */

    private double amount;
    private int detailId;
    private String name;
    private double price;
    private int quantity;
    private double realAmount;
    /**
     * refundAmount and refundState are independent fields, and setting one does not update the
     * other.
     */
    private double refundAmount;
    private int refundState;
    /**
     * refundable and isCheck read false until set.
     */
    private boolean refundable;
    private boolean isCheck;

    public double getAmount() {
        return amount;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The boolean field isCheck gets the accessor pair isCheck and setCheck, so the setter's
     * parameter name check differs from the field name.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
