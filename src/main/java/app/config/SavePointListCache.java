/*
 * Saves and loads a list of SavePointBean objects under one key in its own PreferenceStore file,
 * passing null as the type tag.
 */
package app.config;

import com.valmelia.library.model.model.bean.SavePointBean;
import storage.PreferenceStore;

import java.util.List;

public class SavePointListCache {
    private static final String fileName = "lkn_save_point_bean";

    public static void setList(List<SavePointBean> list) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.SavePointListBean_list", list, null, fileName);
    }

    public static List<SavePointBean> getList() {
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.SavePointListBean_list", null, null, fileName);
    }

    public static List<SavePointBean> getList(List<SavePointBean> defaultValue) {
        // defaultValue goes to the store as the third argument. The raw List cast leaves element
        // types unchecked.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.SavePointListBean_list", null, defaultValue, fileName);
    }

}
