/*
 * Holds an extra charge amount and the reason for it as a mutable pair with no checks; an unset
 * charge reads 0.0 and an unset reason reads null.
 */
package com.valmelia.library.model.model.body;

public class OtherPartDamageBody {

    /**
     * 额外费用
     */
    private double additionalCharges;

    /**
     * 原因
     */
    private String reason;

    public double getAdditionalCharges() {
        return additionalCharges;
    }

    public String getReason() {
        return reason;
    }

    public void setAdditionalCharges(double additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
