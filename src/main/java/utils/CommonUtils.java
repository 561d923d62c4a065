/*
 * Holds a null-safe collection check and pixel-to-sp and pixel-to-dp conversions rounded to the
 * nearest int.
 */
package utils;

import android.content.Context;

import java.util.Collection;

/**
 * 描    述: 通用工具：集合判空与尺寸换算
 */
public class CommonUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * px 转 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds the result. At a scale of 3, 44px gives 14.67 + 0.5,
        // which becomes 15, and 43px gives 14.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
