/*
 * Serializable wrapper holding a single HospitalInfoBean, which is null until setHospitalInfoBean
 * is called.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class HospitalBean implements Serializable {

    private HospitalInfoBean hospitalInfoBean;

    public HospitalInfoBean getHospitalInfoBean() {
        return hospitalInfoBean;
    }

    public void setHospitalInfoBean(HospitalInfoBean hospitalInfoBean) {
        this.hospitalInfoBean = hospitalInfoBean;
    }
}
