/*
 * Holds the six profile strings returned by a third-party authorization login: openid, uid, name,
 * gender, icon url and unionid. All six come in through the single constructor, in that order.
 * Only getters are exposed, so no field can be changed after construction.
 */
package com.valmelia.library.share.model.bean;

import java.io.Serializable;

/**
 * 第三方授权登录返回的用户信息
 */
public class LoginModel implements Serializable {

    private String openid;
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    private String unionid;

    public LoginModel(String openid, String uid, String name, String gender, String iconurl, String unionid) {
        this.openid = openid;
        this.uid = uid;
        this.name = name;
        this.gender = gender;
        this.iconurl = iconurl;
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
