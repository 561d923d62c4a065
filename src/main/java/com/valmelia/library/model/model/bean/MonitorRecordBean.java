/*
 * Wraps one record entry: the upload item it refers to, the user info attached to it, the hasOwner
 * and hasTransferRecord flags and an isChoice flag, all as plain fields with accessors.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorRecordBean implements Serializable {


    /**
     * hasOwner : true
     * hasTransferRecord : true
     */

    private boolean hasOwner;
    private boolean hasTransferRecord;
    private MonitorUpLoadItemBean fetalMonitorData;
    private UserInfoBean userInfo;
    /**
     * Not in the sample above; its accessors are isChoice() and setChoice, so bean tools call this
     * property choice, and it starts false.
     */
    private boolean isChoice;

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public boolean isHasOwner() {
        return hasOwner;
    }

    public void setHasOwner(boolean hasOwner) {
        this.hasOwner = hasOwner;
    }

    public boolean isHasTransferRecord() {
        return hasTransferRecord;
    }

    public void setHasTransferRecord(boolean hasTransferRecord) {
        this.hasTransferRecord = hasTransferRecord;
    }

    public MonitorUpLoadItemBean getFetalMonitorData() {
        return fetalMonitorData;
    }

    public void setFetalMonitorData(MonitorUpLoadItemBean fetalMonitorData) {
        this.fetalMonitorData = fetalMonitorData;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


}
