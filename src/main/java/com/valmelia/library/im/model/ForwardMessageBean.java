/*
 * Serializable item describing one target a message can be forwarded to: an account with its
 * display name, an optional avatar and teamId, an optional NIM SDK RecentContact, and a selection
 * flag. The constructors fill progressively longer prefixes of account, name, avatar and teamId.
 * recent and the flag are only ever set through their setters, so they start as null and false.
 */
package com.valmelia.library.im.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

public class ForwardMessageBean implements Serializable{

    private String account;
    private String avatar;
    private String name;
    private String teamId;
    private RecentContact recent;
    /**
     * Defaults to false. The getter is isChoice() and the setter setChoice(), following bean
     * naming for a boolean property.
     */
    private boolean isChoice;

    public ForwardMessageBean() {
    }

    public ForwardMessageBean(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public ForwardMessageBean(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public ForwardMessageBean(String account, String name, String avatar, String teamId) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.teamId = teamId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public RecentContact getRecent() {
        return recent;
    }

    public void setRecent(RecentContact recent) {
        this.recent = recent;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
