/*
 * Room entity mapped to the gestation table, one row per day, with height, weight, baby and mother
 * stored as text columns. Room reads and writes rows through the public getters and setters, and
 * each column name equals its field name.
 */
package com.valmelia.library.room.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "gestation")
public class GestationBean implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "day")
    private int day;

    @ColumnInfo(name = "height")
    private String height;

    @ColumnInfo(name = "weight")
    private String weight;

    @ColumnInfo(name = "baby")
    private String baby;

    @ColumnInfo(name = "mother")
    private String mother;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBaby() {
        return baby;
    }

    public void setBaby(String baby) {
        this.baby = baby;
    }

    public String getMother() {
        return mother;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }
}
