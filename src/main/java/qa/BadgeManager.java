/*
 * Publishes the unread count as a launcher icon badge, sending the same clamped count in two ways:
 * a generic broadcast and a call to a launcher-specific content provider. The component of the
 * app's launch activity identifies the icon. Each attempt has its own try block, so one failing
 * does not skip the other.
 */
package qa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.LogUtil;

/**
 * 桌面图标角标：显示IM未读消息数量
 */
public class BadgeManager {

    /* 当前角标数量 */
    public static int badgeCount;

    /**
     * 更新桌面角标
     *
     * @param count 未读数量，小于等于0时清除角标
     */
    public static void update(int count) {
        // Negative counts are stored as 0. The field is updated even when no badge can be sent
        // afterwards.
        badgeCount = Math.max(count, 0);
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch entry there is no component to name, so nothing is sent.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        try {
            /* 通用广播（三星、LG、索尼等桌面） */
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeCount);
            intent.putExtra("badge_count_package_name", component.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.e("角标广播失败：" + e.getMessage());
        }
        try {
            /* 华为桌面 */
            Bundle extra = new Bundle();
            extra.putString("package", component.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", badgeCount);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            LogUtil.e("华为角标设置失败：" + e.getMessage());
        }
    }
}
