/*
 * Holds one setting flag, false after the no-argument constructor, otherwise set through the
 * boolean constructor or setSetting.
 */
package com.valmelia.library.model.model.event;

public class UpdateMobileEvent {
    private boolean isSetting;

    public UpdateMobileEvent() {
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public UpdateMobileEvent(boolean isSetting) {
        this.isSetting = isSetting;
    }
}
