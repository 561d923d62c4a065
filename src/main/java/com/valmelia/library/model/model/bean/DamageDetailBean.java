/*
 * Records the details of a damage claim: text reasons, an appeal time, three separate money
 * amounts, and a list of reported device parts. It is Serializable, and every method copies one
 * field as given.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class DamageDetailBean implements Serializable {


    private String additionalChargesReason; // 额外收费原因
    private String damageAppealReason; // 损坏申述理由
    private long damageAppealTime; // 提交损坏申述时间，毫秒
    /**
     * The fee, the real fee and the nurse-submitted amount are kept side by side. Nothing here
     * derives one from another or checks that they agree.
     */
    private double damageFee; //损坏费用
    private double damageFeeReal; // 实际损坏费用
    private double damageNurseAmount; //护士提交的损坏费用
    /**
     * The setter stores the given list and the getter returns it, so callers share one list
     * object. It is null until set.
     */
    private List<DevicePartInfo> devicePartInfos; // 申报损坏列表

    public String getAdditionalChargesReason() {
        return additionalChargesReason;
    }

    public String getDamageAppealReason() {
        return damageAppealReason;
    }

    public long getDamageAppealTime() {
        return damageAppealTime;
    }

    public double getDamageFee() {
        return damageFee;
    }

    public double getDamageFeeReal() {
        return damageFeeReal;
    }

    public double getDamageNurseAmount() {
        return damageNurseAmount;
    }

    public List<DevicePartInfo> getDevicePartInfos() {
        return devicePartInfos;
    }

    public void setAdditionalChargesReason(String additionalChargesReason) {
        this.additionalChargesReason = additionalChargesReason;
    }

    public void setDamageAppealReason(String damageAppealReason) {
        this.damageAppealReason = damageAppealReason;
    }

    public void setDamageAppealTime(long damageAppealTime) {
        this.damageAppealTime = damageAppealTime;
    }

    public void setDamageFee(double damageFee) {
        this.damageFee = damageFee;
    }

    public void setDamageFeeReal(double damageFeeReal) {
        this.damageFeeReal = damageFeeReal;
    }

    public void setDamageNurseAmount(double damageNurseAmount) {
        this.damageNurseAmount = damageNurseAmount;
    }

    public void setDevicePartInfos(List<DevicePartInfo> devicePartInfos) {
        this.devicePartInfos = devicePartInfos;
    }
}
