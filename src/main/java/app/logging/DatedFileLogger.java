/*
 * File logger whose file name carries the current date. configure stores the directory and prefix,
 * and writeLog rebuilds the path on every write, so writes start a new file once the date changes.
 */
package app.logging;

import java.io.File;

import logfile.LogFileWriter;

public class DatedFileLogger extends FileLogger {
    public String logDir;
    public String logNamePrefix;

    @Override
    public void configure(final String logDir, final String logNamePrefix, int level, int maxLength, int baseLength, boolean shrinkLog, LogInterceptor interceptor) {
        this.logDir = logDir;
        this.logNamePrefix = logNamePrefix;

        super.configure(logDir, LogFormatter.buildLogFileName(logNamePrefix), level, maxLength, baseLength, shrinkLog, interceptor);
    }

    @Override
    public void writeLog(final String data) {
        // Also updates logDirectory, so later checks and file operations use the latest dated
        // path.
        logDirectory = this.logDir + File.separator + LogFormatter.buildLogFileName(this.logNamePrefix);
        LogFileWriter.appendLog(data, logDirectory);
    }
}
