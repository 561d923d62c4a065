/*
 * Holds an activation flag, set at construction, and an optional device serial string that stays
 * null until setDeviceSN is called; both can be changed later through the setters.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class ActivationEvent implements Serializable {
    private boolean isActivation;
    private String deviceSN;

    public ActivationEvent(boolean isActivation) {
        this.isActivation = isActivation;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public boolean isActivation() {
        return isActivation;
    }

    public void setActivation(boolean activation) {
        isActivation = activation;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }
}
