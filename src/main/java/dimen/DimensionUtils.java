/*
 * Converts dp to pixels using the system display density, adding 0.5 before truncating.
 */
package dimen;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DimensionUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
