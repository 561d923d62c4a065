/*
 * Bundles an approval id, a user id, a damage flag, the corrected fee amounts and the actual
 * damaged-part details into one Serializable request. The two nested objects are stored and
 * returned by reference, so a change made through a getter shows up in this body.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class ChangeRefundBody implements Serializable {


    /**
     * ApproveId : 5
     * UserId : 1
     * HasDamage : true
     * ChangeReturnRealFee : {"LateFeeRealAmount":0,"DamageRealAmount":1600.55,"ChangeLateFeeAmountReason":"","ChangeDamageAmountReason":"优惠十元"}
     */

    private int approveId;
    private int userId;
    /**
     * Kept separate from changeReturnDamage; nothing in this class ties the flag to whether that
     * object is set.
     */
    private boolean hasDamage;
    /**
     * Holds the real late-fee and damage amounts together with the reasons for changing them.
     */
    private ChangeReturnRealFeeBody changeReturnRealFee;
    /**
     *  实际损坏部件
     */
    private DeviceApproveBody changeReturnDamage;

    public int getApproveId() {
        return approveId;
    }

    public DeviceApproveBody getChangeReturnDamage() {
        return changeReturnDamage;
    }

    public ChangeReturnRealFeeBody getChangeReturnRealFee() {
        return changeReturnRealFee;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHasDamage() {
        return hasDamage;
    }

    public void setApproveId(int approveId) {
        this.approveId = approveId;
    }

    public void setChangeReturnDamage(DeviceApproveBody changeReturnDamage) {
        this.changeReturnDamage = changeReturnDamage;
    }

    public void setChangeReturnRealFee(ChangeReturnRealFeeBody changeReturnRealFee) {
        this.changeReturnRealFee = changeReturnRealFee;
    }

    public void setHasDamage(boolean hasDamage) {
        this.hasDamage = hasDamage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
