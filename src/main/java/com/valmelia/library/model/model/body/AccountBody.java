/*
 * Holds the account credentials and verification settings sent for account actions as a plain
 * mutable bean. Callers fill it through the setters or the five-argument constructor and read it
 * back through the getters; nothing is checked or derived. It implements Serializable, so it can
 * be passed where serializable objects are required.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

/**
 *    desc   : 账号密码
 */
public class AccountBody implements Serializable {
    private String account; // 账号
    private String password; // 密码
    /**
     * Left null by both constructors; only setCode assigns it.
     */
    private String code;
    private int accountType; // 账号类型
    private int verificationCodeType;
    private int areaCode; // 国家号
    private String secret;
    private int settingType;
    private int doctorState;

    public String getAccount() {
        return account;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }

    public int getDoctorState() {
        return doctorState;
    }

    public String getPassword() {
        return password;
    }

    public String getSecret() {
        return secret;
    }

    public int getSettingType() {
        return settingType;
    }

    public int getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDoctorState(int doctorState) {
        this.doctorState = doctorState;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public void setVerificationCodeType(int verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    /**
     * Leaves every field at its default: the strings are null and the ints are 0.
     */
    public AccountBody() {

    }

    /**
     * Sets only five fields. Code, verificationCodeType, settingType and doctorState stay null or
     * 0 unless set later, so new AccountBody("a", 1, 1, "p", "s") still has doctorState 0.
     */
    public AccountBody(String account, int accountType, int areaCode, String password, String secret) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.password = password;
        this.secret = secret;
    }
}
