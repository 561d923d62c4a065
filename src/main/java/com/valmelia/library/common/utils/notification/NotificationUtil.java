/*
 * Checks whether the app may post notifications, and opens the system page where the user can turn
 * them on.
 */
package com.valmelia.library.common.utils.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 描    述: 通知权限工具类
 */
public class NotificationUtil {

    /**
     * 应用通知是否已开启
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 跳转到应用通知设置页
     */
    public static void goToNotificationSetting(Context context) {
        Intent intent = new Intent();
        // From Android 8.0, the per-app notification settings screen takes the package as an
        // extra. Older versions can only open the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because context may not be an Activity, and a non-Activity context can start an
        // activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
