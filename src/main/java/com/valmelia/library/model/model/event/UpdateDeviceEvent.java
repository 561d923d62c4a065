/*
 * Holds one update flag; there is no boolean constructor, so it starts false until setUpdate is
 * called.
 */
package com.valmelia.library.model.model.event;

public class UpdateDeviceEvent {
    private boolean isUpdate;

    public UpdateDeviceEvent() {
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
