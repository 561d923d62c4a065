/*
 * Pairs each corrected amount with the reason for changing it: one amount and reason for damage,
 * and one amount and reason for the late fee.
 */
package com.valmelia.library.model.model.body;

public class ChangeReturnRealFeeBody {

    /**
     * Stored as a double, so an amount such as 1600.55 is held as a binary approximation. Unset
     * amounts read as 0.0.
     */
    private double damageRealAmount;
    private double lateFeeRealAmount;

    /**
     * Either reason stays null until its setter runs. The sample in ChangeRefundBody shows an
     * empty string for an unchanged late fee of 0.
     */
    private String changeDamageAmountReason;
    private String changeLateFeeAmountReason;

    public String getChangeDamageAmountReason() {
        return changeDamageAmountReason;
    }

    public String getChangeLateFeeAmountReason() {
        return changeLateFeeAmountReason;
    }

    public double getDamageRealAmount() {
        return damageRealAmount;
    }

    public double getLateFeeRealAmount() {
        return lateFeeRealAmount;
    }

    public void setChangeDamageAmountReason(String changeDamageAmountReason) {
        this.changeDamageAmountReason = changeDamageAmountReason;
    }

    public void setChangeLateFeeAmountReason(String changeLateFeeAmountReason) {
        this.changeLateFeeAmountReason = changeLateFeeAmountReason;
    }

    public void setDamageRealAmount(double damageRealAmount) {
        this.damageRealAmount = damageRealAmount;
    }

    public void setLateFeeRealAmount(double lateFeeRealAmount) {
        this.lateFeeRealAmount = lateFeeRealAmount;
    }


}
