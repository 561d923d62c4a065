/*
 * Serializable profile of a person: birthday and due date as longs, pregnancy and birth counts,
 * height, weight, record number, phone and name. It has getters and setters only, with no unit
 * conversion or validation.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

//其他孕妇
public class HisUserInfoBean implements Serializable {

    /**
     * birthday and dueDate are raw long values; this class does no date parsing or formatting.
     */
    private long birthday;//出生年月日
    private int childbirthNumber; // 产次
    private long dueDate;// 预产期
    /**
     * Height and weight are ints, so fractional values can't be stored here; a caller must round
     * or truncate before setting them.
     */
    private int height; //身高
    /**
     * The record number and the phone number are Strings, which keeps leading zeros and symbols
     * such as "+" that a numeric type would drop.
     */
    private String medicalHistory;  //病历号
    private String phoneNumber;       //手机号
    private int pregnantNumber;   //孕次
    private String userName;    //用户名称
    private int weight;    //体重


    public long getBirthday() {
        return birthday;
    }

    public int getChildbirthNumber() {
        return childbirthNumber;
    }

    public long getDueDate() {
        return dueDate;
    }

    public int getHeight() {
        return height;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public String getUserName() {
        return userName;
    }

    public int getWeight() {
        return weight;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
