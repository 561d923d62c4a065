/*
 * Holds the data used when saving a device return: a record id, a nested DeviceInfoBean, two
 * late-fee flags, LateFeeDetailBean details, a return state, a repeated-submit flag and an approve
 * strategy. Every accessor only reads or assigns, so any link between the flags and the detail
 * object is left to the callers. It implements Serializable, like the DeviceInfoBean it nests.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 设备退回信息，设备保存处使用
 */
public class DeviceReturnInfoBean implements Serializable {

    /**
     * recordId : 1
     * deviceInfo : {"code":"NO 1","deviceSN":"11","deviceId":"2","state":1,"hospitalId":12,"hospitalName":"结论1","refundable":true}
     * hasLateFee : true
     * lateFeeInfo : {"deviceRentDays":3,"deviceRentMonthlyFee":10,"deviceRentDaysFee":1,
     * "deviceLateFee":4,
     * "dayFeeInfos":[
     * {"monthlyFee":6,"date":1527584035000,"dayFee":2},
     * {"monthlyFee":6,"date":1527584226000,"dayFee":2},
     * {"monthlyFee":6,"date":1527594968000,"dayFee":2}
     * ]}
     * deviceDeviceReturnState : 2
     * repeatedSubmit : true
     * realHasLateFee:false,
     */

    private int recordId;
    /**
     * This stays null until set or when the source lacks deviceInfo.
     */
    private DeviceInfoBean deviceInfo;
    /**
     * hasLateFee and realHasLateFee are two independent flags, and setting one never changes the
     * other.
     */
    private boolean hasLateFee;
    /**
     * This may be null even when hasLateFee is true, because nothing here enforces that the two
     * agree. Check it before reading its values.
     */
    private LateFeeDetailBean lateFeeInfo;
    /**
     * This int defaults to 0 when absent, and its setter accepts any value.
     */
    private int deviceDeviceReturnState;
    private boolean repeatedSubmit;
    private boolean realHasLateFee;
    /**
     * This is separate from deviceInfo's own approveStrategy. The two can differ, and neither is
     * copied into the other.
     */
    private int approveStrategy;

    public int getApproveStrategy() {
        return approveStrategy;
    }

    public void setApproveStrategy(int approveStrategy) {
        this.approveStrategy = approveStrategy;
    }

    public boolean isRealHasLateFee() {
        return realHasLateFee;
    }

    public void setRealHasLateFee(boolean realHasLateFee) {
        this.realHasLateFee = realHasLateFee;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public boolean isHasLateFee() {
        return hasLateFee;
    }

    public void setHasLateFee(boolean hasLateFee) {
        this.hasLateFee = hasLateFee;
    }

    public LateFeeDetailBean getLateFeeInfo() {
        return lateFeeInfo;
    }

    public void setLateFeeInfo(LateFeeDetailBean lateFeeInfo) {
        this.lateFeeInfo = lateFeeInfo;
    }

    public int getDeviceDeviceReturnState() {
        return deviceDeviceReturnState;
    }

    public void setDeviceDeviceReturnState(int deviceDeviceReturnState) {
        this.deviceDeviceReturnState = deviceDeviceReturnState;
    }

    public boolean isRepeatedSubmit() {
        return repeatedSubmit;
    }

    public void setRepeatedSubmit(boolean repeatedSubmit) {
        this.repeatedSubmit = repeatedSubmit;
    }

}
