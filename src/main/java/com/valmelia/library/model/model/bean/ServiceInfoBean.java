/*
 * Pairs hospital info with a ServiceDetailedBean of services, on top of BasePageBean.
 */
package com.valmelia.library.model.model.bean;

/**
 * 申请服务页面，医院信息和医院服务
 */
public class ServiceInfoBean extends BasePageBean {

    private HospitalInfoBean hospitalInfo;
    /**
     * ServiceDetailedBean also extends BasePageBean, so paging values can appear both on this bean
     * and on the nested one.
     */
    private ServiceDetailedBean monitorService;

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public ServiceDetailedBean getMonitorService() {
        return monitorService;
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public void setMonitorService(ServiceDetailedBean monitorService) {
        this.monitorService = monitorService;
    }
}
