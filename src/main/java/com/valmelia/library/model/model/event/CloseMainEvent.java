/*
 * Holds one close-main flag; the no-argument constructor leaves it false, the default for a
 * boolean field.
 */
package com.valmelia.library.model.model.event;

public class CloseMainEvent {
    private boolean isCloseMain;

    public CloseMainEvent() {
    }

    public boolean isCloseMain() {
        return isCloseMain;
    }

    public void setCloseMain(boolean closeMain) {
        isCloseMain = closeMain;
    }

    public CloseMainEvent(boolean isCloseMain) {
        this.isCloseMain = isCloseMain;
    }
}
