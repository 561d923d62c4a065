/*
 * Caches user profiles by account in one process-wide instance. Reads check the in-memory map
 * first, then the SDK's local profile, and store any hit. Fetches ask the server through
 * UserService, write the results into the map and report the changed accounts through the account
 * service. Overlapping single-account fetches share one request: requestUserInfoMap holds the
 * waiting callbacks for an account from the first call until the reply arrives.
 */
package com.valmelia.library.im.uikit.impl.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.nimkit.NimCacheManager;

/**
 * 云信用户资料缓存（单例）
 * 读取时先查内存缓存，再查 SDK 本地资料；拉取时请求 SDK 并写回缓存。
 */
public class NimUserInfoCache {

    public static NimUserInfoCache instance;

    /**
     * Creates the instance on first call under the class lock, so concurrent first calls get the
     * same object.
     */
    public static synchronized NimUserInfoCache getInstance() {
        if (instance == null) {
            instance = new NimUserInfoCache();
        }
        return instance;
    }

    /**
     * 帐号 -> 用户资料
     */
    public Map<String, NimUserInfo> account2UserMap = new ConcurrentHashMap<>();

    /**
     * 正在拉取的帐号及其回调，避免同一帐号重复请求
     */
    public Map<String, List<RequestCallback<NimUserInfo>>> requestUserInfoMap = new ConcurrentHashMap<>();

    /**
     * Drops profiles and waiting-callback lists alike; a reply that arrives afterwards still
     * caches its profile but finds no list, so no callback hears of it.
     */
    public void clear() {
        account2UserMap.clear();
        requestUserInfoMap.clear();
    }

    /**
     * A null or empty account returns null with no lookup; an SDK miss is not cached, so the next
     * call asks the SDK again.
     */
    public NimUserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        NimUserInfo userInfo = account2UserMap.get(account);
        if (userInfo == null) {
            userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
            if (userInfo != null) {
                account2UserMap.put(account, userInfo);
            }
        }
        return userInfo;
    }

    public boolean hasUser(String account) {
        return getUserInfo(account) != null;
    }

    /**
     * 从服务器拉取单个用户资料
     */
    public void fetchUserInfo(final String account, final RequestCallback<NimUserInfo> callback) {
        // An empty account fails at once with RES_EPARAM and sends no request.
        if (TextUtils.isEmpty(account)) {
            if (callback != null) {
                callback.onFailed(ResponseCode.RES_EPARAM);
            }
            return;
        }
        // 已在拉取中，只记下回调
        if (requestUserInfoMap.containsKey(account)) {
            if (callback != null) {
                // Example: calls for "a" with cb1 and then cb2 before the reply leave [cb1, cb2]
                // under "a" and one server request, and both receive the same outcome. A null
                // callback is not queued, and the request already running carries on.
                requestUserInfoMap.get(account).add(callback);
            }
            return;
        }
        // The list is stored even when empty, so later callers see the account as in flight and
        // queue on it instead of sending a second request.
        List<RequestCallback<NimUserInfo>> callbacks = new ArrayList<>();
        if (callback != null) {
            callbacks.add(callback);
        }
        requestUserInfoMap.put(account, callbacks);

        List<String> accounts = new ArrayList<>(1);
        accounts.add(account);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                NimUserInfo user = null;
                // Only the first profile is used, as exactly one account was requested.
                if (code == ResponseCode.RES_SUCCESS && users != null && !users.isEmpty()) {
                    user = users.get(0);
                    account2UserMap.put(account, user);
                    notifyUserInfoChanged(users);
                }
                // The entry is removed before the callbacks run, so a callback can start a new
                // fetch for the same account.
                List<RequestCallback<NimUserInfo>> pending = requestUserInfoMap.remove(account);
                if (pending == null) {
                    return;
                }
                for (RequestCallback<NimUserInfo> cb : pending) {
                    // A success code with an empty list reaches onSuccess with null. On failure,
                    // an exception is reported in place of the plain code.
                    if (code == ResponseCode.RES_SUCCESS) {
                        cb.onSuccess(user);
                    } else if (exception != null) {
                        cb.onException(exception);
                    } else {
                        cb.onFailed(code);
                    }
                }
            }
        });
    }

    /**
     * 从服务器批量拉取用户资料
     */
    public void fetchUserInfos(List<String> accounts, final RequestCallback<List<NimUserInfo>> callback) {
        // The batch fetch does not touch requestUserInfoMap, so it neither joins nor holds back
        // single-account fetches for the same accounts.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                // On success each returned profile is cached under its own account, and then one
                // notification covers the whole batch.
                if (code == ResponseCode.RES_SUCCESS && users != null) {
                    for (NimUserInfo user : users) {
                        account2UserMap.put(user.getAccount(), user);
                    }
                    notifyUserInfoChanged(users);
                }
                if (callback == null) {
                    return;
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(users);
                } else if (exception != null) {
                    callback.onException(exception);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    /**
     * 用户资料更新后通知帐号变化观察者（界面据此刷新名称、头像）
     */
    public final void notifyUserInfoChanged(List<NimUserInfo> users) {
        // Null or empty input sends no notification.
        if (users == null || users.isEmpty()) {
            return;
        }
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo user : users) {
            accounts.add(user.getAccount());
        }
        NimCacheManager.getAccountService().notifyAccountsChanged(accounts);
    }
}
