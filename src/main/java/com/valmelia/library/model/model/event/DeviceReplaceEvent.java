/*
 * Holds one replace flag, false after the no-argument constructor, otherwise set through the
 * boolean constructor or setReplace.
 */
package com.valmelia.library.model.model.event;

public class DeviceReplaceEvent {
    private boolean isReplace;

    public DeviceReplaceEvent() {

    }

    public boolean isReplace() {
        return isReplace;
    }

    public void setReplace(boolean replace) {
        isReplace = replace;
    }

    public DeviceReplaceEvent(boolean isReplace) {
        this.isReplace = isReplace;
    }
}
