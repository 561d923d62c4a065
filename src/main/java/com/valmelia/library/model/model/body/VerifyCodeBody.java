/*
 * Requests a verification code for an account given as a phone number or email, with an int
 * account type, an area code and an int code type.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class VerifyCodeBody implements Serializable {

    /**
     * 账户，手机号或者邮箱
     */
    private String account;

    /**
     * 账户类型
     */
    private int accountType;

    /**
     * 地区区号
     */
    private int areaCode;

    /**
     * 验证码类型
     */
    private int verificationCodeType;

    public String getAccount() {
        return account;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAreaCode() {
        return areaCode;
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

    /**
     * Held as an int, so any leading zero in an area code is lost when stored.
     */
    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setVerificationCodeType(int verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    /**
     * Leaves the account null and the three ints 0, for filling through setters.
     */
    public VerifyCodeBody() {
    }

    /**
     * The three int parameters sit side by side, so passing them in the wrong order still
     * compiles.
     */
    public VerifyCodeBody(String account, int accountType, int areaCode, int verificationCodeType) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.verificationCodeType = verificationCodeType;
    }
}
