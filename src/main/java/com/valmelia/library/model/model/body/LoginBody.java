/*
 * Holds the login fields as public members that callers read and write directly, with no getters
 * or setters.
 */
package com.valmelia.library.model.model.body;

import java.io.Serializable;

/**
 *    desc   : 登录参数
 */
public class LoginBody implements Serializable {
    public String account;         // 账号
    public int accountType;        // 账号类型
    /**
     * Unlike the other account bodies, the country number here is a String.
     */
    public String areaCode;        // 国家号
    public String password;        // 密码

    public LoginBody() {}

    public LoginBody(String account, int accountType, String areaCode, String password){
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.password = password;
    }
}
