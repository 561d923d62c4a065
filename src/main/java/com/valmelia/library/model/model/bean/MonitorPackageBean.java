/*
 * Holds the monitorAttributes list of CategoryBean entries. The list is null until set, and the
 * setter stores the given list reference as is.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonitorPackageBean implements Serializable {
    private List<CategoryBean> monitorAttributes;

    public List<CategoryBean> getMonitorAttributes() {
        return monitorAttributes;
    }

    public void setMonitorAttributes(List<CategoryBean> monitorAttributes) {
        this.monitorAttributes = monitorAttributes;
    }
}
