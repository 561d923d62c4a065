/*
 * Holds the data for one device: code, two serial fields, ids, state, hospital, refund flag and
 * state, deposit, several money amounts, an approve strategy, a replacement serial and a checked
 * flag. Each getter and setter only reads or assigns its own field, so no value is derived from
 * another and no input is checked. It implements Serializable, which lets it be written out inside
 * the Serializable beans that hold it, such as DeviceRecordItemBean and DeviceReturnInfoBean. A
 * field that is never set keeps its Java default: 0, 0.0, false or null.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 设备信息，用于设备申领记录详情，设备退回记录详情
 */
public class DeviceInfoBean implements Serializable {

    /**
     * code : QR001
     * deviceSN : frfff
     * deviceId : 2
     * state : 1
     * hospitalId : 1
     * detailId : 2
     * hospitalName : 1
     * refundable : false
     * refundAmount : 0.0
     * realAmount:0.0,
     * realDeductAmount:0.0,
     * realReturnAmount:0.0,
     * approveStrategy:0,
     * refundState:0,
     * deviceSn:'12',
     * replaceDeviceSn:'12'
     */

    private String code;
    /**
     * This field is separate from deviceSn further down, because the two names differ only in
     * letter case. Each has its own accessors (getDeviceSN versus getDeviceSn), and setting one
     * leaves the other unchanged. Code must therefore read the accessor that matches the key the
     * data was filled from.
     */
    private String deviceSN;
    private int deviceId;
    /**
     * This int is not checked against any range, so an unset state reads 0.
     */
    private int state;
    private int hospitalId;
    private int detailId;//保存待上传设备退回info时，传入此参数
    private String hospitalName;
    /**
     * All money values are doubles that default to 0.0, so a 0.0 cannot tell "never set" from a
     * real zero. Sums of doubles can also carry rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double refundAmount;
    private boolean refundable;
    private double realAmount;//设备实缴残值（元）
    private double realDeductAmount;//设备实际扣款（元）
    /**
     * This field is not among the sample keys above, so it stays 0.0 unless something calls
     * setDeviceDeposit.
     */
    private double deviceDeposit;
    private double realReturnAmount;//设备实退残值（元）
    /**
     * deductAmount and returnAmount are kept apart from realDeductAmount and realReturnAmount. No
     * method derives one pair from the other, so each of the four values has to be set on its own.
     */
    private double deductAmount;
    private double returnAmount;
    /**
     * This int holds any value it is given, and it defaults to 0 when absent.
     */
    private int approveStrategy;
    private int refundState;
    private String deviceSn;
    private String replaceDeviceSn;
    /**
     * This field is read and written through isChecked and setChecked, which makes the bean
     * property name "checked" rather than "isChecked". It is not among the sample keys.
     */
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public int getApproveStrategy() {
        return approveStrategy;
    }

    public double getDeductAmount() {
        return deductAmount;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public void setApproveStrategy(int approveStrategy) {
        this.approveStrategy = approveStrategy;
    }

    public void setDeductAmount(double deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public double getRealDeductAmount() {
        return realDeductAmount;
    }

    public void setRealDeductAmount(double realDeductAmount) {
        this.realDeductAmount = realDeductAmount;
    }

    public double getRealReturnAmount() {
        return realReturnAmount;
    }

    public void setRealReturnAmount(double realReturnAmount) {
        this.realReturnAmount = realReturnAmount;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getReplaceDeviceSn() {
        return replaceDeviceSn;
    }

    public void setReplaceDeviceSn(String replaceDeviceSn) {
        this.replaceDeviceSn = replaceDeviceSn;
    }


}
