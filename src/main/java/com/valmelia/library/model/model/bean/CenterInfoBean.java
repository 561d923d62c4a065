/*
 * Holds a center's integer id and its name with plain accessors. It is Serializable, and the
 * fields read 0 and null until they are set.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 中心信息
 */
public class CenterInfoBean implements Serializable {


    /**
     * centerId : 2
     */

    private int centerId;
    private String centerName;

    public int getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }
}
