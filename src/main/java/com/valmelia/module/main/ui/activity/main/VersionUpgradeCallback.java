/*
 * Receives the upgrade dialog's outcomes for MainActivity, holding the activity and the version
 * info the dialog was shown for. On cancel, when getForceState() is 0, it posts an
 * UpgradeCancelDelayTask to run after 800 ms. On denial it shows a tip dialog whose
 * UpgradeDialogCallback can still start the download.
 */
package com.valmelia.module.main.ui.activity.main;

import android.os.Handler;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.module.main.R;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.dialog.VersionUpgradeDialogFragment;

public class VersionUpgradeCallback implements VersionUpgradeDialogFragment.UpgradeListener {


    /**
     * 主页面
     */
    public final MainActivity activity;

    /**
     * 升级信息
     */
    public final VersionInfoBean versionInfo;

    public VersionUpgradeCallback(MainActivity activity, VersionInfoBean versionInfo) {
        this.activity = activity;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onCancel() {
        // Any other force state posts nothing.
        if (versionInfo.getForceState() == 0) {
            new Handler().postDelayed(new UpgradeCancelDelayTask(this), 800);
        }
    }

    @Override
    public void onDenied() {
        LogUtil.e("版本升级", "onDenied: 授权失败");
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(activity.getResources().getString(R.string.tips_public), activity.getResources().getString(R.string.tips_version_update_tips));
        if (dialog.isAdded() || activity.getSupportFragmentManager().findFragmentByTag(dialog.getTag()) != null)
          activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        dialog.setListener(
            new UpgradeDialogCallback(this, dialog)
        );
        // Shown under the same tag MainActivity uses for its notification tip dialog.
        dialog.show(activity.getSupportFragmentManager(), "TipsContentDialogFragment");
    }

    @Override
    public void onUpdate() {

    }
}
