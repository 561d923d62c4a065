/*
 * A Runnable holding the VersionUpgradeCallback whose onCancel posts it with an 800 ms delay.
 */
package com.valmelia.module.main.ui.activity.main;

/**
 * 升级弹框点击取消的延时操作
 */
public class UpgradeCancelDelayTask implements Runnable {
    /**
     * 回调
     */
    public final VersionUpgradeCallback callback;

    public UpgradeCancelDelayTask(VersionUpgradeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
