/*
 * Routes log calls to printLog, whose body is empty, so no output is produced whatever tag or
 * enabled holds.
 */
package app.monitor;

/**
 * 类:日志输出
 */

public class LogHelper {
    public static boolean   enabled;
    public static String tag    = "debug";

    public static void printLog(String tag, String msg) {
        // 不输出日志
    }

    public static void logMessage(String msg){
        printLog(tag, msg);
    }

}
