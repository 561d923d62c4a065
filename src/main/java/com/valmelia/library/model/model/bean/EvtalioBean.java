/*
 * Holds one person's record (identity, contact, pregnancy and hospital fields, child list and
 * order state) and adds an alphabetical sort key. setNameSort turns name into pinyin and a single
 * uppercase index letter, or "#" when none can be made. compareTo orders beans by those two keys
 * and puts "#" last. Because compareTo reads the keys without computing them, setNameSort must run
 * on every bean, after name is set, before a list of them is sorted. The other members are plain
 * accessors and flags.
 */
package com.valmelia.library.model.model.bean;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;

import util.PinyinConverter;

import java.io.Serializable;
import java.util.List;

public class EvtalioBean implements Serializable, Comparable<EvtalioBean> {

    private int userType;
    private int partnersId;
    private String dealerName;
    private int type;
    private UserOrderStateBean userOrderState;
    private int id;
    private String name;
    private String phone;
    private String gestationalWeek;
    private long dueDate;
    private String hospitalId;
    private String hospitalName;
    private String chatId;
    private List<BabyInfoBean> childInfos;
    private String firstLetter;//首字母
    private String pinyin;  //拼音

    private int childbirthNumber;
    private int age;
    private String avatar;
    private int gender;

    private int pregnantNumber;


    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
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

    public String getDealerName() {
        return dealerName;
    }

    public long getDueDate() {
        return dueDate;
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

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPartnersId() {
        return partnersId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPregnantNumber() {
        return pregnantNumber;
    }

    public int getType() {
        return type;
    }

    public UserOrderStateBean getUserOrderState() {
        return userOrderState;
    }

    public int getUserType() {
        return userType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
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

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilds pinyin and firstLetter from name. Both are cleared first, so a bean whose name
     * changed, or whose new name can't be converted, does not keep the keys of the old name.
     */
    public void setNameSort() {
        pinyin = null;
        firstLetter = null;
        if (!TextUtils.isEmpty(name)) {
            // Conversion is tried only when StringUtils.isSinogram accepts the first character or
            // it is a Java letter. Otherwise pinyin stays null and the bean falls to "#" below.
            if (StringUtils.isSinogram("" + name.charAt(0)) || Character.isLetter(name.charAt(0))) {
                pinyin = PinyinConverter.toPinyin(name);
                if (!TextUtils.isEmpty(pinyin)) {
                    // Takes the first character of the converted text and uppercases it, so a
                    // pinyin of "zhangsan" gives "Z". The emptiness check above keeps substring
                    // from throwing on an empty result.
                    firstLetter = pinyin.substring(0, 1).toUpperCase();
                }
            }
            // Anything that is not a single ASCII capital becomes "#". That covers a null key from
            // a skipped conversion and a first character such as "É" or a digit that fails the
            // [A-Z] pattern.
            if (TextUtils.isEmpty(firstLetter) || !firstLetter.matches("[A-Z]")) {
                firstLetter = "#";
            }
        } else {
            // An empty or null name gets "#", and pinyin stays null.
            firstLetter = "#";
        }
    }

    public void setPartnersId(int partnersId) {
        this.partnersId = partnersId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPregnantNumber(int pregnantNumber) {
        this.pregnantNumber = pregnantNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserOrderState(UserOrderStateBean userOrderState) {
        this.userOrderState = userOrderState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    private boolean isChoice;


    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    private boolean monitorState;

    public boolean isMonitorState() {
        return monitorState;
    }

    public void setMonitorState(boolean monitorState) {
        this.monitorState = monitorState;
    }

    private int watchRank;

    public int getWatchRank() {
        return watchRank;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    /**
     * Puts beans with an index letter before those under "#", then orders by pinyin ignoring case.
     * Throws NullPointerException while firstLetter is still null on either side, which holds
     * until setNameSort or setFirstLetter has run.
     */
    @Override
    public int compareTo(EvtalioBean o) {

        if (firstLetter.equals("#") && !o.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.getFirstLetter().equals("#")) {
            return -1;
        } else {

            // Reached when both beans are under "#" or both have letters. When the keys come from
            // setNameSort, a missing pinyin only occurs under "#", because a letter is set only
            // from a non-empty pinyin.
            if (TextUtils.isEmpty(pinyin) || TextUtils.isEmpty(o.getPinyin())) {
                // Boolean.compare orders false before true, so a bean without pinyin sorts ahead
                // of one with it. This empty and the other "li" gives compare(false, true) = -1;
                // both empty gives 0.
                return Boolean.compare(!TextUtils.isEmpty(pinyin), !TextUtils.isEmpty(o.getPinyin()));
            }
            // Case-insensitive, so "li" and "Li" compare as 0, and "li" against "wang" is
            // negative, which puts it first.
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }


    }
}
