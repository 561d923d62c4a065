/*
 * Carries what a password reset needs: the account, its type and country number, the new password,
 * a verification code and a secret, plus an open id, a union id and a platform type. It mirrors
 * AccountBody but lacks verificationCodeType, settingType and doctorState.
 */
package com.valmelia.library.model.model.body;

/**
 *    desc   : 找回密码
 */
public class FindPassWordBody {
    private String account; // 账号
    private String password; // 密码
    private String code;
    private int accountType; // 账号类型
    private String secret;
    private int areaCode; // 国家号

    /**
     * These three fields are set only through setters; neither constructor touches them.
     */
    private String openId;
    private String unionId;
    private int platformType;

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

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getSecret() {
        return secret;
    }

    public String getUnionId() {
        return unionId;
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

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Leaves all strings null and all ints 0.
     */
    public FindPassWordBody() {

    }

    /**
     * Uses the same argument order as the five-argument AccountBody constructor. The code and the
     * three platform fields stay null or 0.
     */
    public FindPassWordBody(String account, int accountType, int areaCode, String password, String secret) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.password = password;
        this.secret = secret;
    }
}
