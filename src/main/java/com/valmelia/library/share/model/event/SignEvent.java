/*
 * Event holding one sign flag, false unless passed to the constructor or set through setSign.
 */
package com.valmelia.library.share.model.event;

public class SignEvent {

    private boolean isSign;

    public SignEvent() {
    }

    public SignEvent(boolean isSign) {
        this.isSign = isSign;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
