/*
 * Holds one update-notify flag, read through isUpdateNotify; the no-argument constructor leaves it
 * false, and the boolean constructor or setUpdateNotify set it.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class UpdateNotifyEvent implements Serializable {
    private boolean isUpdateNotify;

    public UpdateNotifyEvent() {
    }

    public boolean isUpdateNotify() {
        return isUpdateNotify;
    }

    public void setUpdateNotify(boolean updateNotify) {
        isUpdateNotify = updateNotify;
    }

    public UpdateNotifyEvent(boolean isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }
}
