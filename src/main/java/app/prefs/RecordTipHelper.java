/*
 * Stores IM settings through PreferenceStore in their own file: the notification switch, a
 * StatusBarNotificationConfig object and whether the recording tip has been shown. Each getter
 * supplies a default for unset values: true for notifications, false for the tip, null for the
 * config.
 */
package app.prefs;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import storage.PreferenceStore;

/**
 * IM 的本地设置：通知栏提醒开关、通知栏配置、录音提示是否已显示
 */
public class RecordTipHelper {
    private static final String fileName = "lkn_im_setting";

    /** 未设置过时通知栏提醒为开 */
    public static boolean isNotificationEnabled() {
        return (Boolean) PreferenceStore.getInstance().get("app.prefs.RecordTipHelper_notification", Boolean.class, true, fileName);
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        // Null until a config has been saved, so callers must handle that case.
        return (StatusBarNotificationConfig) PreferenceStore.getInstance().get("app.prefs.RecordTipHelper_statusBarConfig", StatusBarNotificationConfig.class, null, fileName);
    }

    public static void setStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        PreferenceStore.getInstance().put("app.prefs.RecordTipHelper_statusBarConfig", config, StatusBarNotificationConfig.class, fileName);
    }

    public static boolean isTipShown() {
        // Stays false until setTipShown(true) is called.
        return (Boolean) PreferenceStore.getInstance().get("app.prefs.RecordTipHelper_tipShown", Boolean.class, false, fileName);
    }

    public static void setTipShown(boolean shown) {
        PreferenceStore.getInstance().put("app.prefs.RecordTipHelper_tipShown", shown, Boolean.class, fileName);
    }
}
