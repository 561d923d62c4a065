/*
 * Combines a ServiceDetailedBean of service records with a UserStateBean on top of BasePageBean,
 * through plain accessors.
 */
package com.valmelia.library.model.model.bean;

/**
 * 护士 或者 二级医生 单个患者服务记录
 */
public class ServiceMoreDetailedBean extends BasePageBean {

    /**
     * Carries its own paging values from BasePageBean, separate from this bean's.
     */
    private ServiceDetailedBean monitorService;
    private UserStateBean userState;

    public ServiceDetailedBean getMonitorService() {
        return monitorService;
    }

    public UserStateBean getUserState() {
        return userState;
    }

    public void setMonitorService(ServiceDetailedBean monitorService) {
        this.monitorService = monitorService;
    }

    public void setUserState(UserStateBean userState) {
        this.userState = userState;
    }
}
