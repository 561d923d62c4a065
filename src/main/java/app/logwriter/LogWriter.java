/*
 * Writes info-level log lines through DatedFileLogger, optionally gating writes on storage.
 * configure wraps the caller's StorageChecker in a LogInterceptor whose accept returns
 * isAvailable; write passes tag and message to info.
 */
package app.logwriter;

import app.logging.DatedFileLogger;

/**
 * 按日期分文件写日志；只在存储可用时写入
 */
public class LogWriter extends DatedFileLogger {

    /**
     * 写入前询问存储（如 SD 卡）是否可用
     */
    public interface StorageChecker {
        boolean isAvailable();
    }

    public void configure(String logDir, String logNamePrefix, int level, int maxLength, int baseLength, boolean shrinkLog, final StorageChecker checker) {
        // A null checker becomes a null interceptor, so no wrapper is built around a null
        // reference.
        super.configure(logDir, logNamePrefix, level, maxLength, baseLength, shrinkLog, checker == null ? null : new LogInterceptor() {
            @Override
            public boolean accept() {
                return checker.isAvailable();
            }
        });
    }

    public void write(String tag, String msg) {
        info(tag, msg);
    }
}
