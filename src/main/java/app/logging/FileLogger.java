/*
 * Appends every log line to the single file at logDirectory and can shrink it once when
 * configured; flush and clear do nothing.
 */
package app.logging;

import logfile.LogFileWriter;

public class FileLogger extends BaseLogger {
    public static final String TAG = "Log";

    @Override
    public void writeLog(final String data) {
        LogFileWriter.appendLog(data, logDirectory);
    }

    @Override
    public void doFlush() {

    }

    @Override
    public void shrinkLog(boolean shouldShrinkLog) {
        if (shouldShrinkLog) {
            // The message below goes through print, so it is queued behind this task on the same
            // executor.
            LogFileWriter.shrinkFile(logDirectory, maxLength, baseLength);

            this.info(TAG, "shrink log success");
        }
    }

    @Override
    public void doClearLogs() {
    }
}
