/*
 * Mutable holder for a notification channel's id, display name and importance level, which the
 * channel manager uses to build system channels.
 */
package app.notification;

public class ChannelInfo {

    public String channelId = "";

    public String channelName = "";

    /**
     * Passed as the importance argument of NotificationChannel, for example
     * NotificationManager.IMPORTANCE_LOW.
     */
    public int channelLevel;


    /**
     * The constructor overwrites the empty-string defaults, so a null argument leaves that field
     * null; the manager's id getters check for this.
     */
    public ChannelInfo(String channelId, String channelName, int channelLevel) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelLevel = channelLevel;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getChannelLevel() {
        return channelLevel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLevel(int channelLevel) {
        this.channelLevel = channelLevel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
