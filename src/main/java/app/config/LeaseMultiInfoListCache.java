/*
 * Saves and loads a second list of LeaseInfoBean objects through the PreferenceStore singleton. It
 * uses its own key and fileName, so it is stored apart from LeaseInfoListCache's list of the same
 * element type.
 */
package app.config;

import storage.PreferenceStore;

import java.util.List;

public class LeaseMultiInfoListCache {
    private static final String fileName = "lkn_lease_multi_list_bean";

    public static void setLeaseMultiInfoList(List<com.valmelia.library.model.model.config.LeaseInfoBean> leaseInfoList) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList", leaseInfoList, null, fileName);
    }

    public static List<com.valmelia.library.model.model.config.LeaseInfoBean> getLeaseMultiInfoList() {
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList", null, null, fileName);
    }

    public static List<com.valmelia.library.model.model.config.LeaseInfoBean> getLeaseMultiInfoList(List<com.valmelia.library.model.model.config.LeaseInfoBean> defaultValue) {
        // Same read as the no-argument getter, but it passes defaultValue as the third argument.
        // The raw List cast leaves elements unchecked.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList", null, defaultValue, fileName);
    }
}
