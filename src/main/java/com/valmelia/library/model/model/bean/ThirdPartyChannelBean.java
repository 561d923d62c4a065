/*
 * Holds a single channel flag, false until setHas160 is called.
 */
package com.valmelia.library.model.model.bean;

public class ThirdPartyChannelBean {
    private boolean has160;

    public boolean isHas160() {
        return has160;
    }

    public void setHas160(boolean has160) {
        this.has160 = has160;
    }
}
