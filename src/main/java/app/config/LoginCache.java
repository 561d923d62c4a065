/*
 * Stores the five parts of a login result as separate keys in one PreferenceStore file: center,
 * chat, notify, token and user info beans. Each setter writes a single key, so one part can be
 * replaced without touching the others. Every setter tags its bean with the bean's class literal.
 * Every getter reads the same key with the same class and casts the returned Object to that bean
 * type, with both a null-default and a caller-default form.
 */
package app.config;

import com.valmelia.library.model.model.bean.CenterInfoBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.NotifyInfoBean;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import storage.PreferenceStore;

public class LoginCache {
    /**
     * Every key in this class lives under this one store file name.
     */
    private static final String fileName = "lkn_login_bean";

    public static void setCenterInfo(com.valmelia.library.model.model.bean.CenterInfoBean centerInfo) {
        // Uses the fully qualified CenterInfoBean name even though it is also imported. Both names
        // refer to the same class, so the getters' CenterInfoBean.class tag matches this one.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LoginBean_centerInfo", centerInfo, com.valmelia.library.model.model.bean.CenterInfoBean.class, fileName);
    }

    public static void setChatInfo(ChatInfoBean chatInfo) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LoginBean_chatInfo", chatInfo, ChatInfoBean.class, fileName);
    }

    public static void setNotifyInfo(NotifyInfoBean notifyInfo) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LoginBean_notifyInfo", notifyInfo, NotifyInfoBean.class, fileName);
    }

    public static void setTokenInfo(TokenInfoBean tokenInfo) {
        // Writes only the token key, leaving the other four login entries as they were.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LoginBean_tokenInfo", tokenInfo, TokenInfoBean.class, fileName);
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LoginBean_userInfo", userInfo, UserInfoBean.class, fileName);
    }

    public static CenterInfoBean getCenterInfo() {
        // This is a reference cast, so a null result passes through unchanged. An object of
        // another type throws ClassCastException.
        return (CenterInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_centerInfo", CenterInfoBean.class, null, fileName);
    }

    public static CenterInfoBean getCenterInfo(CenterInfoBean defaultValue) {
        // defaultValue is handed to the store as the third argument; whether it comes back is up
        // to PreferenceStore.get.
        return (CenterInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_centerInfo", CenterInfoBean.class, defaultValue, fileName);
    }

    public static ChatInfoBean getChatInfo() {
        return (ChatInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_chatInfo", ChatInfoBean.class, null, fileName);
    }

    public static ChatInfoBean getChatInfo(ChatInfoBean defaultValue) {
        return (ChatInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_chatInfo", ChatInfoBean.class, defaultValue, fileName);
    }

    public static NotifyInfoBean getNotifyInfo() {
        return (NotifyInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_notifyInfo", NotifyInfoBean.class, null, fileName);
    }

    public static NotifyInfoBean getNotifyInfo(NotifyInfoBean defaultValue) {
        return (NotifyInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_notifyInfo", NotifyInfoBean.class, defaultValue, fileName);
    }

    public static TokenInfoBean getTokenInfo() {
        // Uses the same key and TokenInfoBean.class tag as setTokenInfo, so it reads that setter's
        // entry.
        return (TokenInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_tokenInfo", TokenInfoBean.class, null, fileName);
    }

    public static TokenInfoBean getTokenInfo(TokenInfoBean defaultValue) {
        return (TokenInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_tokenInfo", TokenInfoBean.class, defaultValue, fileName);
    }

    public static UserInfoBean getUserInfo() {
        // Reads the user info entry with UserInfoBean.class, matching setUserInfo's tag.
        return (UserInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_userInfo", UserInfoBean.class, null, fileName);
    }

    public static UserInfoBean getUserInfo(UserInfoBean defaultValue) {
        return (UserInfoBean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LoginBean_userInfo", UserInfoBean.class, defaultValue, fileName);
    }

}
