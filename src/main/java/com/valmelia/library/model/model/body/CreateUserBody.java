/*
 * Collects the details entered to create a patient or user: identity, contact, body measurements,
 * dates, the assigned hospital and doctor, a device, and service package choices. It is a
 * Serializable bean with only the implicit no-argument constructor, so each value is set
 * separately and unset numbers read as 0. No field is checked or derived from another; for
 * example, age and birthday are stored side by side and nothing keeps them consistent.
 */
package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.PackageInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 *    desc   : 创建患者/用户 使用
 */
public class CreateUserBody implements Serializable {
    private String name;         // 姓名
    private String identityNumber; // 身份证
    private int areaCode;      // 区域码

    private String phone;          // 手机号
    /**
     * Height is kept as text while weight is a double, so height is passed on exactly as it was
     * set.
     */
    private String height;              // 身高
    private int age;               // 年龄
    private int gender;  // 性别

    private int hospitalId;          // 医院编号
    private int doctorId;           // 医生编号
    /**
     * Both dates are longs, so an unset date reads as 0 rather than null.
     */
    private long birthday;        // 出生年月
    private long dueDate;           // 预产期
    private double weight;  // 体重
    private String deviceSn; // 合作项目 SN号

    private String doctorName;

    /**
     * deviceId and deviceSn are separate fields, and neither is filled in from the other.
     */
    private int deviceId;
    // 服务
    private List<PackageInfoBean> packages;
    /**
     * A single package can also be given through packageId, packageName and quantity alongside the
     * packages list. This class keeps both forms and does not choose between them.
     */
    private int packageId;
    private String packageName;
    private int quantity; // 时长
    /**
     * Like gender, userType is a plain int code with no constants defined here.
     */
    private int userType; // 客户类型

    public int getAge() {
        return age;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public long getDueDate() {
        return dueDate;
    }

    public int getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getName() {
        return name;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<PackageInfoBean> getPackages() {
        return packages;
    }

    public String getPhone() {
        return phone;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUserType() {
        return userType;
    }

    public double getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list show up here.
     */
    public void setPackages(List<PackageInfoBean> packages) {
        this.packages = packages;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
