/*
 * Groups device, user, article and third-party channel data into one object: a DeviceBean, a
 * UserInfoBean, a list of recommended article strings, a list of ArticleItemBean entries and a
 * ThirdPartyChannelBean. It has accessors only and is not Serializable.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class HomeContentBean {

    private DeviceBean deviceInfo;
    private UserInfoBean userInfo;
    /**
     * Plain strings here, while articles holds full ArticleItemBean objects; both lists are null
     * until set.
     */
    private List<String> recommendArticles;
    private List<ArticleItemBean> articles;

    private ThirdPartyChannelBean thirdPartyChannelInfo;

    public List<ArticleItemBean> getArticles() {
        return articles;
    }

    public DeviceBean getDeviceInfo() {
        return deviceInfo;
    }

    public List<String> getRecommendArticles() {
        return recommendArticles;
    }

    public ThirdPartyChannelBean getThirdPartyChannelInfo() {
        return thirdPartyChannelInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setArticles(List<ArticleItemBean> articles) {
        this.articles = articles;
    }

    public void setDeviceInfo(DeviceBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setRecommendArticles(List<String> recommendArticles) {
        this.recommendArticles = recommendArticles;
    }

    public void setThirdPartyChannelInfo(ThirdPartyChannelBean thirdPartyChannelInfo) {
        this.thirdPartyChannelInfo = thirdPartyChannelInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

}
