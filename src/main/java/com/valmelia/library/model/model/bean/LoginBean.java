/*
 * Bundles five separately typed parts of a login result, namely center, chat, notify, token and
 * user info, so one object carries them together; each part stays null until its setter runs, and
 * each getter hands back the very object that was stored.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private CenterInfoBean centerInfo;
    private ChatInfoBean chatInfo;
    private NotifyInfoBean notifyInfo;
    private TokenInfoBean tokenInfo;
    private UserInfoBean userInfo;

    public CenterInfoBean getCenterInfo() {
        return centerInfo;
    }

    public ChatInfoBean getChatInfo() {
        return chatInfo;
    }

    public NotifyInfoBean getNotifyInfo() {
        return notifyInfo;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCenterInfo(CenterInfoBean centerInfo) {
        this.centerInfo = centerInfo;
    }

    public void setChatInfo(ChatInfoBean chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setNotifyInfo(NotifyInfoBean notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


}
