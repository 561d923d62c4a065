// Stand-in for the NIM SDK class SDKOptions, written from the app's calls.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean sessionReadAck;
    public boolean improveSDKProcessPriority = true;

    public static final SDKOptions DEFAULT = new SDKOptions();
}
