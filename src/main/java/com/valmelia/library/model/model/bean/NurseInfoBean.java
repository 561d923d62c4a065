/*
 * Holds a nurse's contact record: gender as an int code, hospital name, name, phone and user id.
 * All are stored and returned without checks or formatting.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class NurseInfoBean  implements Serializable {
    /**
     * The meaning of each gender code is not defined in this class.
     */
    private int gender;
    private String hospitalName;
    private String name;
    /**
     * phone is a String, so leading zeros and separators are kept exactly as set.
     */
    private String phone;
    private int userId;

    public int getGender() {
        return gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserId() {
        return userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
