// Stand-in for the NIM SDK class NIMClient, written from the app's calls: keeps the options and the
// login given to init, and hands out one in-memory implementation per service interface.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.stub.NimCore;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().init(context, info, options == null ? SDKOptions.DEFAULT : options);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.get().service(clazz);
    }

    public static StatusCode getStatus() {
        return NimCore.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimCore.get().notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCore.get().notificationConfig = config;
    }
}
