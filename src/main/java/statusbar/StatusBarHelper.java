/*
 * Reads the status bar height from the platform's status_bar_height dimension resource.
 */
package statusbar;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarHelper {

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which leads to the 0 fallback.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
