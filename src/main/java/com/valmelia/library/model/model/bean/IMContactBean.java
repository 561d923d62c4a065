package com.valmelia.library.model.model.bean;

/**
 * 通讯录联系人，即用户信息
 */
public class IMContactBean extends UserInfoBean {
}
