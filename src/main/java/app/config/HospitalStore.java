/*
 * Saves and loads a single HospitalInfoBean under one key and group in DataStore, passing
 * HospitalInfoBean.class as the type token to both save and get.
 */
package app.config;

import com.valmelia.library.model.model.bean.HospitalInfoBean;

import storage.DataStore;

public class HospitalStore {

    /***
     * 设置医院信息
     * @param hospitalInfoBean
     */
    public static void setHospitalInfoBean(HospitalInfoBean hospitalInfoBean) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean", hospitalInfoBean, HospitalInfoBean.class, "lkn_hospital_bean");
    }

    public static HospitalInfoBean getHospitalInfoBean(HospitalInfoBean defaultValue) {
        // The reference cast does not unbox, so when the store yields null, null is returned
        // rather than an exception thrown.
        return (HospitalInfoBean) DataStore.getInstance().get("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean", HospitalInfoBean.class, defaultValue, "lkn_hospital_bean");
    }

    public static HospitalInfoBean getHospitalInfoBean() {
        return (HospitalInfoBean) DataStore.getInstance().get("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean", HospitalInfoBean.class, null, "lkn_hospital_bean");
    }
}
