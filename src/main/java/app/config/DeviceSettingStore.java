/*
 * Persists device settings through the shared DataStore singleton, one entry per setting, and
 * holds no state of its own. Each setting has a setter that calls save with a key, the value, a
 * type token and a group name. It also has two getters that call get with the same key, token and
 * group: one forwards the caller's fallback and the other passes null. Every key here uses the
 * same prefix followed by the setting's own suffix, and every entry uses the same group name.
 * Values are stored with no range or consistency checks.
 */
package app.config;

import storage.DataStore;

/**
 * Has only static methods and no fields, so nothing is cached here and each call goes back to
 * DataStore.getInstance().
 */
public class DeviceSettingStore {

    // 设备设置状态
    public static void setCurrentStatus(int currentStatus) {
        // Uses int.class as the type token, the same token both getters below pass. The key, token
        // and group literals must be kept identical across this setter and its two getters, or
        // reads will look somewhere other than where writes went.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", currentStatus, int.class, "lkn_device_setting_bean");
    }

    /**
     * Forwards the caller's fallback as the third argument to get; whether it comes back is
     * decided inside DataStore. The (int) cast on the returned object unboxes an Integer, so a
     * null result throws NullPointerException.
     */
    public static int getCurrentStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    /**
     * Same lookup with a null fallback. Because of the (int) unboxing, this overload returns
     * normally only when the store hands back a non-null Integer, for example after
     * setCurrentStatus has saved a value under this key.
     */
    public static int getCurrentStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_currentStatus", int.class, null, "lkn_device_setting_bean");
    }


    // 蓝牙模式
    public static void setBluetoothMode(int bluetoothMode) {
        // Any int is accepted and written unchanged; which numbers are meaningful is left to the
        // callers that read it back.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", bluetoothMode, int.class, "lkn_device_setting_bean");
    }

    public static int getBluetoothMode(int defaultValue) {
        // Example: after setBluetoothMode(2), getBluetoothMode(0) asks get for this key with
        // fallback 0 and returns whatever Integer the store yields, expected to be the saved 2.
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getBluetoothMode() {
        // The no-arg form follows the same null-unboxing rule as getCurrentStatus().
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_bluetoothMode", int.class, null, "lkn_device_setting_bean");
    }

    // TOCO校零
    public static void setTocoReset(int tocoReset) {
        // The key suffix matches the field name, as for every setting in this class. Renaming the
        // method leaves the key alone, but editing the literal means the getters no longer look
        // under the key that earlier saves used.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", tocoReset, int.class, "lkn_device_setting_bean");
    }

    public static int getTocoReset(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getTocoReset() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoReset", int.class, null, "lkn_device_setting_bean");
    }

    // 自动时间
    public static void setAutoTime(int autoTime) {
        // Each call writes one entry only. Updating several settings takes one save per setting,
        // and nothing here groups them into a single step.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", autoTime, int.class, "lkn_device_setting_bean");
    }

    public static int getAutoTime(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAutoTime() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_autoTime", int.class, null, "lkn_device_setting_bean");
    }

    // 报警档位
    public static void setAlarmLevel(int alarmLevel) {
        // The alarm settings that follow are separate entries with no link between them in this
        // class, so changing one never touches another.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", alarmLevel, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmLevel(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmLevel() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLevel", int.class, null, "lkn_device_setting_bean");
    }

    // 报警音量
    public static void setAlarmVolume(int alarmVolume) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", alarmVolume, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmVolume(int defaultValue) {
        // Returns the stored volume as an int after unboxing; no clamping is applied on the way
        // out, just as none is applied on the way in.
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmVolume() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmVolume", int.class, null, "lkn_device_setting_bean");
    }

    // 报警延时
    public static void setAlarmDelay(int alarmDelay) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", alarmDelay, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmDelay(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmDelay() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmDelay", int.class, null, "lkn_device_setting_bean");
    }

    // 报警下限
    public static void setAlarmLower(int alarmLower) {
        // Neither limit setter reads the other entry, so the order of the lower and upper limits
        // is whatever callers write.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", alarmLower, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmLower(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmLower() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmLower", int.class, null, "lkn_device_setting_bean");
    }

    // 报警上限
    public static void setAlarmHigh(int alarmHigh) {
        // Stored under its own key, separate from alarmLower; a caller that needs both limits
        // makes two get calls.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", alarmHigh, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmHigh(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmHigh() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmHigh", int.class, null, "lkn_device_setting_bean");
    }

    // 报警开关
    public static void setAlarmStatus(int alarmStatus) {
        // Like the other switches in this class, the on/off state is saved as an int rather than a
        // boolean, so the setter and getters all use int.class.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", alarmStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getAlarmStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getAlarmStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_alarmStatus", int.class, null, "lkn_device_setting_bean");
    }

    // 在线/离线
    public static void setOnlineStatus(int onlineStatus) {
        // Written and read like every other int setting, with the same key, token and group passed
        // on each call.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", onlineStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getOnlineStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getOnlineStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_onlineStatus", int.class, null, "lkn_device_setting_bean");
    }

    // 曲线间隔
    public static void setCurveIntervalStatus(int curveIntervalStatus) {
        // One entry per call, with no validation of the interval value.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", curveIntervalStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getCurveIntervalStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getCurveIntervalStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_curveIntervalStatus", int.class, null, "lkn_device_setting_bean");
    }

    // 监护时长
    public static void setMonitoringTheLength(int monitoringTheLength) {
        // Stored as a raw int; any unit the value carries is decided by the callers.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", monitoringTheLength, int.class, "lkn_device_setting_bean");
    }

    public static int getMonitoringTheLength(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", int.class, defaultValue, "lkn_device_setting_bean");
    }

    public static int getMonitoringTheLength() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_monitoringTheLength", int.class, null, "lkn_device_setting_bean");
    }

    // 场景
    public static void setScene(String scene) {
        // The only String setting here. It passes String.class, and both getters cast to String
        // instead of unboxing.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", scene, String.class, "lkn_device_setting_bean");
    }

    public static String getScene(String defaultValue) {
        // A null returned by the store reaches the caller as null, since a String cast does not
        // unbox.
        return (String) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", String.class, defaultValue, "lkn_device_setting_bean");
    }

    public static String getScene() {
        // Can return null when the store yields null for the null fallback, unlike the int
        // getters, which throw in that case.
        return (String) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_scene", String.class, null, "lkn_device_setting_bean");
    }

    // AFM设置
    public static void setAfmStatus(int afmStatus) {
        // From here on, the no-arg getter is declared before the defaulted one; the order of
        // overloads has no effect on behaviour.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", afmStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getAfmStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getAfmStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_afmStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    // 单双显状态
    public static void setSingleDoubleStatus(int singleDoubleStatus) {
        // Saved as an int like the other display-related states, using this class's shared group
        // name.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", singleDoubleStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getSingleDoubleStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getSingleDoubleStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_singleDoubleStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    // MHR开关状态
    public static void setMhrStatus(int mhrStatus) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", mhrStatus, int.class, "lkn_device_setting_bean");
    }

    /**
     * Needs a non-null Integer from the store, for the same unboxing reason as the other no-arg
     * int getters.
     */
    public static int getMhrStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getMhrStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_mhrStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }


    // TOCO开关状态
    public static void setTocoStatus(int tocoStatus) {
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", tocoStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getTocoStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getTocoStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_tocoStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }

    // FM计数存储
    public static void setFmCount(int fmCount) {
        // Overwrites the stored count with the given value and adds nothing to it. To count, a
        // caller reads with getFmCount, adds, and saves again, and this class puts no locking
        // around that read-then-write.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", fmCount, int.class, "lkn_device_setting_bean");
    }

    public static int getFmCount() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", int.class, null, "lkn_device_setting_bean");
    }

    public static int getFmCount(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_fmCount", int.class, defaultValue, "lkn_device_setting_bean");
    }

    // 厂家模式存储
    public static void setFactoryMode(int factoryMode) {
        // Uses the same key pattern and group as every other setting in this class.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", factoryMode, int.class, "lkn_device_setting_bean");
    }

    public static int getFactoryMode() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", int.class, null, "lkn_device_setting_bean");
    }

    public static int getFactoryMode(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_factoryMode", int.class, defaultValue, "lkn_device_setting_bean");
    }


    // 界面设置状态
    public static void setInterfaceSettingsStatus(int interfaceSettingsStatus) {
        // Last setting in the class; it follows the same three-method pattern as the others.
        DataStore.getInstance().save("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", interfaceSettingsStatus, int.class, "lkn_device_setting_bean");
    }

    public static int getInterfaceSettingsStatus() {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", int.class, null, "lkn_device_setting_bean");
    }

    public static int getInterfaceSettingsStatus(int defaultValue) {
        return (int) DataStore.getInstance().get("com.valmelia.library.model.model.bean.DeviceSettingBean_interfaceSettingsStatus", int.class, defaultValue, "lkn_device_setting_bean");
    }
}
