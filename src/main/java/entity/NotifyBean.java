/*
 * Room entity for the notify table, holding one locally stored notification with its owner,
 * category, type, title, content, time text, notification id and a flag. Each private field maps
 * to a column of the same name and has a plain getter and setter, which Room uses to read and
 * write rows. Implementing Serializable lets a whole bean be written with Java serialization.
 */
package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "notify")
public class NotifyBean implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert is treated as unset, and Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "userId")
    private int userId;

    @ColumnInfo(name = "userType")
    private int userType;

    @ColumnInfo(name = "notifyCategory")
    private int notifyCategory;

    @ColumnInfo(name = "notifyTitle")
    private String notifyTitle;

    @ColumnInfo(name = "notifyContent")
    private String notifyContent;

    /**
     * Stored as text exactly as given, not as a number.
     */
    @ColumnInfo(name = "notifyTime")
    private String notifyTime;

    @ColumnInfo(name = "notifyType")
    private int notifyType;

    @ColumnInfo(name = "notifyId")
    private String notifyId;

    /**
     * Room stores the boolean as an INTEGER column holding 0 or 1.
     */
    @ColumnInfo(name = "isNotify")
    private boolean isNotify;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getNotifyCategory() {
        return notifyCategory;
    }

    public void setNotifyCategory(int notifyCategory) {
        this.notifyCategory = notifyCategory;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean isNotify) {
        this.isNotify = isNotify;
    }
}
