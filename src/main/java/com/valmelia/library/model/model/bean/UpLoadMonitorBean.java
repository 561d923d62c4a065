/*
 * Mutable holder for two strings, dataId and mid, read and written through unchecked accessors;
 * unlike its serializable neighbours it does not implement Serializable.
 */
package com.valmelia.library.model.model.bean;

public class UpLoadMonitorBean {

    private String dataId;
    private String mid;

    public String getDataId() {
        return dataId;
    }

    public String getMid() {
        return mid;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
