/*
 * Holds one danger-off flag, read through isDangerOff; the no-argument constructor leaves it
 * false, and the boolean constructor sets it.
 */
package com.valmelia.library.model.model.event;

public class DangerStarEvent {
    private boolean isDangerOff;

    public DangerStarEvent() {

    }

    public boolean isDangerOff() {
        return isDangerOff;
    }

    public void setDanger(boolean dangerOff) {
    }

    public DangerStarEvent(boolean isDangerOff) {
        this.isDangerOff = isDangerOff;
    }
}
