package app.upgrade2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import app.config.UpgradeConfig;

import com.valmelia.library.upgrade.dialog.UpgradeDialog;

/**
 * 通知栏工具类,兼容Android O
 */
public class NotificationUtils {
    public static final int NOTIFICATION_ID = 1;

    public static void cancelNotification(final Context context) {

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.deleteNotificationChannel(UpgradeConfig.getInstance().getChannelId());
            } else {
                mNotificationManager.cancel(NOTIFICATION_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int smallIcon = -1;

    public static void showProgressNotification(final Context context,
                                                String title,
                                                int progress) {

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        Intent cancelIntent = new Intent(context, UpgradeDialog.UpgradeNotificationReceiver.class);
        cancelIntent.setAction("com.valmelia.nurse.upgrade.download_status");


        PendingIntent cancelPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            cancelPendingIntent = PendingIntent
                    .getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelPendingIntent = PendingIntent
                    .getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, UpgradeConfig.getInstance().getChannelId());


        Notification notification = builder.setSmallIcon(smallIcon == -1 ? android.R.mipmap.sym_def_app_icon : smallIcon)
                .setContentTitle(title)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(cancelPendingIntent)
                .build();

        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    public static void setSmallIcon(@DrawableRes int smallIcon) {
        NotificationUtils.smallIcon = smallIcon;
    }
}
