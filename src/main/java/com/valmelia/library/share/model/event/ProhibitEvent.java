/*
 * Event holding a single prohibited flag; an instance built with the no-argument constructor
 * reports false until setProhibit changes it.
 */
package com.valmelia.library.share.model.event;

/**
 *@description ：用户被禁用
 */
public class ProhibitEvent {

    private boolean isProhibit;

    public ProhibitEvent() {
    }

    public ProhibitEvent(boolean isProhibit) {
        this.isProhibit = isProhibit;
    }

    public boolean isProhibit() {
        return isProhibit;
    }

    public void setProhibit(boolean prohibit) {
        isProhibit = prohibit;
    }
}
