/*
 * Room entity for the monitor table describing one recorded session. It holds start and end times,
 * a data id, a chat id, the owning user, a device type, a further long time and a file name, plus
 * three boolean flags for upload, online and packaged state. Room maps each field to its annotated
 * column through the get/set pairs. Every column name equals its field name except isPackaged,
 * which is stored as isPackage.
 */
package com.valmelia.library.room.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "monitor")
public class MonitorBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "dataId")
    private int dataId;

    @ColumnInfo(name = "startTime")
    private long startTime;

    @ColumnInfo(name = "endTime")
    private long endTime;

    @ColumnInfo(name = "chatId")
    private String chatId;

    @ColumnInfo(name = "userId")
    private int userId;

    @ColumnInfo(name = "deviceType")
    private int deviceType;

    @ColumnInfo(name = "milTime")
    private long milTime;

    @ColumnInfo(name = "fileName")
    private String fileName;

    /**
     * All three boolean flags start false in a new bean and are read through getUpload, getOnline
     * and getPackaged.
     */
    @ColumnInfo(name = "isUpload")
    private boolean isUpload;

    @ColumnInfo(name = "isOnline")
    private boolean isOnline;

    /**
     * The column name isPackage has no trailing d, unlike the field, so queries must use
     * isPackage.
     */
    @ColumnInfo(name = "isPackage")
    private boolean isPackaged;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getMilTime() {
        return milTime;
    }

    public void setMilTime(long milTime) {
        this.milTime = milTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean getUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean getOnline() {
        return isOnline;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean getPackaged() {
        return isPackaged;
    }

    public void setPackaged(boolean isPackaged) {
        this.isPackaged = isPackaged;
    }
}
