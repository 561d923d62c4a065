/*
 * Holds two boolean flags, hasDeviceActivate and hasMonitorService, each with an is-prefixed
 * getter and a setter. Both read false until set, since Java gives boolean fields that default.
 */
package com.valmelia.library.model.model.bean;

/**
 * 费用状态
 */
public class CostStateBean {


    /**
     * hasDeviceActivate : true
     * hasMonitorService : true
     */

    private boolean hasDeviceActivate;
    private boolean hasMonitorService;

    public boolean isHasDeviceActivate() {
        return hasDeviceActivate;
    }

    public boolean isHasMonitorService() {
        return hasMonitorService;
    }

    public void setHasDeviceActivate(boolean hasDeviceActivate) {
        this.hasDeviceActivate = hasDeviceActivate;
    }

    public void setHasMonitorService(boolean hasMonitorService) {
        this.hasMonitorService = hasMonitorService;
    }
}
