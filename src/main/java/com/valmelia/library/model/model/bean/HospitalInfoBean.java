/*
 * Holds a hospital's details (contact numbers, address, deposit, level, region, doctor list,
 * feature flags and selection flags) and, like EvtalioBean, derives a pinyin sort key and an index
 * letter from name. setNameSort fills pinyin and firstLetter. compareTo orders by them, with "#"
 * entries last and the rest by pinyin ignoring case. setNameSort must run on every bean before
 * sorting, because compareTo reads both keys directly. Apart from those two methods the class is
 * getters and setters.
 */
package com.valmelia.library.model.model.bean;

import com.valmelia.library.model.model.config.DoctorInfosBean;

import util.PinyinConverter;

import java.io.Serializable;
import java.util.List;

public class HospitalInfoBean implements Serializable,Comparable<HospitalInfoBean> {

    private String address;
    private double deviceDeposit;
    private String hospitalName;
    private int id;
    private String intro;
    /**
     * setNameSort builds the sort keys from this field; hospitalName is a separate field that the
     * sorting code never reads.
     */
    private String name;
    private String photo;
    private String serviceTel;
    private int type;
    private String introUrl;

    private boolean isChoice;

    private int level;//医院等级
    private String nurseTel;//护士站电话
    private String region;//所属地区

    private int businessMode;//经营模式
    private List<DoctorInfosBean> doctorInfos;

    private String summary;//医院简介
    private int showAmountState;
    private String qrCodeUrl; //医院小程序二维码地址
    private boolean fetalRealtimeMonitorState;  //医院是否开通云胎心开关
    private boolean hasAgreementAutograph;
    private boolean hasCustomerService;
    private boolean hasVendingMachine;

    public boolean isFetalRealtimeMonitorState() {
        return fetalRealtimeMonitorState;
    }

    public void setFetalRealtimeMonitorState(boolean fetalRealtimeMonitorState) {
        this.fetalRealtimeMonitorState = fetalRealtimeMonitorState;
    }

    public boolean isHasAgreementAutograph() {
        return hasAgreementAutograph;
    }

    public void setHasAgreementAutograph(boolean hasAgreementAutograph) {
        this.hasAgreementAutograph = hasAgreementAutograph;
    }

    public boolean isHasCustomerService() {
        return hasCustomerService;
    }

    public void setHasCustomerService(boolean hasCustomerService) {
        this.hasCustomerService = hasCustomerService;
    }

    public boolean isHasVendingMachine() {
        return hasVendingMachine;
    }

    public void setHasVendingMachine(boolean hasVendingMachine) {
        this.hasVendingMachine = hasVendingMachine;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Declared after its getter and setter, which Java allows. firstLetter and pinyin below have
     * no setters and are written only by setNameSort.
     */
    private String mark;//医院标签
    private String firstLetter;//首字母
    private String pinyin;  //拼音

    public int getShowAmountState() {
        return showAmountState;
    }

    public void setShowAmountState(int showAmountState) {
        this.showAmountState = showAmountState;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(int businessMode) {
        this.businessMode = businessMode;
    }

    public List<DoctorInfosBean> getDoctorInfos() {
        return doctorInfos;
    }

    public void setDoctorInfos(List<DoctorInfosBean> doctorInfos) {
        this.doctorInfos = doctorInfos;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNurseTel() {
        return nurseTel;
    }

    public void setNurseTel(String nurseTel) {
        this.nurseTel = nurseTel;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * isChoice and isClick are independent booleans; nothing in this class reads or sets them
     * except their own accessors.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getAddress() {
        return address;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getHospitalName() {
        return hospitalName;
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

    public String getPhoto() {
        return photo;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * Converts name with PinyinConverter and takes the first character, uppercased, as the index
     * letter, so a pinyin of "beijing" gives "B". Unlike EvtalioBean.setNameSort it has no empty
     * check, so name must yield a non-empty pinyin. An empty result makes substring(0, 1) throw
     * StringIndexOutOfBoundsException.
     */
    public void setNameSort() {
        pinyin = PinyinConverter.toPinyin(name);
        firstLetter = pinyin.substring(0, 1).toUpperCase();

        // 正则表达式，判断首字母是否是英文字母
        if (!firstLetter.matches("[A-Z]")) {
            // Any first character outside A–Z, such as a digit, becomes "#". pinyin keeps the
            // converted text, so "#" entries still sort among themselves.
            firstLetter = "#";
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Beans under "#" go after all lettered ones, and within the same group pinyin is compared
     * ignoring case, so "beijing" precedes "Shanghai". It reads the other bean's private fields
     * directly, and firstLetter and pinyin must both be non-null on both sides or a
     * NullPointerException follows.
     */
    @Override
    public int compareTo(HospitalInfoBean o) {

        if (firstLetter.equals("#") && !o.firstLetter.equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.firstLetter.equals("#")) {
            return -1;
        } else {

            return pinyin.compareToIgnoreCase(o.pinyin);
        }


    }
}
