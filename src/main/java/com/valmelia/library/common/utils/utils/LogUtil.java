/*
 * Thin wrappers over android.util.Log at debug and error level. Without a tag, the tag LogUtil is
 * used.
 */
package com.valmelia.library.common.utils.utils;

import android.util.Log;

/**
 * 描    述: 日志工具类
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
