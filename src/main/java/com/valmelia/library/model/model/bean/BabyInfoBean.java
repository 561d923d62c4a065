/*
 * Serializable record of a baby: id, name, birthday as a long, gender as an int, birthWeeks as
 * text and weight as an int. Each field has a getter and setter that copy the value directly, with
 * no checks. Unset numbers read 0 and unset strings read null, so callers must handle a missing
 * name or birthWeeks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class BabyInfoBean implements Serializable {
    private int id;
    private String name;
    private long birthday;
    private int gender;
    private String birthWeeks;
    private int weight;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthWeeks() {
        return birthWeeks;
    }

    public int getWeight() {
        return weight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthWeeks(String birthWeeks) {
        this.birthWeeks = birthWeeks;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
