/*
 * Application entry that runs the base init first and then sets up the messaging SDK.
 * NIMClient.init runs in every process and is given any saved login. Activity tracking, push,
 * notifications, the session cache layer and the WebView data directory are set up only when
 * NIMUtil reports the main process. getLoginInfo builds the login from stored credentials and also
 * passes the lower-cased account to the session config.
 */
package com.mx.elrivia;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.hms.support.common.ActivityMgr;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.demo.NimOptionsManager;
import com.valmelia.library.im.demo.NimSDKOptionConfig;
import com.valmelia.library.im.demo.event.NimEventListener;
import com.valmelia.library.im.demo.session.SessionConfigProvider;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.utils.DensityUtil;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;

import app.config2.UrlConstants;
import app.config3.MessageConfig;

import app.prefs.AccountStore;
import app.prefs.RecordTipHelper;

import app.nimkit.ImKitOptions;
import app.nimkit.NimCacheManager;

import app.im.ImInitHelper;
import app.push.PushHelper;
import app.mixpush.ImMixPushMessageHandler;
import app.mixpush.ImUserInfoProvider;
import app.notification.ImNotificationHelper;

/**
 * APP入口
 */
public class MainApplication extends BaseApplication {

    @Override
    public void init() {
        super.init();
        initMessagingSdk();
    }

    public void initMessagingSdk() {

        DemoSessionConfig.init(this);

        DensityUtil.setContext(this);
        // SDK初始化，传入已保存的登录信息
        SDKOptions options = NimSDKOptionConfig.getSDKOptions(this);
        // getLoginInfo returns null when the account or the token is missing, so the client starts
        // with no login info.
        NIMClient.init(this, getLoginInfo(), options);

        ImInitHelper.init(this);
        // 如果是主进程
        if (NIMUtil.isMainProcess(this)) {
            ActivityMgr.INST.init(this);
            PushHelper.init(this, true);
            // 注册消息通知
            NIMPushClient.registerMixPushMessageHandler(new ImMixPushMessageHandler());
            ImNotificationHelper.init(this);
            ImNotificationHelper.start();


            // The session layer is set up after NIMClient.init and notification setup, and only in
            // the main process.
            initImSession();

            // 云信SDK：按设置开关通知栏提醒
            NIMClient.toggleNotification(RecordTipHelper.isNotificationEnabled());
            NimOptionsManager.getInstance().setEnabled(true);
            NimOptionsManager.getInstance().setBaseUrl(UrlConstants.baseUrl);

            // From Android P a WebView data directory can't be shared across processes, so a
            // suffix built from the process name gives this process its own directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix("" + Application.getProcessName());
            }

            String serviceAccount = "example_service_account_01";
            NimMessageHelper.setServiceAccount(serviceAccount);
        }

    }



    public final void initImSession() {
        MessageConfig.currentType = 1;
        // The cache manager is initialized before its providers and listener are set on it.
        NimCacheManager.init(this, createStorageConfig());

        NimCacheManager.setSessionConfigProvider(new SessionConfigProvider());
        SessionHelper.init();

        NimCacheManager.setUserInfoProvider(new ImUserInfoProvider());
        NimCacheManager.setEventListener(new NimEventListener());

    }

    public final ImKitOptions createStorageConfig() {
        ImKitOptions options = new ImKitOptions();
        // The path is the SDK cache directory with "/app" appended, e.g. /data/cache becomes
        // /data/cache/app.
        options.appCachePath = NimSDKOptionConfig.getAppCacheDir(this) + "/app";

        return options;
    }


    public static LoginInfo getLoginInfo() {
        String account = AccountStore.getAccount();
        String token = AccountStore.getToken();

        // Both values must be non-empty; if either is missing, null is returned and the session
        // config is left unchanged.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the session config gets the lower-cased account, while LoginInfo keeps it as
            // stored, e.g. "Dr01" is set as "dr01" but logs in as "Dr01".
            DemoSessionConfig.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }
}
