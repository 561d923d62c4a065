/*
 * Generic over the UserInfo subtype; pairs direct lookups for one or many accounts with
 * callback-based fetches of the same.
 */
package userinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

import data.DataCallback;

/**
 * 用户信息提供者：缓存读取与网络拉取
 */
public interface UserInfoProvider<T extends UserInfo> {

    T getUserInfo(String account);

    List<T> getUserInfos(List<String> accounts);

    void fetchUserInfo(String account, DataCallback<T> callback);

    void fetchUserInfos(List<String> accounts, DataCallback<List<T>> callback);
}
