/*
 * Serializable event with one change flag. The no-argument constructor leaves the flag false, the
 * other constructor sets it directly, and the setter can flip it after construction.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class MessageManagerEvent implements Serializable {
    private boolean change;

    public MessageManagerEvent() {
    }

    public MessageManagerEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
