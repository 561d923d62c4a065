/*
 * Builds the NIM SDK options at startup from fixed flags, a notification config and a storage root
 * derived from the context. Building the notification config also stores it in DemoSessionConfig,
 * so one call to getSDKOptions fills that shared value too.
 */
package com.valmelia.library.im.demo;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.valmelia.library.im.demo.main.IMActivity;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;
import java.io.IOException;

/**
 * 云信 SDK 初始化配置
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        // Thumbnail size is half the screen width in pixels by integer division, e.g. 540 on a
        // 1080-pixel-wide screen.
        SDKOptions options = new SDKOptions();
        // 云信 AppKey
        options.appKey = "YOUR_NIM_APP_KEY";
        // 通知栏配置
        options.statusBarNotificationConfig = loadStatusBarNotificationConfig(context);
        // 消息附件、日志等的存储根目录
        options.sdkStorageRootPath = getAppCacheDir(context);
        // 收到消息时预下载附件缩略图
        options.preloadAttach = true;
        // 缩略图尺寸取屏幕宽度的一半
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        // 会话已读回执
        options.sessionReadAck = true;
        options.improveSDKProcessPriority = true;
        return options;
    }

    /**
     * 通知栏配置，同时保存到 DemoSessionConfig 供登录后使用
     */
    public static StatusBarNotificationConfig loadStatusBarNotificationConfig(Context context) {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 点击通知栏进入的页面
        config.notificationEntrance = IMActivity.class;
        // The application's own icon resource from its ApplicationInfo serves as the small
        // notification icon.
        config.notificationSmallIconId = context.getApplicationInfo().icon;
        // 呼吸灯
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        // This call is how DemoSessionConfig gets its notification config, so the returned object
        // and the shared one are the same instance.
        DemoSessionConfig.setNotificationConfig(config);
        return config;
    }

    /**
     * 应用缓存目录：优先外部缓存目录，不可用时使用外部存储下以包名命名的目录
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                // getCanonicalPath can throw IOException; the path then stays null and the
                // fallback below applies.
                storageRootPath = cacheDir.getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(storageRootPath)) {
            // Used when the external cache dir is missing or its path could not be resolved: the
            // external storage root, a slash, then the package name.
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }
        return storageRootPath;
    }
}
