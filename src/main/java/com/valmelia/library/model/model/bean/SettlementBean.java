/*
 * One settlement row: the user and device, the deposit and its return time, the real refund
 * amounts for deposit and service, the service start and stop times, and a watch rank. Values go
 * in and out through plain accessor pairs, and no amount or time is derived from another.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 结算Bean.
 */
public class SettlementBean implements Serializable {
    private String deviceSn;
    private long depositReturnTime;
    /**
     * Set independently of deviceDeposit, so this can read 500.0 while the deposit reads 800.0;
     * nothing computes the difference.
     */
    private double depositRealRefundAmount;
    private double deviceDeposit;
    /**
     * A long, while userId below is an int, so the two ids cannot be swapped without a cast.
     */
    private long id;
    private String name;
    private String phone;
    private double serviceRealRefundAmount;
    /**
     * serviceStartTime and serviceStopTime are stored as given, and nothing ensures the stop time
     * is not before the start.
     */
    private long serviceStartTime;
    private long serviceStopTime;
    private int userId;
    /**
     * Starts at 0 and accepts any int, and this class attaches no meaning to it.
     */
    private int watchRank;

    public double getDepositRealRefundAmount() {
        return depositRealRefundAmount;
    }

    public long getDepositReturnTime() {
        return depositReturnTime;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public double getServiceRealRefundAmount() {
        return serviceRealRefundAmount;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getServiceStopTime() {
        return serviceStopTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public void setDepositRealRefundAmount(double depositRealRefundAmount) {
        this.depositRealRefundAmount = depositRealRefundAmount;
    }

    public void setDepositReturnTime(long depositReturnTime) {
        this.depositReturnTime = depositReturnTime;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceRealRefundAmount(double serviceRealRefundAmount) {
        this.serviceRealRefundAmount = serviceRealRefundAmount;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceStopTime(long serviceStopTime) {
        this.serviceStopTime = serviceStopTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }
}
