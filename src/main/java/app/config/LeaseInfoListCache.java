/*
 * Saves and loads a list of LeaseInfoBean objects through the PreferenceStore singleton. The
 * setter and both getters share one key and the fileName store, so the getters read what the
 * setter wrote.
 */
package app.config;

import storage.PreferenceStore;

import java.util.List;

public class LeaseInfoListCache {
    private static final String fileName = "lkn_lease_list_bean";

    public static void setLeaseInfoList(List<com.valmelia.library.model.model.config.LeaseInfoBean> leaseInfoList) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList", leaseInfoList, null, fileName);
    }

    public static List<com.valmelia.library.model.model.config.LeaseInfoBean> getLeaseInfoList() {
        // The raw List cast is unchecked, so element types are not verified here. A null type
        // argument is passed, as in the setter.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList", null, null, fileName);
    }

    public static List<com.valmelia.library.model.model.config.LeaseInfoBean> getLeaseInfoList(List<com.valmelia.library.model.model.config.LeaseInfoBean> defaultValue) {
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList", null, defaultValue, fileName);
    }
}
