/*
 * Event carrying a lease or device-application id with its service state and, optionally, the
 * monitoring type and policy status. The overloaded constructors fill progressively more fields in
 * the order id, serviceState, monitorType, fetalPackageType. Any field a constructor omits stays
 * 0, which the field notes treat as a real code (serviceState 0 is "applying", fetalPackageType 0
 * the default state). An event built with a shorter constructor therefore still reports those
 * codes.
 */
package com.valmelia.library.share.model.event;

public class LeaseEvent {
    private int id;
    private int fetalPackageType;//保单状态（默认0）
    private int monitorType; //监测类型 2 复诊
    private int serviceState; /**设备申请状态（0：申请中，1：审核通过，2：租赁中，3：审核未通过 4,已终止 5待绑定,6,复诊绑定(居家云监护)）*/

    public LeaseEvent() {

    }

    /**
     * Arguments follow the order id, serviceState, not the field declaration order; serviceState
     * is the second argument in every constructor.
     */
    public LeaseEvent(int id, int serviceState) {
        this.id = id;
        this.serviceState = serviceState;
    }

    public LeaseEvent(int id, int serviceState, int monitorType) {
        this.id = id;
        this.serviceState = serviceState;
        this.monitorType = monitorType;
    }

    public LeaseEvent(int id, int serviceState, int monitorType, int fetalPackageType) {
        this.id = id;
        this.serviceState = serviceState;
        this.monitorType = monitorType;
        this.fetalPackageType = fetalPackageType;
    }

    public int getFetalPackageType() {
        return fetalPackageType;
    }

    public void setFetalPackageType(int fetalPackageType) {
        this.fetalPackageType = fetalPackageType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }
}
