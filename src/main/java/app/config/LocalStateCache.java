/*
 * Keeps local state as separate keys in one PreferenceStore file: login type and choice, several
 * boolean tip and consent flags, a few int values, one long and a list of CategoryBean. Each field
 * has a setter that tags its value with a primitive class literal, or with null for the list. It
 * also has a pair of getters that read the same key with the same tag, one passing null and one
 * passing a caller default. No value is held in a field here, so every call goes straight to
 * PreferenceStore.getInstance().
 */
package app.config;

import com.valmelia.library.model.model.bean.CategoryBean;
import storage.PreferenceStore;

import java.util.List;

public class LocalStateCache {
    /**
     * Shared by every setter and getter below; changing it changes the file name all of them pass
     * to the store.
     */
    private static final String fileName = "lkn_local_bean";

    public static void setLoginType(int loginType) {
        // Stored with int.class. getLoginType reads the same key with int.class and unboxes the
        // result with an (int) cast.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_loginType", loginType, int.class, fileName);
    }

    public static void setLoginChoiceState(int loginChoiceState) {
        // loginChoiceState follows the same int pattern; its getters are getLoginChoiceState with
        // and without a default.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", loginChoiceState, int.class, fileName);
    }

    public static void setMonitorServiceTips(boolean isMonitorServiceTips) {
        // Boolean flags like this one are boxed to Boolean when passed to put. The boolean.class
        // tag is repeated by the matching is-getter.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", isMonitorServiceTips, boolean.class, fileName);
    }

    public static void setMultiServiceTip(boolean isMultiServiceTip) {
        // The key suffix is isMultiServiceTip, and isMultiServiceTip reads back that exact string.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", isMultiServiceTip, boolean.class, fileName);
    }

    public static void setPrivacy(boolean privacy) {
        // The key suffix here is privacy, not isPrivacy, and isPrivacy reads that same suffix. The
        // getter name alone does not show the stored key.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_privacy", privacy, boolean.class, fileName);
    }

    public static void setRecord(boolean record) {
        // record and guide likewise use bare field names as key suffixes, matching isRecord and
        // isGuide.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_record", record, boolean.class, fileName);
    }

    public static void setGuide(boolean guide) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_guide", guide, boolean.class, fileName);
    }

    public static void setHideHot(boolean isHideHot) {
        // isHideHot is stored with boolean.class and read back by the isHideHot pair near the end
        // of the class.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", isHideHot, boolean.class, fileName);
    }

    public static void setSerialVersionUID(long serialVersionUID) {
        // This is the only long entry: it is written with long.class and read by
        // getSerialVersionUID. Its (long) cast requires the store to return a Long; an Integer
        // would throw ClassCastException.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", serialVersionUID, long.class, fileName);
    }

    public static void setUmengMsgNumb(int umengMsgNumb) {
        // An int value read and written whole. A caller that wants to change it must read it,
        // compute the new value and pass that to this setter.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", umengMsgNumb, int.class, fileName);
    }

    public static void setAreaCode(int areaCode) {
        // areaCode, and fetalMonitorId below, are plain int entries with the same int.class tag
        // their getters use.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", areaCode, int.class, fileName);
    }

    public static void setFetalMonitorId(int fetalMonitorId) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", fetalMonitorId, int.class, fileName);
    }

    public static void setAgreement(boolean isAgreement) {
        // isAgreement has no fallback of its own in this class. Callers that want one use
        // isAgreement(boolean defaultValue).
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", isAgreement, boolean.class, fileName);
    }

    public static void setEvtalioTips(boolean isEvtalioTips) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isEvtalioTips", isEvtalioTips, boolean.class, fileName);
    }

    public static void setNotTipDoctorReply(boolean isNotTipDoctorReply) {
        // The key keeps the field name isNotTipDoctorReply exactly as its getters spell it. The
        // strings must stay identical for the flag to round-trip.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", isNotTipDoctorReply, boolean.class, fileName);
    }

    public static void setDangerOff(boolean isDangerOff) {
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", isDangerOff, boolean.class, fileName);
    }

    public static void setPermission(boolean isPermission) {
        // Read back by isPermission and its overload, which appear before the other flag getters
        // but use the same key.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", isPermission, boolean.class, fileName);
    }

    public static void setUserCategoryList(List<CategoryBean> userCategoryList) {
        // The list is passed with a null type tag, unlike the scalar setters, and is read back
        // through a raw List cast in getUserCategoryList.
        PreferenceStore.getInstance().put("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", userCategoryList, null, fileName);
    }

    public static int getLoginType() {
        // Passes null as the default, so the (int) cast needs the store to return an Integer.
        // Unboxing null throws NullPointerException.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginType", int.class, null, fileName);
    }

    public static int getLoginType(int defaultValue) {
        // Same key and tag as getLoginType(). defaultValue is boxed to Integer and handed to the
        // store as its third argument.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginType", int.class, defaultValue, fileName);
    }

    public static int getLoginChoiceState() {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", int.class, null, fileName);
    }

    public static int getLoginChoiceState(int defaultValue) {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_loginChoiceState", int.class, defaultValue, fileName);
    }

    public static boolean isPermission() {
        // Reads the key written by setPermission, and the (boolean) cast requires a Boolean result
        // from the store.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", boolean.class, null, fileName);
    }

    public static boolean isPermission(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isPermission", boolean.class, defaultValue, fileName);
    }

    public static boolean isNotTipDoctorReply() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", boolean.class, null, fileName);
    }

    public static boolean isNotTipDoctorReply(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isNotTipDoctorReply", boolean.class, defaultValue, fileName);
    }

    public static boolean isDangerOff() {
        // The isDangerOff getters mirror setDangerOff's key and boolean.class tag.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", boolean.class, null, fileName);
    }

    public static boolean isDangerOff(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isDangerOff", boolean.class, defaultValue, fileName);
    }

    public static boolean isMultiServiceTip() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", boolean.class, null, fileName);
    }

    public static boolean isMultiServiceTip(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMultiServiceTip", boolean.class, defaultValue, fileName);
    }

    public static boolean isMonitorServiceTips() {
        // The key ends in isMonitorServiceTips, plural, the same spelling setMonitorServiceTips
        // writes.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", boolean.class, null, fileName);
    }

    public static boolean isMonitorServiceTips(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isMonitorServiceTips", boolean.class, defaultValue, fileName);
    }

    public static boolean isPrivacy() {
        // Reads the privacy key. The overload below differs only in passing the caller's default
        // to the store.
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_privacy", boolean.class, null, fileName);
    }

    public static boolean isPrivacy(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_privacy", boolean.class, defaultValue, fileName);
    }

    public static boolean isRecord() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_record", boolean.class, null, fileName);
    }

    public static boolean isRecord(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_record", boolean.class, defaultValue, fileName);
    }

    public static boolean isEvtalioTips() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isEvtalioTips", boolean.class, null, fileName);
    }

    public static boolean isEvtalioTips(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isEvtalioTips", boolean.class, defaultValue, fileName);
    }

    public static boolean isAgreement() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", boolean.class, null, fileName);
    }

    public static boolean isAgreement(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isAgreement", boolean.class, defaultValue, fileName);
    }

    public static int getFetalMonitorId() {
        // Reads fetalMonitorId with int.class; like the other int getters, it unboxes whatever the
        // store returns.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", int.class, null, fileName);
    }

    public static int getFetalMonitorId(int defaultValue) {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_fetalMonitorId", int.class, defaultValue, fileName);
    }

    public static int getAreaCode() {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", int.class, null, fileName);
    }

    public static int getAreaCode(int defaultValue) {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_areaCode", int.class, defaultValue, fileName);
    }

    public static boolean isHideHot() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", boolean.class, null, fileName);
    }

    public static boolean isHideHot(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_isHideHot", boolean.class, defaultValue, fileName);
    }

    public static long getSerialVersionUID() {
        // Passes null as the default, so this read relies on the store returning a Long for the
        // (long) cast.
        return (long) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", long.class, null, fileName);
    }

    public static long getSerialVersionUID(long defaultValue) {
        return (long) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_serialVersionUID", long.class, defaultValue, fileName);
    }

    public static int getUmengMsgNumb() {
        // Reads the int written by the matching setter above, using the same key and int.class
        // tag.
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", int.class, null, fileName);
    }

    public static int getUmengMsgNumb(int defaultValue) {
        return (int) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_umengMsgNumb", int.class, defaultValue, fileName);
    }

    public static boolean isGuide() {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_guide", boolean.class, null, fileName);
    }

    public static boolean isGuide(boolean defaultValue) {
        return (boolean) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_guide", boolean.class, defaultValue, fileName);
    }

    public static List<CategoryBean> getUserCategoryList() {
        // The raw List cast is unchecked. A stored list whose elements are not CategoryBean only
        // fails when a caller reads an element as CategoryBean.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", null, null, fileName);
    }

    public static List<CategoryBean> getUserCategoryList(List<CategoryBean> defaultValue) {
        // Passes the caller's list as the default, with the same null type tag the setter uses.
        return (List) PreferenceStore.getInstance().get("com.valmelia.library.model.model.bean.LocalStateBean_userCategoryList", null, defaultValue, fileName);
    }

}
