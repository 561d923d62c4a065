/*
 * Thin wrappers over android.util.Log; the methods without a tag use IM_LOG.
 */
package logger;

import android.util.Log;

/**
 * 调试日志（输出到 logcat）
 */
public class DebugLogger {

    public static final String TAG = "IM_LOG";

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
