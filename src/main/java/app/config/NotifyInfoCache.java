/*
 * Stores two String values, aliasType and notifySecret, as separate keys through PreferenceStore.
 * Each is tagged with String.class and read back with a String cast, and both getters come with
 * and without a caller default.
 */
package app.config;

import storage.PreferenceStore;

public class NotifyInfoCache {
    private static final String fileName = "";

    public static void setAliasType(String aliasType) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.NotifyInfoBean_aliasType", aliasType, String.class, fileName);
    }

    public static void setNotifySecret(String notifySecret) {
        // Stored under its own key in the same fileName as aliasType, and its getters read it back
        // with String.class.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.NotifyInfoBean_notifySecret", notifySecret, String.class, fileName);
    }

    public static String getAliasType() {
        // The String reference cast lets a null result through unchanged, unlike the unboxing
        // casts in the primitive caches.
        return (String) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.NotifyInfoBean_aliasType", String.class, null, fileName);
    }

    public static String getAliasType(String defaultValue) {
        // The caller's default is handed to the store as the third argument.
        return (String) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.NotifyInfoBean_aliasType", String.class, defaultValue, fileName);
    }

    public static String getNotifySecret() {
        return (String) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.NotifyInfoBean_notifySecret", String.class, null, fileName);
    }

    public static String getNotifySecret(String defaultValue) {
        return (String) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.NotifyInfoBean_notifySecret", String.class, defaultValue, fileName);
    }

}
