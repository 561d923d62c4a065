/*
 * Models a user profile as a serializable bean whose many fields pass through plain accessors,
 * plus one derived sort key. setNameSort derives pinyin and firstLetter from name, and compareTo
 * orders beans by those two fields. It puts the "#" group after the A–Z group and compares pinyin
 * case-insensitively inside a group. setName does not refresh the keys, so the order is setName,
 * then setNameSort on every bean, then sorting. compareTo reads firstLetter on both beans, which
 * is null until setNameSort or setFirstLetter runs, and calling equals on it then throws
 * NullPointerException.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import util.PinyinConverter;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable, Comparable<UserInfoBean> {
    /**
     * Fixed serialization id; changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4928662852446733772L;

    private int id;
    private String name;
    private String nickName;
    private String realName;
    private String phone;
    private int category;
    private int gender;
    private double weight;
    private double height;
    private String gestationalWeek;
    private String cycleNumb;
    private int pregnantNumber;
    private int childbirthNumber;
    private long birthday;
    private String idCard;
    private String intro;
    private String avatar;
    private int doctorId;
    private int serviceState;
    private int watchRank;
    private boolean monitorState;
    private boolean hasVipState;
    private int userType;
    private int userId;
    private String openId;
    private String unionId;
    private String chatId;
    private int hospitalId;
    private String hospitalName;
    /**
     * Nested bean fields such as this one are written along with the user under Java
     * serialization, which throws NotSerializableException if a non-null nested value's class is
     * not Serializable.
     */
    private HospitalInfoBean hospitalInfo;
    private int partnersId;
    private int dutyDoctorCategory;
    private String title;
    private String doctorName;
    private CenterInfoBean centerInfo;
    private long createTime;
    private long createDueDate;
    private long dueDate;
    private int pregnantDateNumb;
    private int type;
    private int personnelType;
    private String dealerName;
    private CreateUserStateBean createUserState;
    private String email;
    private long expectTime;
    private int fetalQuantity;
    private int pushNotifyState;
    private UserOrderStateBean userOrderState;
    /**
     * The setter and getter pass the same list reference through without copying, so edits to the
     * caller's list show in this bean.
     */
    private List<BabyInfoBean> childInfos;
    private boolean hasExistence;

    /**
     * Defaults to false and plays no part in sorting; only isChoice and setChoice touch it here.
     */
    private boolean isChoice;
    /**
     * 名字全拼字符串
     * 用做排序
     */
    private String pinyin;
    /**
     * 首字母
     * 用做排序
     */
    private String firstLetter;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getCategory() {
        return category;
    }

    public CenterInfoBean getCenterInfo() {
        return centerInfo;
    }

    public String getChatId() {
        return chatId;
    }

    public List<BabyInfoBean> getChildInfos() {
        return childInfos;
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

    public CreateUserStateBean getCreateUserState() {
        return createUserState;
    }

    public String getCycleNumb() {
        return cycleNumb;
    }

    public String getDealerName() {
        return dealerName;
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

    public int getDutyDoctorCategory() {
        return dutyDoctorCategory;
    }

    public String getEmail() {
        return email;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getGender() {
        return gender;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public double getHeight() {
        return height;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public HospitalInfoBean getHospitalInfo() {
        return hospitalInfo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPartnersId() {
        return partnersId;
    }

    public int getPersonnelType() {
        return personnelType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPregnantDateNumb() {
        return pregnantDateNumb;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public int getPushNotifyState() {
        return pushNotifyState;
    }

    public String getRealName() {
        return realName;
    }

    public int getServiceState() {
        return serviceState;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getUserId() {
        return userId;
    }

    public UserOrderStateBean getUserOrderState() {
        return userOrderState;
    }

    public int getUserType() {
        return userType;
    }

    public int getWatchRank() {
        return watchRank;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isHasExistence() {
        return hasExistence;
    }

    public boolean isHasVipState() {
        return hasVipState;
    }

    public boolean isMonitorState() {
        return monitorState;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCenterInfo(CenterInfoBean centerInfo) {
        this.centerInfo = centerInfo;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChildInfos(List<BabyInfoBean> childInfos) {
        this.childInfos = childInfos;
    }

    public void setChildbirthNumber(int childbirthNumber) {
        this.childbirthNumber = childbirthNumber;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setCreateDueDate(long createDueDate) {
        this.createDueDate = createDueDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserState(CreateUserStateBean createUserState) {
        this.createUserState = createUserState;
    }

    public void setCycleNumb(String cycleNumb) {
        this.cycleNumb = cycleNumb;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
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

    public void setDutyDoctorCategory(int dutyDoctorCategory) {
        this.dutyDoctorCategory = dutyDoctorCategory;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGestationalWeek(String gestationalWeek) {
        this.gestationalWeek = gestationalWeek;
    }

    public void setHasExistence(boolean hasExistence) {
        this.hasExistence = hasExistence;
    }

    public void setHasVipState(boolean hasVipState) {
        this.hasVipState = hasVipState;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalInfo(HospitalInfoBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMonitorState(boolean monitorState) {
        this.monitorState = monitorState;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilds the sort keys from the current name and must be rerun after each setName. Only the
     * name's first character decides whether conversion runs. The converter result's first
     * character, uppercased, becomes firstLetter if it is A–Z, otherwise "#". For example, a
     * result of "zhangsan" gives pinyin "zhangsan" and firstLetter "Z", while a result of "3d" or
     * "" gives "#".
     */
    public void setNameSort() {
        // Both keys are cleared first so values from an earlier name cannot survive when the new
        // name yields none.
        this.pinyin = null;
        this.firstLetter = null;
        if (!TextUtils.isEmpty(name)) {
            // The char is turned into a one-character String for isSinogram. A name whose first
            // character neither check accepts skips the converter, leaving pinyin null and ending
            // up in "#".
            if (StringUtils.isSinogram(name.charAt(0) + "") ||
                    Character.isLetter(name.charAt(0))) {
                this.pinyin = PinyinConverter.toPinyin(this.name);
                // Skips a null result and guards substring(0, 1), which would throw
                // StringIndexOutOfBoundsException on an empty one.
                if (!TextUtils.isEmpty(this.pinyin)) {
                    this.firstLetter = this.pinyin.substring(0, 1).toUpperCase();
                }
            }
            // matches needs the whole string to be one character from A to Z. A digit, symbol or
            // non-ASCII letter from the converter, or no result at all, therefore falls into the
            // "#" group.
            if (TextUtils.isEmpty(this.firstLetter) || !this.firstLetter.matches("[A-Z]")) {
                this.firstLetter = "#";
            }
        } else {
            // A null or empty name gets "#" with pinyin left null, so it sorts in the "#" group
            // ahead of any entry there that has pinyin.
            this.firstLetter = "#";
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPartnersId(int partnersId) {
        this.partnersId = partnersId;
    }

    public void setPersonnelType(int personnelType) {
        this.personnelType = personnelType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPregnantDateNumb(int pregnantDateNumb) {
        this.pregnantDateNumb = pregnantDateNumb;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setPushNotifyState(int pushNotifyState) {
        this.pushNotifyState = pushNotifyState;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserOrderState(UserOrderStateBean userOrderState) {
        this.userOrderState = userOrderState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 for different users whose pinyin match ignoring case, or whose pinyin are both
     * empty within one group. Sorted sets and maps therefore treat such users as one key, while
     * Collections.sort, being stable, keeps their input order.
     */
    @Override
    public int compareTo(UserInfoBean userInfoBean) {
        // Returns 1 so this bean in the "#" group sorts after another bean in the A–Z group; the
        // next branch is the mirror case. Within the A–Z group, ordering by pinyin ignoring case
        // also orders by firstLetter when both came from setNameSort, since firstLetter is
        // pinyin's first character uppercased.
        if (firstLetter.equals("#") && !userInfoBean.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && userInfoBean.getFirstLetter().equals("#")) {
            return -1;
        } else {
            String otherPinyin = userInfoBean.getPinyin();
            if (TextUtils.isEmpty(pinyin) || TextUtils.isEmpty(otherPinyin)) {
                // Any empty pinyin sorts first: this empty and other "li" gives 0 - 1 = -1, the
                // reverse gives 1 - 0 = 1, and both empty gives 0.
                return (TextUtils.isEmpty(pinyin) ? 0 : 1) - (TextUtils.isEmpty(otherPinyin) ? 0 : 1);
            }
            // Case-insensitive, so "Li" and "li" tie at 0; with a shared prefix the shorter sorts
            // first, e.g. "li" before "liming".
            return pinyin.compareToIgnoreCase(otherPinyin);
        }
    }
}
