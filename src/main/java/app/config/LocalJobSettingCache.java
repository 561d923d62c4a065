/*
 * Stores local job settings, five boolean flags and the int categoryLeve, as separate entries in
 * one PreferenceStore file. Each setter passes its value with a primitive class literal. Each
 * getter reads the same key with the same class, then casts the returned Object to the primitive
 * type. Every getter comes in two forms, one passing null and one passing the caller's default as
 * the third argument.
 */
package app.config;

import storage.PreferenceStore;

public class LocalJobSettingCache {
    /**
     * Every key in this class is stored under this file name, so all these settings live in the
     * same store file.
     */
    private static final String fileName = "lkn_local_job_setting_bean";

    public static void setForceNotice(boolean isForceNotice) {
        // Keys follow the pattern bean class name, underscore, field name. The matching getters
        // must repeat this exact string to read the value back.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_isForceNotice", isForceNotice, boolean.class, fileName);
    }

    public static void setStateDoctor(boolean stateDoctor) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateDoctor", stateDoctor, boolean.class, fileName);
    }

    public static void setStateMy(boolean stateMy) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateMy", stateMy, boolean.class, fileName);
    }

    public static void setStateAi(boolean stateAi) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateAi", stateAi, boolean.class, fileName);
    }

    public static void setCategoryLeve(int categoryLeve) {
        // categoryLeve is the only int here; it is tagged int.class, and both getCategoryLeve
        // overloads read it with that same tag.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_categoryLeve", categoryLeve, int.class, fileName);
    }

    public static boolean isForceNotice() {
        // The (boolean) cast unboxes the returned Object, so the store must hand back a Boolean.
        // Any other type throws ClassCastException, and null throws NullPointerException.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_isForceNotice", boolean.class, null, fileName);
    }

    public static boolean isForceNotice(boolean defaultValue) {
        // The caller's defaultValue is autoboxed to Boolean to fit the Object parameter. What the
        // store does with it is decided inside PreferenceStore.get.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_isForceNotice", boolean.class, defaultValue, fileName);
    }

    public static boolean isStateDoctor() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateDoctor", boolean.class, null, fileName);
    }

    public static boolean isStateDoctor(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateDoctor", boolean.class, defaultValue, fileName);
    }

    public static boolean isStateMy() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateMy", boolean.class, null, fileName);
    }

    public static boolean isStateMy(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateMy", boolean.class, defaultValue, fileName);
    }

    public static boolean isStateAi() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateAi", boolean.class, null, fileName);
    }

    public static boolean isStateAi(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_stateAi", boolean.class, defaultValue, fileName);
    }

    /**
     * isHideAi is written with the same boolean.class tag as the other flags and is read back by
     * the two isHideAi getters below.
     */
    public static void setHideAi(boolean isHideAi) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalJobSettingBean_isHideAi", isHideAi, boolean.class, fileName);
    }

    public static boolean isHideAi() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_isHideAi", boolean.class, null, fileName);
    }

    public static boolean isHideAi(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_isHideAi", boolean.class, defaultValue, fileName);
    }

    public static int getCategoryLeve() {
        // The (int) cast unboxes the returned Object, so a stored Integer is required.
        // setCategoryLeve writes it with int.class, so both sides use the same tag.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_categoryLeve", int.class, null, fileName);
    }

    public static int getCategoryLeve(int defaultValue) {
        // defaultValue is boxed to Integer before it reaches the store, and the result is unboxed
        // again by the cast.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalJobSettingBean_categoryLeve", int.class, defaultValue, fileName);
    }

}
