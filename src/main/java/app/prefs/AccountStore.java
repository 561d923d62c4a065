/*
 * Reads and writes the IM account and token as strings through PreferenceStore in one preferences
 * file. Each getter passes null as the default, returned when nothing has been stored.
 */
package app.prefs;

import storage.PreferenceStore;

/**
 * IM 登录凭证（账号、token）的本地存储
 */
public class AccountStore {
    /**
     * Both keys are kept in this file, apart from the settings file used by RecordTipHelper.
     */
    private static final String fileName = "lkn_im_account";

    public static void setAccount(String account) {
        PreferenceStore.getInstance().put("app.prefs.AccountStore_account", account, String.class, fileName);
    }

    public static void setToken(String token) {
        PreferenceStore.getInstance().put("app.prefs.AccountStore_token", token, String.class, fileName);
    }

    public static String getAccount() {
        return (String) PreferenceStore.getInstance().get("app.prefs.AccountStore_account", String.class, null, fileName);
    }

    public static String getToken() {
        return (String) PreferenceStore.getInstance().get("app.prefs.AccountStore_token", String.class, null, fileName);
    }
}
