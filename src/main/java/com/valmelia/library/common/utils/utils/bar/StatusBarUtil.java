/*
 * Adjusts an activity window's status bar: its height, a transparent layout-behind mode, a solid
 * or alpha-adjusted color, and dark or light icons. Each call works on the window and decor view
 * flags directly, branching on API 21 and API 23.
 */
package com.valmelia.library.common.utils.utils.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描    述: 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 获取状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform dimen status_bar_height; returns 0 when the id is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下方
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // Lets content lay out under the status bar with stable insets; OR-ing keeps the
            // visibility bits already set.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing the translucent flag and requesting system bar backgrounds is what makes
            // the status bar color take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before API 21 the translucent flag is the only option used.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId is used directly as an ARGB color value, not looked up as a resource; below
            // API 21 the call does nothing.
            window.setStatusBarColor(colorId);
        }
    }

    /**
     * 设置状态栏颜色及透明度（alpha 0~255）
     */
    public static void setColor(Activity activity, int color, int alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Keeps the RGB of color and replaces its alpha, e.g. 0xFF336699 with alpha 128 gives
        // 0x80336699.
        setStatusBarColor(activity, Color.argb(alpha, red, green, blue));
    }

    /**
     * 状态栏文字图标颜色：dark 为 true 时深色，否则浅色
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                // The light-status-bar flag draws dark icons and clearing it restores light ones;
                // other visibility bits are preserved, and below API 23 nothing changes.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }
}
