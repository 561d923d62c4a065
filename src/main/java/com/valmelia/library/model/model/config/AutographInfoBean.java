/*
 * Serializable holder of a record id and an int state; ConfigDataUtils saves it whole to
 * ConfigCache, skipping null, and getAutographInfo returns what ConfigCache gives back.
 */
package com.valmelia.library.model.model.config;

import java.io.Serializable;

/**
 * 是否签名
 */
public class AutographInfoBean implements Serializable {

    private int recordId;
    private int state;

    public int getRecordId() {
        return recordId;
    }

    public int getState() {
        return state;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
