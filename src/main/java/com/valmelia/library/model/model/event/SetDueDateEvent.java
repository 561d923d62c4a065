/*
 * Holds one setting flag, which must be passed to the only constructor and can be changed later
 * through setSetting.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class SetDueDateEvent implements Serializable {
    private boolean isSetting;

    public SetDueDateEvent(boolean isSetting) {
        this.isSetting = isSetting;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }
}
