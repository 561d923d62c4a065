/*
 * Serializable dictionary entry that also carries hospital, payment, deposit and doctor details,
 * plus two derived sort keys. setNameSort fills pinyin and firstLetter from name, and compareTo
 * orders entries by those keys, with the "#" group after the lettered ones. setName does not
 * refresh the keys, so setNameSort must run after the name is set and before any comparison.
 */
package com.valmelia.library.model.model.config;

import util.PinyinConverter;

import java.io.Serializable;
import java.util.List;

/**
 * 字典集合
 */
public class DictionariesBean implements Serializable, Comparable<DictionariesBean> {

    private int id;
    private String code;
    private String name;
    private int type;
    private String remark;
    private String mark;

    private boolean noChargeDeviceLateFee;//是否免除设备滞纳金 true是
    private boolean noDeviceLossAssessment;//是否免除设备损失评估费 true是
    private int businessMode;//业务模式
    private int payWay;//支付方式

    /**
     * Derived sort key. setNameSort fills it from name, and setPinyin writes it directly without
     * touching firstLetter.
     */
    private String pinyin;
    /**
     * Holds either one upper-case letter from A to Z or "#". Only setNameSort enforces this;
     * setFirstLetter accepts any string.
     */
    private String firstLetter;
    private int typeId;
    private String qrCodeUrl;
    private String desc;
    private int hospitalId;
    private String hospitalName;
    private String hospitalAgreement;
    private int dealerId;
    private int virtualDoctorId;

    private double deviceDeposit;
    /**
     * Nested doctor list. Each doctor can be sorted through DoctorInfosBean.compareTo once its own
     * setNameSort has run.
     */
    private List<DoctorInfosBean> doctorInfos;



    public int getBusinessMode() {
        return businessMode;
    }

    public String getCode() {
        return code;
    }

    public int getDealerId() {
        return dealerId;
    }

    public String getDesc() {
        return desc;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public List<DoctorInfosBean> getDoctorInfos() {
        return doctorInfos;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getHospitalAgreement() {
        return hospitalAgreement;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getVirtualDoctorId() {
        return virtualDoctorId;
    }

    public boolean isNoChargeDeviceLateFee() {
        return noChargeDeviceLateFee;
    }

    public boolean isNoDeviceLossAssessment() {
        return noDeviceLossAssessment;
    }

    public void setBusinessMode(int businessMode) {
        this.businessMode = businessMode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setDoctorInfos(List<DoctorInfosBean> doctorInfos) {
        this.doctorInfos = doctorInfos;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHospitalAgreement(String hospitalAgreement) {
        this.hospitalAgreement = hospitalAgreement;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Stores only the name. pinyin and firstLetter keep their old values until setNameSort runs.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Converts name to pinyin with PinyinConverter and takes its first character in upper case.
     * Example: pinyin "wang" gives firstLetter "W", and a pinyin starting with a digit or symbol
     * gives "#". The pinyin must be non-empty, since substring(0, 1) throws on an empty string.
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

    public void setNoChargeDeviceLateFee(boolean noChargeDeviceLateFee) {
        this.noChargeDeviceLateFee = noChargeDeviceLateFee;
    }

    public void setNoDeviceLossAssessment(boolean noDeviceLossAssessment) {
        this.noDeviceLossAssessment = noDeviceLossAssessment;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setVirtualDoctorId(int virtualDoctorId) {
        this.virtualDoctorId = virtualDoctorId;
    }

    /**
     * Both sides need firstLetter and pinyin set, or the calls on them throw NullPointerException.
     * An entry in the "#" group sorts after lettered ones, and within one group the pinyin
     * decides, ignoring case. Example: "li" comes before "wang" with a negative result, and any
     * "#" entry comes after both.
     */
    @Override
    public int compareTo(DictionariesBean dictionariesBean) {
        // "#" 排在字母之后
        if (firstLetter.equals("#") && !dictionariesBean.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && dictionariesBean.getFirstLetter().equals("#")) {
            return -1;
        } else {
            // 否则按拼音排序
            return pinyin.compareToIgnoreCase(dictionariesBean.getPinyin());
        }
    }
}
