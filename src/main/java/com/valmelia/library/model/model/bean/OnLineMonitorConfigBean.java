/*
 * Groups the online monitoring settings: a list of HospitalRealtimeViewInfoBean entries, one
 * MonitorConsultationBean and a list of service address strings. Getters return the stored
 * references, so each can be null, and an empty list stays distinct from an absent one.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class OnLineMonitorConfigBean implements Serializable {
    private List<HospitalRealtimeViewInfoBean> hospitalRealtimeViewInfo;
    private MonitorConsultationBean monitorConsultation;
    /**
     * Addresses are kept as plain strings in list order, and nothing here parses them or picks
     * among them.
     */
    private List<String> serviceAddresses;
    public List<HospitalRealtimeViewInfoBean> getHospitalRealtimeViewInfo() {
        return hospitalRealtimeViewInfo;
    }

    public MonitorConsultationBean getMonitorConsultation() {
        return monitorConsultation;
    }

    public List<String> getServiceAddresses() {
        return serviceAddresses;
    }

    public void setHospitalRealtimeViewInfo(
            List<HospitalRealtimeViewInfoBean> hospitalRealtimeViewInfo) {
        this.hospitalRealtimeViewInfo = hospitalRealtimeViewInfo;
    }

    public void setMonitorConsultation(
            MonitorConsultationBean monitorConsultation) {
        this.monitorConsultation = monitorConsultation;
    }

    public void setServiceAddresses(List<String> serviceAddresses) {
        this.serviceAddresses = serviceAddresses;
    }
}
