/*
 * Carries a verification-code login: account, account type, area code and the code itself as a
 * String.
 */
package com.valmelia.library.model.model.body;

/**
 * 验证码登录
 */
public class VerityCodeLoginBody {

    private String account;

    private int accountType;

    private int areaCode;

    /**
     * Kept as a String, so any leading zeros in the code survive.
     */
    private String code;

    /**
     * The only constructor needs all four values, so there is no no-arg way to build an instance;
     * setters can still change each field afterwards.
     */
    public VerityCodeLoginBody(String account, int accountType, int areaCode, String code) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.code = code;
    }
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
}
