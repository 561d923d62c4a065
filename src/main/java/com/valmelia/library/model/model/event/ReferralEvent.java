/*
 * Holds one referral flag, false after the no-argument constructor, otherwise set through the
 * boolean constructor or setReferral.
 */
package com.valmelia.library.model.model.event;

public class ReferralEvent {
    private boolean isReferral;

    public ReferralEvent() {
    }

    public boolean isReferral() {
        return isReferral;
    }

    public void setReferral(boolean referral) {
        isReferral = referral;
    }

    public ReferralEvent(boolean isReferral) {
        this.isReferral = isReferral;
    }
}
