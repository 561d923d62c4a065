/*
 * Serializable person record whose userId, name, gender, birth and week are all strings, with time
 * as a long. Unlike BabyInfoBean, the id, gender and birth are text here, so moving data between
 * the two beans needs parsing rather than a field-by-field copy.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class JaundiceUserBean implements Serializable {
    private String userId;
    private String name;
    private String gender;
    private String birth;
    private String week;
    private long time;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getWeek() {
        return week;
    }

    public long getTime() {
        return time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
