/*
 * A process-wide guard against rapid repeat clicks, kept in one static timestamp.
 */
package com.valmelia.library.common.utils.utils;

/**
 * 描    述: 防止快速重复点击
 */
public class CheckDoubleClick {
    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上一次点击不足最小间隔时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Rejected clicks do not update lastClickTime. If a click is accepted at 1000 ms, a click
        // at 1300 returns true and one at 1600 returns false. The first call always passes,
        // because lastClickTime starts at 0.
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
