/*
 * Handles the two buttons of the tip dialog that VersionUpgradeCallback.onDenied shows. Confirm
 * builds the download URL from UrlConstants.downloadUrlPrefix plus the version's file name, starts
 * ApkDownloader with the activity's context and the expected size, then dismisses; cancel only
 * dismisses.
 */
package com.valmelia.module.main.ui.activity.main;

import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import app.config2.UrlConstants;

/**
 * 升级提示弹框的回调
 */
public class UpgradeDialogCallback implements TipsContentDialogFragment.ContentListener {

    /**
     * 回调
     */
    public final VersionUpgradeCallback callback;

    /**
     * 弹框
     */
    public final TipsContentDialogFragment dialogFragment;


    public UpgradeDialogCallback(VersionUpgradeCallback callback, TipsContentDialogFragment dialogFragment) {
        this.callback = callback;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onConfirm() {
        String url = UrlConstants.downloadUrlPrefix + callback.versionInfo.getFileName();
        ApkDownloader.getInstance().download(callback.activity.context, url, callback.versionInfo.getSize());
        dialogFragment.dismiss();
    }

    @Override
    public void onCancel() {
        dialogFragment.dismiss();
    }
}
