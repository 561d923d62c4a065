/*
 * Plain mutable holder with no logic or synchronization of its own; code sharing it between the
 * writer thread and loggers has to coordinate access itself.
 */
package com.valmelia.library.common.utils.utils.log;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志写入状态：待写队列、当前文件、文件日期、级别与写线程
 */
public class LogEntity {
    /**
     * Created once and handed out by reference, so callers add and remove entries on this list
     * directly; it is a plain ArrayList without locking.
     */
    private final List<LogItem> logList = new ArrayList<>();
    /**
     * Fixed relative directory; there is no setter.
     */
    private String logDirectory = "/log/";
    private String currentFileName;
    private long firstFileDate;
    private long lastFileDate;
    private int currentLogLevel;
    private Thread logThread;

    public List<LogItem> getLogList() {
        return logList;
    }

    public String getLogDirectory() {
        return logDirectory;
    }

    public String getCurrentFileName() {
        return currentFileName;
    }

    public void setCurrentFileName(String currentFileName) {
        this.currentFileName = currentFileName;
    }

    public long getFirstFileDate() {
        return firstFileDate;
    }

    public void setFirstFileDate(long firstFileDate) {
        this.firstFileDate = firstFileDate;
    }

    public long getLastFileDate() {
        return lastFileDate;
    }

    public void setLastFileDate(long lastFileDate) {
        this.lastFileDate = lastFileDate;
    }

    public int getCurrentLogLevel() {
        return currentLogLevel;
    }

    public void setCurrentLogLevel(int currentLogLevel) {
        this.currentLogLevel = currentLogLevel;
    }

    public Thread getLogThread() {
        return logThread;
    }

    public void setLogThread(Thread logThread) {
        this.logThread = logThread;
    }
}
