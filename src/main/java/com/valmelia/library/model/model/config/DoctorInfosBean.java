/*
 * Serializable doctor profile with a selection flag and the same name sort scheme as
 * DictionariesBean. setNameSort derives pinyin and firstLetter from name. compareTo puts the "#"
 * group after the lettered ones and otherwise orders by pinyin, ignoring case.
 */
package com.valmelia.library.model.model.config;

import util.PinyinConverter;

import java.io.Serializable;

/**
 * 医生信息
 */
public class DoctorInfosBean implements Serializable, Comparable<DoctorInfosBean> {
    private String account;
    private String avatar;
    private int gender;
    private int id;
    private String intro;
    private String name;
    private String phone;
    private String phoneAreaCode;
    private String title;
    private int type;

    private String firstLetter;
    private String pinyin;

    /**
     * 是否选中
     */
    private boolean isChoice;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * The accessors for the field isChoice are named isChoice and setChoice. The flag plays no
     * part in compareTo or setNameSort.
     */
    public boolean isChoice() {
        return isChoice;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Writing the key directly skips the A-to-Z check in setNameSort.
     */
    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Does not update pinyin or firstLetter, so call setNameSort afterwards and before sorting.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Works the same way as DictionariesBean.setNameSort. Pinyin "zhao" gives "Z", a first
     * character other than a letter A to Z gives "#", and an empty pinyin makes substring throw.
     */
    public void setNameSort() {
        // 汉字转拼音
        this.pinyin = PinyinConverter.toPinyin(name);
        //排序，只按最初一个字母
        String firstCode = pinyin.substring(0, 1).toUpperCase();

        // 正则表达式匹配判断，是否是26个字母
        if (firstCode.matches("[A-Z]")) {
            // 是，赋值
            this.firstLetter = firstCode;
        } else {
            // 否，firstLetter置为"#"
            firstLetter = "#";
        }
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Both doctors need firstLetter and pinyin set, or the comparison throws NullPointerException.
     * A "#" doctor compares greater than any lettered one, and two doctors in the same group
     * compare by pinyin, ignoring case.
     */
    @Override
    public int compareTo(DoctorInfosBean doctorInfosBean) {
        // "#" 排在字母之后
        if (firstLetter.equals("#") && !doctorInfosBean.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && doctorInfosBean.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // 否则按拼音排序
            return pinyin.compareToIgnoreCase(doctorInfosBean.getPinyin());
        }
    }
}
