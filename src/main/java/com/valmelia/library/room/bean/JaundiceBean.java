/*
 * Room entity for the jaundice table, one measurement record per row: child, position, time, mode,
 * up to four integer values, upload and state fields, owning user and user type, a string local id
 * and free-text content. Room maps each private field to the column named in its annotation and
 * reads or writes it through the matching getter and setter. Four fields use a column name that
 * differs from the field, so queries must use the column names: recordId is mId, and secondValue,
 * thirdValue and fourthValue are value2, value3 and value4.
 */
package com.valmelia.library.room.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "jaundice")
public class JaundiceBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mId")
    private int recordId;

    /**
     * Plain column named id, not the primary key; nothing here makes it unique, so several rows
     * may share a value.
     */
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "multiType")
    private int multiType;

    @ColumnInfo(name = "childId")
    private int childId;

    @ColumnInfo(name = "position")
    private int position;

    @ColumnInfo(name = "time")
    private long time;

    @ColumnInfo(name = "value")
    private int value;

    /**
     * Stored under the column name isUpload, while the accessors are named getUpload and
     * setUpload.
     */
    @ColumnInfo(name = "isUpload")
    private boolean isUpload;

    @ColumnInfo(name = "mode")
    private int mode;

    @ColumnInfo(name = "userId")
    private int userId;

    @ColumnInfo(name = "userType")
    private int userType;

    /**
     * String identifier kept alongside the integer keys; it can be null, unlike the int columns,
     * which default to 0.
     */
    @ColumnInfo(name = "localId")
    private String localId;

    /**
     * Field and column names differ here: secondValue maps to value2, just as thirdValue and
     * fourthValue map to value3 and value4.
     */
    @ColumnInfo(name = "value2")
    private int secondValue;

    @ColumnInfo(name = "value3")
    private int thirdValue;

    @ColumnInfo(name = "value4")
    private int fourthValue;

    @ColumnInfo(name = "state")
    private int state;

    @ColumnInfo(name = "content")
    private String content;

    /**
     * The type column is separate from multiType above; both are plain ints with no range enforced
     * here.
     */
    @ColumnInfo(name = "type")
    private int type;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMultiType() {
        return multiType;
    }

    public void setMultiType(int multiType) {
        this.multiType = multiType;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean getUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
    }

    public int getFourthValue() {
        return fourthValue;
    }

    public void setFourthValue(int fourthValue) {
        this.fourthValue = fourthValue;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
