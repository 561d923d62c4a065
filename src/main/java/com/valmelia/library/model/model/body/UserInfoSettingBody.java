/*
 * Holds a user's profile and pregnancy settings in one flat mutable object: identity and names,
 * birthday, height and weight, pregnancy and birth counts, fetus count, due date and its creation
 * time, the assigned doctor, a service state and a watch rank. Every field has a plain getter and
 * setter with no checks or derived values, so the object reflects exactly what was last set. Dates
 * differ in type: the birthday is a String while the due date and both creation times are long
 * values.
 */
package com.valmelia.library.model.model.body;

public class UserInfoSettingBody {
    /**
     * Kept as text, so its format is whatever the caller sets; nothing here parses or validates
     * it.
     */
    private String birthday; //出生日期
    private int childbirthNumber; // 产次
    /**
     * These long time values have no unit fixed in this class; each reads 0 until set.
     */
    private long createDueDate; // 预产期创建时间
    private long createTime; // 创建时间
    private int doctorId; // 监护医生id
    private String doctorName; // 监护医生name
    private long dueDate;//预产期
    private int fetalQuantity; // 胎数
    /**
     * Gender is a bare int code with no meaning defined in this class; unset, it reads 0.
     */
    private int gender;
    private double height;
    /**
     * id and userId are separate ints that this class does not link; both read 0 until set.
     */
    private int id;
    private String nickName;
    private int pregnantNumber; // 孕次
    private String realName;
    /**
     * serviceState and watchRank are unchecked int codes; any int value is accepted.
     */
    private int serviceState; // 服务状态
    private int userId;
    private int watchRank;
    private double weight;//体重

    public String getBirthday() {
        return birthday;
    }

    public int getChildbirthNumber() {
        return childbirthNumber;
    }

    public long getCreateDueDate() {
        return createDueDate;
    }

    public long getCreateTime() {
        return createTime;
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

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public int getGender() {
        return gender;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public String getRealName() {
        return realName;
    }

    public int getServiceState() {
        return serviceState;
    }

    public int getUserId() {
        return userId;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public double getWeight() {
        return weight;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setCreateDueDate(long createDueDate) {
        this.createDueDate = createDueDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
