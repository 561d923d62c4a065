/*
 * Holds one success flag read through isOnSuccess; the no-argument constructor leaves it false,
 * while the boolean constructor or setOnSuccess set it.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class SettingPassWordEvent implements Serializable {
    private boolean onSuccess;

    public SettingPassWordEvent() {
    }

    public boolean isOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(boolean onSuccess) {
        this.onSuccess = onSuccess;
    }

    public SettingPassWordEvent(boolean onSuccess) {
        this.onSuccess = onSuccess;
    }
}
