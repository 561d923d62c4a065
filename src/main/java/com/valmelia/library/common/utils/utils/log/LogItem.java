/*
 * Immutable value holding one log entry's level, message, date text and a numeric point, all set
 * by the constructor and only read afterward.
 */
package com.valmelia.library.common.utils.utils.log;

/**
 * 一条待写入文件的日志
 */
public class LogItem {
    private int logLevel;
    private String logMsg;
    private String logDate;
    private long point;

    public LogItem(int logLevel, String logMsg, String logDate, long point) {
        this.logLevel = logLevel;
        this.logMsg = logMsg;
        this.logDate = logDate;
        this.point = point;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getLogMsg() {
        return logMsg;
    }

    public String getLogDate() {
        return logDate;
    }

    public long getPoint() {
        return point;
    }
}
