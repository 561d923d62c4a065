/*
 * Converts dp to pixels and reads the screen width from the display metrics of a context stored
 * once through setContext.
 */
package com.valmelia.library.im.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算工具，使用应用启动时设置的上下文
 */
public class DensityUtil {

    public static Context context;

    /**
     * Keeps the application context so no activity is held. It must run before the other methods,
     * which otherwise throw NullPointerException on the null context.
     */
    public static void setContext(Context context) {
        DensityUtil.context = context.getApplicationContext();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidthPx() {
        return getDisplayMetrics().widthPixels;
    }
}
