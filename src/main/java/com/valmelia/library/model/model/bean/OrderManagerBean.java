/*
 * Pairs an OrderManagerListBean, stored under the name pageUtils, with a UserInfoBean. Both stay
 * null until their setters run and are returned without copying.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class OrderManagerBean {
    private OrderManagerListBean pageUtils;
    private UserInfoBean userInfo;

    public OrderManagerListBean getPageUtils() {
        return pageUtils;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setPageUtils(OrderManagerListBean pageUtils) {
        this.pageUtils = pageUtils;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


    public static class PageUtilsBean implements Serializable {
    }

}
