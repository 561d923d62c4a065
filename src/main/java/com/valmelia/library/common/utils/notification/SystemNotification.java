/*
 * Builds the ongoing notification that a foreground service shows. The setters store the channel
 * id, channel name, title, text and small icon, and each returns this for chaining.
 * createForegroundNotification reads them all, so values take effect only if they are set before
 * that call. On Android 8.0 and later it registers the channel before building.
 */
package com.valmelia.library.common.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 描    述: 系统通知构建，用于前台服务通知
 */
public class SystemNotification {
    private final Context context;
    private String channelId;
    private String channelName;
    private String title;
    private String content;
    private int icon;

    public SystemNotification(Context context) {
        this.context = context;
    }

    public SystemNotification channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SystemNotification channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public SystemNotification title(String title) {
        this.title = title;
        return this;
    }

    public SystemNotification content(String content) {
        this.content = content;
        return this;
    }

    public SystemNotification icon(int icon) {
        this.icon = icon;
        return this;
    }

    /**
     * 创建前台服务通知，contentIntent 可为 null
     */
    public Notification createForegroundNotification(PendingIntent contentIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // IMPORTANCE_LOW shows the notification without sound. Calling this again with the
                // same id reuses the existing channel instead of adding another.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
            }
        }
        // setOngoing(true) keeps the user from swiping the notification away while the service
        // runs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        return builder.build();
    }
}
