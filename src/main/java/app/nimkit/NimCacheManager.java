/*
 * Static hub for the IM session layer: holds the application context, options, current account,
 * provider objects and three observer sets. init must run first; it substitutes default options
 * when none are given, creates the cache directory and, if DemoSessionConfig already has an
 * account, adopts it and builds the team cache. login changes the account and team cache only
 * after the SDK reports success; logout clears the account and both caches. Many getters are
 * aliases that return the same static object, so callers using different names share one state.
 */
package app.nimkit;

import android.content.Context;
import android.text.TextUtils;

import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.demo.session.SessionConfigProvider;
import com.valmelia.library.im.uikit.api.model.contact.ContactEventListener;
import com.valmelia.library.im.uikit.impl.cache.NimUserInfoCache;
import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;

import app.api.FriendDataSource;
import app.cache.FriendInfoSource;
import g9.TeamCallback;
import g9.TeamMemberCallback;
import userinfo.UserInfoProvider;

/**
 * IM 会话层的入口：保存上下文、配置、当前帐号和各数据提供者，负责登录/登出，
 * 并向界面提供群、用户、联系人的缓存与变化通知。
 */
public class NimCacheManager {

    /**
     * The instance methods below read no instance fields, so every instance behaves alike; this is
     * the one getInstance returns.
     */
    public static NimCacheManager instance = new NimCacheManager();

    public static NimCacheManager getInstance() {
        return instance;
    }

    /**
     * Application context set in init; null until then.
     */
    public static Context context;

    /**
     * Not null after init, because init puts in a default ImKitOptions.
     */
    public static ImKitOptions options;

    /**
     * 当前登录帐号
     */
    public static String account;

    public static SessionConfigProvider sessionConfigProvider;

    public static UserInfoProvider<? extends UserInfo> userInfoProvider;

    public static ContactEventListener eventListener;

    /**
     * Built at class load, so getContactProvider and getAlias work even before init.
     */
    public static FriendDataSource contactProvider = new FriendInfoSource();

    public static AccountChangedObservable accountChangedObservable = new AccountChangedObservable();

    public static OnlineStatusObservable onlineStatusObservable = new OnlineStatusObservable();

    public static BlacklistObservable blacklistObservable = new BlacklistObservable();

    /**
     * 初始化：保存上下文与配置，建立缓存目录；启动时已带登录信息的，帐号取自 DemoSessionConfig
     */
    public static void init(Context context, ImKitOptions options) {
        // Storing the application context, not an Activity, keeps a static field from holding a
        // screen alive; a null context argument throws here.
        NimCacheManager.context = context.getApplicationContext();
        // Null options fall back to defaults, for example blacklistObserveEnabled false and
        // maxDuration 60.
        NimCacheManager.options = options != null ? options : new ImKitOptions();
        // A null or empty path skips directory creation; mkdirs also creates missing parents, and
        // its result is not checked.
        if (!TextUtils.isEmpty(NimCacheManager.options.appCachePath)) {
            File dir = new File(NimCacheManager.options.appCachePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        // When DemoSessionConfig already reports an account, it is adopted at startup instead of
        // waiting for login, and the team cache is built now.
        if (!TextUtils.isEmpty(DemoSessionConfig.getAccount())) {
            account = DemoSessionConfig.getAccount();
            TeamDataCache.getInstance().buildCache();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static ImKitOptions getOptions() {
        return options;
    }

    // ---------------- 帐号 ----------------

    public static String getAccount() {
        return account;
    }

    /**
     * Same field as getAccount.
     */
    public static String getCurrentAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimCacheManager.account = account;
    }

    /**
     * 登录云信；成功后记下帐号并加载群缓存，再回调调用方
     */
    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        // The SDK call is asynchronous; the account and team cache change only in onSuccess.
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Takes the account from the request, not from the result param.
                setAccount(loginInfo.getAccount());
                // The account is set and the team cache built before the caller's onSuccess runs.
                TeamDataCache.getInstance().buildCache();
                // The callback is optional; with null, a successful login still updates the state.
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                // Failures and exceptions leave the account and caches as they were.
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * 登出云信并清空缓存
     */
    public static void logout() {
        // After this, getAccount returns null and the team and user caches are emptied.
        NIMClient.getService(AuthService.class).logout();
        account = null;
        TeamDataCache.getInstance().clear();
        NimUserInfoCache.getInstance().clear();
    }

    // ---------------- 提供者 ----------------

    public static void setSessionConfigProvider(SessionConfigProvider provider) {
        sessionConfigProvider = provider;
    }

    public static SessionConfigProvider getSessionConfigProvider() {
        return sessionConfigProvider;
    }

    public static void setUserInfoProvider(UserInfoProvider<? extends UserInfo> provider) {
        userInfoProvider = provider;
    }

    public static UserInfoProvider<? extends UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * getUserInfoProvider, getUserCache and getUserInfoService return the same provider, null
     * until setUserInfoProvider runs.
     */
    public static UserInfoProvider<? extends UserInfo> getUserCache() {
        return userInfoProvider;
    }

    public static UserInfoProvider<? extends UserInfo> getUserInfoService() {
        return userInfoProvider;
    }

    public static void setEventListener(ContactEventListener listener) {
        eventListener = listener;
    }

    public static ContactEventListener getEventListener() {
        return eventListener;
    }

    public static FriendDataSource getContactProvider() {
        return contactProvider;
    }

    // ---------------- 群 ----------------

    public static TeamDataCache getTeamProvider() {
        // These five team getters all return the TeamDataCache singleton.
        return TeamDataCache.getInstance();
    }

    public static TeamDataCache getTeamCache() {
        return TeamDataCache.getInstance();
    }

    public static TeamDataCache getTeamService() {
        return TeamDataCache.getInstance();
    }

    public static TeamDataCache getTeamObserver() {
        return TeamDataCache.getInstance();
    }

    public static TeamDataCache getTeamChangedObservable() {
        return TeamDataCache.getInstance();
    }

    public Team getTeamById(String teamId) {
        // getById is the same lookup.
        return TeamDataCache.getInstance().getTeam(teamId);
    }

    public Team getById(String teamId) {
        return TeamDataCache.getInstance().getTeam(teamId);
    }

    public void registerTeamCallback(TeamCallback callback, boolean register) {
        TeamDataCache.getInstance().registerTeamCallback(callback, register);
    }

    public void registerTeamMemberCallback(TeamMemberCallback callback, boolean register) {
        TeamDataCache.getInstance().registerTeamMemberCallback(callback, register);
    }

    // ---------------- 联系人 ----------------

    public String getAlias(String account) {
        // Asks the contact provider, a FriendInfoSource unless the field has been reassigned.
        return contactProvider.getAlias(account);
    }

    public static AccountChangedObservable getContactObservable() {
        // These three getters return the same AccountChangedObservable.
        return accountChangedObservable;
    }

    public static AccountChangedObservable getContactChangedObservable() {
        return accountChangedObservable;
    }

    public static AccountChangedObservable getAccountService() {
        return accountChangedObservable;
    }

    // ---------------- 在线状态 / 黑名单 ----------------

    public static OnlineStatusObservable getOnlineStatusObservable() {
        return onlineStatusObservable;
    }

    public static OnlineStatusObservable getOnlineStatusObserver() {
        return onlineStatusObservable;
    }

    public static boolean isBlacklistObserveEnabled() {
        // False before init, when options is still null.
        return options != null && options.blacklistObserveEnabled;
    }

    public static BlacklistObservable getBlacklistObservable() {
        return blacklistObservable;
    }
}
