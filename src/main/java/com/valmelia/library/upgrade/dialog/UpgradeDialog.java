/*
 * Holds a broadcast receiver for the download-progress notification: when an intent with the
 * download-status action arrives, it calls start on the ApkDownloader singleton.
 */
package com.valmelia.library.upgrade.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmelia.library.upgrade.ApkDownloader;

/**
 * 升级弹窗
 */
public class UpgradeDialog {

    /**
     * 点击下载进度通知：正在下载时暂停，否则继续下载
     */
    public static class UpgradeNotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The literal is the receiver of equals, so a null action simply fails the check and,
            // like any other action, is ignored.
            if ("com.valmelia.nurse.upgrade.download_status".equals(intent.getAction())) {
                ApkDownloader.getInstance().start();
            }
        }
    }
}
