/*
 * Carries the data for activating a device: the deposit amount, the device serial, a due-date
 * flag, a deposit-order flag, hospital id, name and agreement text, a record id, and a
 * repeated-submit flag. It is Serializable, and every method is a plain getter or setter with no
 * checks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DeviceActivationBean implements Serializable {


    /**
     * deviceDeposit : 500.0
     * dueDateIsNormal : true
     * hasDeviceDepositPayOrder : true
     * hospitalId : 1
     * recordId : 8
     * repeatedSubmit : false
     */

    private double deviceDeposit;
    /**
     * Not among the sample keys above. It defaults to null until set.
     */
    private String deviceSN;
    /**
     * The boolean getter keeps the field name after "is", giving isDueDateIsNormal.
     */
    private boolean dueDateIsNormal;
    private boolean hasDeviceDepositPayOrder;
    /**
     * Held as plain text, along with hospitalId and hospitalName, which nothing here checks
     * against each other.
     */
    private String hospitalAgreement;
    private int hospitalId;
    private String hospitalName;
    private int recordId;
    /**
     * Defaults to false. The same flag and recordId also appear in DepositRefundBean.
     */
    private boolean repeatedSubmit;

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getHospitalAgreement() {
        return hospitalAgreement;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getRecordId() {
        return recordId;
    }

    public boolean isDueDateIsNormal() {
        return dueDateIsNormal;
    }

    public boolean isHasDeviceDepositPayOrder() {
        return hasDeviceDepositPayOrder;
    }

    public boolean isRepeatedSubmit() {
        return repeatedSubmit;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setDueDateIsNormal(boolean dueDateIsNormal) {
        this.dueDateIsNormal = dueDateIsNormal;
    }

    public void setHasDeviceDepositPayOrder(boolean hasDeviceDepositPayOrder) {
        this.hasDeviceDepositPayOrder = hasDeviceDepositPayOrder;
    }

    public void setHospitalAgreement(String hospitalAgreement) {
        this.hospitalAgreement = hospitalAgreement;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRepeatedSubmit(boolean repeatedSubmit) {
        this.repeatedSubmit = repeatedSubmit;
    }
}
