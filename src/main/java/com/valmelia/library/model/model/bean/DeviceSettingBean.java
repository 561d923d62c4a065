/*
 * Holds a set of device settings: twenty int values plus one String, all declared public. Each
 * setting also has a getter and a setter that only return or assign the field. Because the fields
 * are public, code may also read or write them directly; that has the same effect, since no setter
 * validates, clamps or notifies anything. Settings never assigned keep 0, and scene keeps null.
 */
package com.valmelia.library.model.model.bean;

/**
 * 设备设置
 */
public class DeviceSettingBean {

    /**
     * alarmHigh : 150
     * autoTime : 120
     * alarmDelay : 40
     * alarmVolume : 1
     * currentStatus : 1
     * alarmLower : 110
     * mhrStatus : 120
     * alarmStatus : 2
     */

    public int alarmHigh;
    public int autoTime;
    public int alarmDelay;
    public int alarmVolume;
    /**
     * The status fields are plain ints with no set of allowed values enforced here, so any int,
     * including 0 when unset, can be stored.
     */
    public int currentStatus;
    public int alarmLower;
    public int mhrStatus;
    public int alarmStatus;
    /**
     * The fields from onlineStatus downward are not in the sample above. When the source data
     * lacks them, they keep their Java default of 0.
     */
    public int onlineStatus;
    /**
     * scene is the only non-int setting. It is null when never assigned, so comparisons should
     * guard against null before calling methods on it.
     */
    public String scene;
    public int singleDoubleStatus;
    public int tocoStatus;
    public int tocoReset;
    public int alarmLevel;
    public int fmCount;
    public int afmStatus;
    /**
     * This int has no unit conversion or range check. Its value is stored exactly as given.
     */
    public int monitoringTheLength;
    public int interfaceSettingsStatus;
    public int curveIntervalStatus;
    public int bluetoothMode;
    /**
     * Like the other fields, this can be changed through setFactoryMode or by direct assignment,
     * and both paths give the same result.
     */
    public int factoryMode;

    public int getAfmStatus() {
        return afmStatus;
    }

    public void setAfmStatus(int afmStatus) {
        this.afmStatus = afmStatus;
    }

    public int getAlarmHigh() {
        return alarmHigh;
    }

    public void setAlarmHigh(int alarmHigh) {
        this.alarmHigh = alarmHigh;
    }

    public int getAutoTime() {
        return autoTime;
    }

    public void setAutoTime(int autoTime) {
        this.autoTime = autoTime;
    }

    public int getAlarmDelay() {
        return alarmDelay;
    }

    public void setAlarmDelay(int alarmDelay) {
        this.alarmDelay = alarmDelay;
    }

    public int getAlarmVolume() {
        return alarmVolume;
    }

    public void setAlarmVolume(int alarmVolume) {
        this.alarmVolume = alarmVolume;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getAlarmLower() {
        return alarmLower;
    }

    public void setAlarmLower(int alarmLower) {
        this.alarmLower = alarmLower;
    }

    public int getMhrStatus() {
        return mhrStatus;
    }

    public void setMhrStatus(int mhrStatus) {
        this.mhrStatus = mhrStatus;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getSingleDoubleStatus() {
        return singleDoubleStatus;
    }

    public void setSingleDoubleStatus(int singleDoubleStatus) {
        this.singleDoubleStatus = singleDoubleStatus;
    }

    public int getTocoStatus() {
        return tocoStatus;
    }

    public void setTocoStatus(int tocoStatus) {
        this.tocoStatus = tocoStatus;
    }

    public int getTocoReset() {
        return tocoReset;
    }

    public void setTocoReset(int tocoReset) {
        this.tocoReset = tocoReset;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public int getFmCount() {
        return fmCount;
    }

    public void setFmCount(int fmCount) {
        this.fmCount = fmCount;
    }

    public int getMonitoringTheLength() {
        return monitoringTheLength;
    }

    public void setMonitoringTheLength(int monitoringTheLength) {
        this.monitoringTheLength = monitoringTheLength;
    }

    public int getInterfaceSettingsStatus() {
        return interfaceSettingsStatus;
    }

    public void setInterfaceSettingsStatus(int interfaceSettingsStatus) {
        this.interfaceSettingsStatus = interfaceSettingsStatus;
    }

    public int getCurveIntervalStatus() {
        return curveIntervalStatus;
    }

    public void setCurveIntervalStatus(int curveIntervalStatus) {
        this.curveIntervalStatus = curveIntervalStatus;
    }

    public int getBluetoothMode() {
        return bluetoothMode;
    }

    public void setBluetoothMode(int bluetoothMode) {
        this.bluetoothMode = bluetoothMode;
    }

    public int getFactoryMode() {
        return factoryMode;
    }

    public void setFactoryMode(int factoryMode) {
        this.factoryMode = factoryMode;
    }


}
