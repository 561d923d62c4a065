/*
 * Gathers locally kept app state: consent and prompt flags, login choice and type, an area code, a
 * message counter, a device id and the user's category list. Every member is a plain field with a
 * getter and setter, so callers read and write each value on its own, and nothing here enforces
 * order or ranges. Being Serializable, the whole object, list included, can be written out and
 * read back in one piece.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 使用本地化
 * Model中所有的模型本地化扩展类
 * 如果和后台接口扩展重复，可以扩展在此处
 */
public class LocalStateBean implements Serializable {

    /**
     * Fixed version id: Java serialization accepts saved copies only while this value matches, so
     * keeping it lets data saved before new fields were added still load, and changing it makes
     * older saved data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3292046138207483361L;
    private boolean privacy;//是否同意协议
    /**
     * Like the other is-prefixed flags here, its accessors are isPermission() and setPermission,
     * so bean-style tools name the property permission rather than isPermission.
     */
    private boolean isPermission;//是否同意权限 -- 权限弹窗
    private boolean guide;//是否加载Guide 引导页
    private boolean record;//是否需要进入记录
    private boolean isEvtalioTips;//是否孕周 提示
    private boolean isDangerOff;//是否异常胎心 开关
    private boolean isAgreement;//档案是否同意协议
    private boolean isMultiServiceTip;//是否多服务监护提示
    private boolean isMonitorServiceTips;//是否监护提示
    private boolean isNotTipDoctorReply;//是否未读提示信息
    private boolean isHideHot;//是否隐藏热点
    /**
     * The int fields start at 0 and the booleans at false until a setter runs, so a freshly built
     * object reads as all flags off and all numbers zero.
     */
    private int areaCode;
    private int loginChoiceState;
    private int loginType;
    private int umengMsgNumb;//推送消息编号
    private int fetalMonitorId;//胎心仪id
    /**
     * Null until setUserCategoryList is called; the setter keeps the caller's list reference, so
     * later changes to that list show here, and serializing this object only succeeds if the list
     * and its CategoryBean elements are serializable.
     */
    private List<CategoryBean> userCategoryList;
    public List<CategoryBean> getUserCategoryList() {
        return userCategoryList;
    }


    public void setUserCategoryList(List<CategoryBean> userCategoryList) {
        this.userCategoryList = userCategoryList;
    }

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public boolean isPermission() {
        return isPermission;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public boolean isEvtalioTips() {
        return isEvtalioTips;
    }

    public void setEvtalioTips(boolean evtalioTips) {
        isEvtalioTips = evtalioTips;
    }

    public boolean isDangerOff() {
        return isDangerOff;
    }

    public void setDangerOff(boolean dangerOff) {
        isDangerOff = dangerOff;
    }

    public boolean isAgreement() {
        return isAgreement;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginChoiceState() {
        return loginChoiceState;
    }

    public void setLoginChoiceState(int loginChoiceState) {
        this.loginChoiceState = loginChoiceState;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getUmengMsgNumb() {
        return umengMsgNumb;
    }

    public void setUmengMsgNumb(int umengMsgNumb) {
        this.umengMsgNumb = umengMsgNumb;
    }

    public int getFetalMonitorId() {
        return fetalMonitorId;
    }

    public void setFetalMonitorId(int fetalMonitorId) {
        this.fetalMonitorId = fetalMonitorId;
    }

    public boolean isMonitorServiceTips() {
        return isMonitorServiceTips;
    }

    public void setMonitorServiceTips(boolean monitorServiceTips) {
        isMonitorServiceTips = monitorServiceTips;
    }

    public boolean isMultiServiceTip() {
        return isMultiServiceTip;
    }

    public void setMultiServiceTip(boolean multiServiceTip) {
        isMultiServiceTip = multiServiceTip;
    }

    public boolean isNotTipDoctorReply() {
        return isNotTipDoctorReply;
    }

    public void setNotTipDoctorReply(boolean notTipDoctorReply) {
        isNotTipDoctorReply = notTipDoctorReply;
    }

    public boolean isHideHot() {
        return isHideHot;
    }
    public void setHideHot(boolean hideHot) {
        isHideHot = hideHot;
    }
}
