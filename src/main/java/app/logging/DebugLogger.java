/*
 * Holds one LogWriter, built and configured by initLog, which replaces any earlier one. It also
 * prefixes messages with their caller's location.
 */
package app.logging;

import android.content.Context;

import app.logwriter.LogWriter;

/**
 * 日志入口：initLog 之后 getInstance 返回写文件的日志对象，之前为 null
 */
public class DebugLogger {

    /**
     * volatile so a writer set by initLog on one thread is seen by getInstance on others.
     */
    private static volatile LogWriter instance;

    public static LogWriter getInstance() {
        return instance;
    }

    public static void initLog(Context context, String logDir, String logNamePrefix, int level, int maxLength, int baseLength, boolean shrinkLog, LogWriter.StorageChecker checker) {
        LogWriter writer = new LogWriter();
        writer.configure(logDir, logNamePrefix, level, maxLength, baseLength, shrinkLog, checker);
        instance = writer;
    }

    /**
     * 在消息前加上调用处（类名.方法名:行号）
     */
    public static String formatMessage(String msg) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            // Skips frames from the VM, Thread.getStackTrace, this class and any LogHelper, so the
            // first remaining frame is the code that logged.
            if (className.equals("dalvik.system.VMStack")
                    || className.equals(Thread.class.getName()) || className.equals(DebugLogger.class.getName())
                    || className.endsWith(".LogHelper")) {
                continue;
            }
            String simpleName = className.substring(className.lastIndexOf('.') + 1);
            return "[" + simpleName + "." + element.getMethodName() + ":" + element.getLineNumber() + "] " + msg;
        }
        return msg;
    }
}
