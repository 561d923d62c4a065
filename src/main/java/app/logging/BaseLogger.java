/*
 * Sends log output to a single background thread. configure sets the target path, level, size
 * limits and interceptor, then queues a shrink pass. Each print captures the time and thread id on
 * the caller's thread and leaves formatting and writing to the executor. Because the executor has
 * one thread, shrinks, writes, flushes and clears run in the order they were submitted. Subclasses
 * provide the file work through writeLog, doFlush, shrinkLog and doClearLogs. Until configure sets
 * a non-empty path, print, flush and clearLogs drop their work.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import logfile.LogFileWriter;

public abstract class BaseLogger {

    public static final int MB_SIZE = 1024 * 1024;
    public static final int KB_SIZE = 1024;

    /**
     * Fallbacks that configure uses when a length is zero or negative: 8 × 1048576 = 8388608 and 4
     * × 1048576 = 4194304.
     */
    public static final int MAX_LOG_LENGTH = 8 * MB_SIZE;
    public static final int BASE_LOG_LENGTH = 4 * MB_SIZE;

    public int baseLength;
    public int maxLength;
    public String logDirectory;
    /**
     * Lowest priority written to the file; logcat output ignores it.
     */
    public int level = Log.DEBUG;
    public LogInterceptor interceptor;
    /**
     * A single worker thread, so queued tasks run strictly in submission order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public static final boolean ENABLED = true;

    public interface LogInterceptor {
        boolean accept();
    }

    public void configure(String logDir, String filePrefix, int level, int maxLength, int baseLength, boolean shrinkLog, LogInterceptor interceptor) {
        // print, flush and clearLogs check this path to tell whether configure has run.
        this.logDirectory = LogFileWriter.buildFilePath(logDir, filePrefix);
        this.level = level;
        this.interceptor = interceptor;
        this.maxLength = maxLength;
        this.baseLength = baseLength;

        if (maxLength <= 0) {
            this.maxLength = MAX_LOG_LENGTH;
        }

        if (baseLength <= 0) {
            this.baseLength = BASE_LOG_LENGTH;
        }

        // Queued ahead of any later log line, so the shrink finishes before those lines are
        // written.
        this.execute(new Runnable() {
            @Override
            public void run() {
                shrinkLog(shrinkLog);
            }
        });
    }

    public void verbose(String tag, String msg) {
        this.verboseWithThrowable(tag, msg, null);
    }

    public void debug(String tag, String msg) {
        this.debugWithThrowable(tag, msg, null);
    }

    public void info(String tag, String msg) {
        this.infoWithThrowable(tag, msg, null);
    }

    public void warn(String tag, String msg) {
        this.warnWithThrowable(tag, msg, null);
    }

    public void error(String tag, String msg) {
        this.errorWithThrowable(tag, msg, null);
    }

    public void verboseWithThrowable(String tag, String msg, Throwable throwable) {
        this.print(Log.VERBOSE, tag, msg, throwable);
    }

    public void debugWithThrowable(String tag, String msg, Throwable throwable) {
        this.print(Log.DEBUG, tag, msg, throwable);
    }

    public void infoWithThrowable(String tag, String msg, Throwable throwable) {
        this.print(Log.INFO, tag, msg, throwable);
    }

    public void warnWithThrowable(String tag, String msg, Throwable throwable) {
        this.print(Log.WARN, tag, msg, throwable);
    }

    public void errorWithThrowable(String tag, String msg, Throwable throwable) {
        this.print(Log.ERROR, tag, msg, throwable);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public final void log(int priority, String tag, String msg) {
        this.print(priority, tag, msg, null);
    }

    public final void print(final int priority, final String tag, final String msg, final Throwable throwable) {
        if (TextUtils.isEmpty(this.logDirectory)) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Captured on the calling thread, because the task runs later on the executor thread.
        final long currentTimeMillis = System.currentTimeMillis();
        final long threadID = Thread.currentThread().getId();
        this.execute(new Runnable() {
            @Override
            public void run() {
                String time = LogFormatter.formatTime(currentTimeMillis);
                String logLine = threadID + "/" + msg + "\n" + Log.getStackTraceString(throwable);
                // Every message goes to logcat, even one below level or rejected by the
                // interceptor; Log.getStackTraceString gives an empty string when throwable is
                // null.
                Log.println(priority, tag, logLine);

                // For example, with level INFO (4) a DEBUG (3) message stops here and reaches only
                // logcat.
                if (level > priority) {
                    return;
                }

                // The interceptor is asked once per message, on the executor thread.
                if (interceptor != null && !interceptor.accept()) {
                    return;
                }

                writeLog(LogFormatter.formatLogLine(tag, time, msg, throwable));
            }
        });
    }

    public void flush() {
        if (TextUtils.isEmpty(this.logDirectory)) {
            return;
        }

        this.execute(new Runnable() {
            @Override
            public void run() {
                doFlush();
            }
        });
    }

    public void clearLogs() {
        if (TextUtils.isEmpty(this.logDirectory)) {
            return;
        }

        this.execute(new Runnable() {
            @Override
            public void run() {
                doClearLogs();
            }
        });
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public abstract void writeLog(final String data);

    public abstract void doFlush();

    public abstract void shrinkLog(final boolean shrinkLog);

    public abstract void doClearLogs();
}
