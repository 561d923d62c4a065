// Stand-in for the NIM SDK class StatusBarNotificationConfig, written from the app's calls.
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean titleOnlyShowAppName;
    public boolean showBadge = true;
    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
}
