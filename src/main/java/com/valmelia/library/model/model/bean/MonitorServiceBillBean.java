/*
 * Holds one bill entry: an id, a state code, start and stop dates as long values, a reason text
 * and three amounts, with a getter and setter per field and no calculations.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorServiceBillBean implements Serializable {

    private int id;
    /**
     * The three amounts are doubles, so values with cents are stored as the nearest binary
     * fraction; adding or subtracting them, for example total minus refund, can leave tiny
     * rounding remainders.
     */
    private double realRefundAmount;
    /**
     * Null until setReason runs.
     */
    private String reason;
    private double refundAmount;
    private long startDate;
    private int state;
    private long stopDate;
    private double totalAmount;
    public int getId() {
        return id;
    }

    public double getRealRefundAmount() {
        return realRefundAmount;
    }

    public String getReason() {
        return reason;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public long getStopDate() {
        return stopDate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRealRefundAmount(double realRefundAmount) {
        this.realRefundAmount = realRefundAmount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopDate(long stopDate) {
        this.stopDate = stopDate;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
