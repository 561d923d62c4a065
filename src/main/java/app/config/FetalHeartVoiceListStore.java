/*
 * Saves and loads one list of FetalHeartVoiceBean items under a single key and group in DataStore,
 * passing null where the other stores pass a type token. Both getters use an unchecked generic
 * cast, so element types are not verified until individual elements are used.
 */
package app.config;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;

import java.util.List;

import storage.DataStore;

public class FetalHeartVoiceListStore {

    /***
     * 设置胎心提示音列表
     * @param list
     */
    public static void setList(List<FetalHeartVoiceBean> list) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list", list, null, "lkn_fetal_heart_voice_list_bean");
    }

    public static List<FetalHeartVoiceBean> getList(List<FetalHeartVoiceBean> defaultValue) {
        return (List<FetalHeartVoiceBean>) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list", null, defaultValue, "lkn_fetal_heart_voice_list_bean");
    }

    public static List<FetalHeartVoiceBean> getList() {
        return (List<FetalHeartVoiceBean>) DataStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list", null, null, "lkn_fetal_heart_voice_list_bean");
    }
}
