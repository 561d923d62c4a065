/*
 * Holds one mutable boolean flag, set through either constructor or the setter and read back by
 * the getter.
 */
package com.valmelia.library.model.model.event;

public class DoctorSettingEvent {
    private boolean isSetting;

    /**
     * The no-argument form leaves the flag at its default false.
     */
    public DoctorSettingEvent() {

    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public DoctorSettingEvent(boolean isSetting) {
        this.isSetting = isSetting;
    }
}
