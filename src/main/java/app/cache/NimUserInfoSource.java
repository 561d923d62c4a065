/*
 * Serves user profiles from NimUserInfoCache, reading the cache synchronously and going to the
 * network asynchronously. The fetch methods wrap the caller's DataCallback in a
 * RequestCallbackWrapper. The get methods return only what is cached and start a background fetch
 * for each miss, so a later read can find the entry.
 */
package app.cache;

import com.valmelia.library.im.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import data.DataCallback;

import java.util.ArrayList;
import java.util.List;

import userinfo.UserInfoProvider;

/**
 * 网易云信: 用户信息数据源
 * */

public class NimUserInfoSource implements UserInfoProvider<NimUserInfo> {

    @Override
    public void fetchUserInfo(String account, final DataCallback<NimUserInfo> callback) {
        NimUserInfoCache.getInstance().fetchUserInfo(account, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result,
                                 Throwable exception) {
                if (callback != null) {
                    // Success means exactly ResponseCode.RES_SUCCESS, and the raw code is still
                    // passed so callers can tell failures apart; the exception is dropped. With a
                    // null callback the request still runs and its result is discarded.
                    callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
                }
            }
        });
    }

    /**
     * 网络请求用户信息
     */
    @Override
    public void fetchUserInfos(List<String> accounts, final DataCallback<List<NimUserInfo>> callback) {
        NimUserInfoCache.getInstance().fetchUserInfos(accounts, new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result,
                                 Throwable exception) {
                if (callback != null) {
                    callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
                }
            }
        });
    }

    /**
     * 缓存读取用户信息
     */
    @Override
    public List<NimUserInfo> getUserInfos(List<String> accounts) {
        List<NimUserInfo> infos = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = getUserInfo(account);
            // Misses are skipped, so the result can be shorter than the input and positions do not
            // line up: three accounts with one uncached give two infos.
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(account);
        if (userInfo == null) {
            // A miss returns null now but starts a fetch with no callback, so the cache can hold
            // the entry on the next call.
            NimUserInfoCache.getInstance().fetchUserInfo(account, null);
        }
        return userInfo;
    }
}
