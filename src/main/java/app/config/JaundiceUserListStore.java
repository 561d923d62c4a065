/*
 * Saves and loads a list of JaundiceUserBean items under one key and group in DataStore, with a
 * null type token. The getters' generic cast is unchecked, so a wrong element type surfaces only
 * when an element is read.
 */
package app.config;

import com.valmelia.library.model.model.bean.JaundiceUserBean;

import java.util.List;

import storage.DataStore;

public class JaundiceUserListStore {
    /***
     * 设置黄疸用户列表
     * @param list
     */
    public static void setList(List<JaundiceUserBean> list) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.JaundiceUserListBean_list", list, null, "lkn_jaundice_user_list_bean");
    }

    public static List<JaundiceUserBean> getList(List<JaundiceUserBean> defaultValue) {
        return (List<JaundiceUserBean>) DataStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceUserListBean_list", null, defaultValue, "lkn_jaundice_user_list_bean");
    }

    public static List<JaundiceUserBean> getList() {
        return (List<JaundiceUserBean>) DataStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceUserListBean_list", null, null, "lkn_jaundice_user_list_bean");
    }
}
