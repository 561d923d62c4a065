/*
 * Keeps three notification channel definitions, at low, default and high importance, and registers
 * them with the system on Android O and later. A shared instance holds the ChannelInfo objects.
 * createChannels fills in any that are still null and then registers all three. The id getters
 * read those objects and return an empty string while a channel is unset, which happens before
 * createChannels has run or on any version below O.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 通知渠道管理。
 */
public class NotificationChannelManager {

    public static NotificationChannelManager instance = new NotificationChannelManager();

    public static NotificationChannelManager getInstance() {
        return instance;
    }

    /**
     * These stay null until createChannels runs on API 26 or higher, and they stay null on older
     * devices.
     */
    public ChannelInfo lowChannel = null;

    public ChannelInfo normalChannel = null;

    public ChannelInfo importChannel = null;

    public final void createChannel(Context context, ChannelInfo channel) {
        // NotificationChannel exists only from API 26, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel.getChannelId(), channel.getChannelName(), channel.getChannelLevel());
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null; registration is then skipped without an error.
            if (notificationManager != null) {
                // Registering again with an id that already exists does not create a duplicate
                // channel.
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


    public void createChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The null checks keep a ChannelInfo that was already assigned, so a repeated call
            // re-registers the same objects rather than building new defaults.
            if (lowChannel == null) {
                lowChannel = new ChannelInfo("msg_low", "其他消息", NotificationManager.IMPORTANCE_LOW);

            }

            if (normalChannel == null) {
                normalChannel = new ChannelInfo("msg_normal", "普通消息", NotificationManager.IMPORTANCE_DEFAULT);
            }

            if (importChannel == null) {
                importChannel = new ChannelInfo("msg_import", "重要消息", NotificationManager.IMPORTANCE_HIGH);
            }


            // All three channels are registered on every call, including ones that were created
            // earlier.
            createChannel(context, lowChannel);
            createChannel(context, normalChannel);
            createChannel(context, importChannel);
        }
    }


    /**
     * Falls back to an empty string, for example when called before createChannels or below API
     * 26.
     */
    public String getImportChannelId() {
        if (importChannel != null && importChannel.getChannelId() != null) {
            return importChannel.getChannelId();
        } else {
            return "";
        }
    }


    public String getLowChannelId() {
        if (lowChannel != null && lowChannel.getChannelId() != null) {
            return lowChannel.getChannelId();
        } else {
            return "";
        }
    }


    public String getNormalChannelId() {
        if (normalChannel != null && normalChannel.getChannelId() != null) {
            return normalChannel.getChannelId();
        } else {
            return "";
        }
    }


}
