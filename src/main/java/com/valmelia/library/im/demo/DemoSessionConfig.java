/*
 * Process-wide static holder for the IM session: the application context, the logged-in account,
 * the notification settings and the two service group ids. Fields are plain statics with no
 * locking, so readers see whatever was last written. init must run before getContext returns
 * anything but null, and clear resets the per-login values while leaving the context and the
 * notification config in place.
 */
package com.valmelia.library.im.demo;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM 会话全局数据：应用上下文、当前帐号、通知栏配置，以及售后/客服服务群的群ID
 */
public class DemoSessionConfig {

    public static Context context;

    public static String account;

    public static StatusBarNotificationConfig notificationConfig;

    /**
     * 售后服务群ID
     */
    public static String afterSaleTid;

    /**
     * 客服服务群ID
     */
    public static String customerServiceTid;

    public static void init(Context context) {
        // Keeps the application context instead of the caller's, so holding it in a static field
        // does not keep an activity alive.
        DemoSessionConfig.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Only per-account values are reset; context and notificationConfig survive so a later login
     * can reuse them.
     */
    public static void clear() {
        account = null;
        afterSaleTid = null;
        customerServiceTid = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoSessionConfig.account = account;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoSessionConfig.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static String getAfterSaleTid() {
        return afterSaleTid;
    }

    public static void setAfterSaleTid(String afterSaleTid) {
        DemoSessionConfig.afterSaleTid = afterSaleTid;
    }

    public static String getCustomerServiceTid() {
        return customerServiceTid;
    }

    public static void setCustomerServiceTid(String customerServiceTid) {
        DemoSessionConfig.customerServiceTid = customerServiceTid;
    }
}
