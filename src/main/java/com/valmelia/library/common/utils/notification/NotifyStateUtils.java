/*
 * Holds whether fetal-movement recording is in progress in one volatile static flag, so a write
 * from any thread becomes visible to others.
 */
package com.valmelia.library.common.utils.notification;

/**
 * 描    述: 通知相关的状态记录
 */
public class NotifyStateUtils {
    /**
     * 是否正在记录胎动
     */
    private static volatile boolean startFetalMove = false;

    public static void setStartFetalMove(boolean startFetalMove) {
        NotifyStateUtils.startFetalMove = startFetalMove;
    }
}
