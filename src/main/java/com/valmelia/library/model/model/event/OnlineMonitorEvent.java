/*
 * Holds one finish flag, read through isFinish; the no-argument constructor leaves it false, while
 * the boolean constructor or setFinish set it.
 */
package com.valmelia.library.model.model.event;

import java.io.Serializable;

public class OnlineMonitorEvent implements Serializable {
    private boolean isFinish;

    public OnlineMonitorEvent() {
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public OnlineMonitorEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
