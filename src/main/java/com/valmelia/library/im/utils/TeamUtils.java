/*
 * Looks up teams and user info in the IM cache and decodes the business profile that a user keeps
 * as JSON in the extension field. getTeamCreatorInfo and getAccountType build on getUserInfoBean,
 * so each returns null or 0 when any lookup step finds nothing.
 */
package com.valmelia.library.im.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.nimkit.NimCacheManager;

/**
 * 群与群成员的业务信息（用户业务信息保存在云信用户资料的扩展字段中）
 */
public class TeamUtils {

    public static Team queryTeam(String teamId) {
        return NimCacheManager.getTeamCache().getTeam(teamId);
    }

    /**
     * 帐号对应用户的业务信息，没有时为 null
     */
    public static IMUserInfoBean getUserInfoBean(String account) {
        if (TextUtils.isEmpty(account) || NimCacheManager.getUserInfoProvider() == null) {
            return null;
        }
        UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(account);
        // Only NimUserInfo carries the extension, so a null result, any other UserInfo type or an
        // empty extension all yield null.
        if (!(userInfo instanceof NimUserInfo) || TextUtils.isEmpty(((NimUserInfo) userInfo).getExtension())) {
            return null;
        }
        // A new Gson parses on each call, and malformed JSON throws from here instead of returning
        // null.
        return new Gson().fromJson(((NimUserInfo) userInfo).getExtension(), IMUserInfoBean.class);
    }

    /**
     * 群创建者的业务信息
     */
    public static IMUserInfoBean getTeamCreatorInfo(String teamId) {
        Team team = queryTeam(teamId);
        return team == null ? null : getUserInfoBean(team.getCreator());
    }

    /**
     * 帐号的用户类型（业务信息中的 userType），未知时为 0
     */
    public static int getAccountType(String account) {
        IMUserInfoBean bean = getUserInfoBean(account);
        return bean == null ? 0 : bean.getUserType();
    }
}
