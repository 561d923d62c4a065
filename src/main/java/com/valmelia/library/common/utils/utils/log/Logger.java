/*
 * Buffers leveled log messages in memory and appends them from a background thread to per-day
 * files in the app's storage directory. run stores the context, level and file-name prefix, picks
 * the current file from those already on disk and starts the writer thread. debug, info, warn,
 * error and fatal filter against the current level and queue items under a shared lock. The writer
 * drains the queue, appends it to the current file, and about every half hour moves to today's
 * file and deletes files more than three days old. run must come first, because the directory is
 * built from the stored context.
 */
package com.valmelia.library.common.utils.utils.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.encryption.ByteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import app.upgrade2.StorageUtils;

/**
 * Single instance shared by all callers; the queued items, the sequence counter and the file state
 * live in the fields below and are shared with the writer thread.
 */
public class Logger implements ILogger {
    private static Logger mInstance = new Logger();
    /**
     * Guards the queued log list and the current file name against concurrent use by callers and
     * the writer thread.
     */
    private ReentrantLock mLock = new ReentrantLock();
    private LogEntity mLogEntity = new LogEntity();
    /**
     * Volatile because run and fini set it on the caller's thread while the writer loop reads it
     * on its own thread.
     */
    private volatile boolean mRunning;

    private Logger() {
    }

    public static Logger getInstance() {
        return mInstance;
    }

    /**
     * Levels outside 0 to 4 are dropped silently. Each item gets the next value of point, so items
     * keep their arrival order even if two share a timestamp string.
     */
    private void addLogItem(int logLevel, String logMsg, String noteTime) {
        if (logLevel < 0 || logLevel >= 5) {
            return;
        }
        this.mLock.lock();
        List<LogItem> logList = this.mLogEntity.getLogList();
        long currentPoint = this.point;
        this.point = 1 + currentPoint;
        logList.add(new LogItem(logLevel, logMsg, noteTime, currentPoint));
        this.mLock.unlock();
    }

    /**
     * A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
     * between caller threads.
     */
    private String getDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Falls back to internal app storage whenever external storage is not mounted, so the log
     * location can change between calls.
     */
    private String getDirectory() {
        String mainDirectoryPath = StorageUtils.getAppFilesDirectory()
                + "/" + getPackageName(mContext) + this.mLogEntity.getLogDirectory();
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return mContext.getFilesDir().toString();
        }
        return mainDirectoryPath;
    }

    /**
     * Parses the time from every file name that carries one, then picks the newest file as the
     * current file and records the oldest and newest times. Names without a time are skipped, so
     * sortedList may be shorter than list.
     */
    private void loadLogger(List<String> list) {
        List<Long> sortedList = new ArrayList<>();
        List<String> timedNames = new ArrayList<>();

        int minIndex = 0;
        int maxIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            String nameTime = getNameTime(list.get(i));
            if (!TextUtils.isEmpty(nameTime)) {
                sortedList.add(Long.valueOf(Long.parseLong(nameTime)));
                timedNames.add(list.get(i));
            }
        }

        if (sortedList.isEmpty()) {
            long todayLong = getTodayLong();
            this.mLogEntity.setCurrentFileName(FILE_NAME_PREFIX + todayLong + FILE_NAME_EXTENSION);
            this.mLogEntity.setFirstFileDate(todayLong);
            this.mLogEntity.setLastFileDate(todayLong);
            return;
        }

        // Find the oldest and the newest file time
        for (int i = 0, len = sortedList.size(); i < len; i++) {
            if (sortedList.get(minIndex) > sortedList.get(i)) {
                minIndex = i;
            }

            if (sortedList.get(maxIndex) < sortedList.get(i)) {
                maxIndex = i;
            }
        }

        this.mLogEntity.setCurrentFileName(timedNames.get(maxIndex));
        this.mLogEntity.setFirstFileDate(sortedList.get(minIndex));
        this.mLogEntity.setLastFileDate(sortedList.get(maxIndex));
        sortedList.clear();
    }

    // Switches to today's log file and deletes files older than three days
    private void monitorLog() {
        long todayLong = getTodayLong();
        // Only the file name changes here; the next write creates today's file, and the
        // device-info header goes at its top.
        if (!getNameTime(this.mLogEntity.getCurrentFileName()).equals(String.valueOf(todayLong))) {
            this.mLock.lock();
            this.mLogEntity.setCurrentFileName(FILE_NAME_PREFIX + todayLong + FILE_NAME_EXTENSION);
            this.mLock.unlock();
        }

        // Times are seconds since the epoch, so dividing by 60, 60 and 24 gives whole days. For
        // example, a gap of 345600 seconds is 4 days, so pruning runs.
        double firstFileDaysOld =
                (double) ((todayLong - this.mLogEntity.getFirstFileDate()) / 60 / 60 / 24);
        // A negative age means the stored first date is later than today, such as after the clock
        // was moved back; that case also triggers pruning.
        if (firstFileDaysOld > SAVE_DAYS || firstFileDaysOld < 0.0) {

            File[] listFiles = new File(getDirectory()).listFiles((dir, fileName) -> {
                return fileName.trim().toLowerCase().endsWith(FILE_NAME_EXTENSION)
                        && fileName.trim().toLowerCase().startsWith(FILE_NAME_PREFIX);
            });
            if (listFiles != null) {
                long earliestDate = 0;
                for (File file : listFiles) {
                    if (!file.isDirectory()) {
                        // Names without a time are skipped; a non-numeric time still makes
                        // parseLong throw.
                        String nameTime = getNameTime(file.getName());
                        if (TextUtils.isEmpty(nameTime)) {
                            continue;
                        }
                        long fileTime = Long.parseLong(nameTime);
                        double daysOld =
                                (double) ((todayLong - fileTime) / 60 / 60 / 24);
                        // Files aged 4 or more whole days, or dated in the future, are deleted;
                        // the oldest remaining time becomes the new first file date.
                        if (daysOld > SAVE_DAYS || daysOld < 0.0) {
                            file.delete();
                        } else if (earliestDate == 0 || earliestDate > fileTime) {
                            earliestDate = fileTime;
                        }
                    }
                }
                // Stays 0 when every file was deleted, so the next check counts the age from zero.
                this.mLogEntity.setFirstFileDate(earliestDate);
            }
        }
    }

    // The time is the fourth "_"-separated part of the file name
    private String getNameTime(String name) {
        // Returns an empty string unless the name splits into exactly four parts, as in
        // x_y_z_1700000000.log, which yields 1700000000.
        String nameTime = "";
        try {
            String[] split = name.split("_");
            if (split.length == 4) {
                nameTime = split[3].replace(FILE_NAME_EXTENSION, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nameTime;
    }

    /**
     * Returns an empty string when the package manager cannot find the package.
     */
    private String getPackageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = "";
        try {
            packageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
            return packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return packageName;
        }
    }

    /**
     * Lists only plain files whose trimmed, lower-cased names start with the current prefix and
     * end with the log extension; an unreadable directory gives an empty list.
     */
    private List<String> getFileList() {
        ArrayList fileNames = new ArrayList();
        File[] listFiles = new File(getDirectory()).listFiles((dir, fileName) -> {
            return fileName.trim().toLowerCase().endsWith(FILE_NAME_EXTENSION)
                    && fileName.trim().toLowerCase().startsWith(FILE_NAME_PREFIX);
        });
        if (listFiles != null) {
            for (File file : listFiles) {
                if (!file.isDirectory()) {
                    fileNames.add(file.getName());
                }
            }
        }
        return fileNames;
    }

    /**
     * Header block with device model, brand, OS release and the current time.
     */
    private String getPhoneInfo() {
        return new StringBuffer()
                .append("-----------------------------------info\r\n")

                .append("type_info=" + (Build.MODEL == null
                        ? "" : Build.MODEL) + "\r\n")
                .append("system_version=" + Build.VERSION.RELEASE + "\r\n")
                .append("makers_info=" + Build.BRAND + "\r\n")
                .append("numer_info=" + Build.VERSION.RELEASE + "\r\n")
                .append("time_info=" + getDateTime() + "\r\n")
                .append("-----------------------------------info\r\n\r\n")
                .toString();

    }

    /**
     * Creates the directory and file as needed and appends the content in append mode. Returns
     * false only on an IOException, whose message is also appended to logs.
     */
    private boolean writeFile(String savePath, String fileName, String content) {
        try {
            File directory = new File(savePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File logFile = new File(savePath, fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
                // The device-info header is prepended only when the file did not exist yet, so
                // each file carries it once, at its top.
                content = getPhoneInfo() + content;
            }
            if (!logFile.exists()) {
                // Appends a message to the logs buffer when the file still does not exist after
                // the create attempt.
                logs.append("创建文件失败");
            }
            OutputStream fileOutputStream = new FileOutputStream(logFile, true);
            try {
                fileOutputStream.write(ByteUtil.stringToBytes(content));
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            return true;
        } catch (IOException e) {
            logs.append(e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writer loop run on the background thread until mRunning goes false. A pass either writes
     * everything queued or sleeps one second when the queue is empty.
     */
    private void writeLog() {
        while (this.mRunning) {
            Date date = new Date();
            // Minutes since the last file check. More than 30, or negative after a clock change,
            // triggers monitorLog and resets the check time.
            long time = ((date.getTime() / 1000) - this.mLogEntity.getLastFileDate())
                    / 60;
            if (time > THREAD_CHECK_INTEVAL ||
                    time < 0) {
                this.mLogEntity.setLastFileDate(date.getTime() / 1000);
                monitorLog();
            }
            if (this.mLogEntity.getLogList().size() > 0) {
                // The lock is held for the whole format-and-write step, so callers adding items
                // block until the file write finishes.
                this.mLock.lock();
                int size = this.mLogEntity.getLogList().size();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < size; i++) {
                    LogItem logItem = this.mLogEntity.getLogList().get(i);
                    stringBuffer.append("level=");
                    stringBuffer.append(logItem.getLogLevel());
                    stringBuffer.append("\r\n");
                    stringBuffer.append("date=");
                    stringBuffer.append(logItem.getLogDate());
                    stringBuffer.append("\r\n");
                    stringBuffer.append("point=");
                    stringBuffer.append(logItem.getPoint());
                    stringBuffer.append("\r\n");
                    stringBuffer.append("log=");
                    stringBuffer.append(logItem.getLogMsg());
                    stringBuffer.append("\r\n");
                    stringBuffer.append("\r\n");
                }
                if (writeFile(getDirectory(),
                        this.mLogEntity.getCurrentFileName(),
                        stringBuffer.toString())) {
                    // The queue is cleared only after a successful write, so a failed write keeps
                    // the items and retries them, together with any later ones, on the next pass.
                    this.mLogEntity.getLogList().clear();
                }
                this.mLock.unlock();
            } else {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void debug(String msg) {
        // Debug is the lowest level and is kept only when the current level is exactly 0; each
        // higher method accepts one more level, up to fatal at 4.
        if (msg != null && msg.length() > 0 && this.mLogEntity.getCurrentLogLevel() == 0) {
            addLogItem(0, msg, getDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void error(String msg) {
        if (msg != null && msg.length() > 0 && this.mLogEntity.getCurrentLogLevel() <= 3) {
            addLogItem(3, msg, getDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void fatal(String msg) {
        if (msg != null && msg.length() > 0 && this.mLogEntity.getCurrentLogLevel() <= 4) {
            addLogItem(4, msg, getDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public boolean fini() {
        // Stops the writer loop, which leaves after its current pass or sleep; join then waits for
        // any write in progress to finish.
        this.mRunning = false;
        try {
            this.mLogEntity.getLogThread().join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.mLogEntity.setLogThread(null);
        return true;
    }

    public String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format
                (
                        new Date(System.currentTimeMillis()));
    }

    @Override
    public int getLevel() {
        return this.mLogEntity.getCurrentLogLevel();
    }

    public String getLoggerFile() {
        return getDirectory();
    }

    /**
     * Local midnight of the current day in seconds since the epoch; this value is the time part of
     * each day's file name.
     */
    public long getTodayLong() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return Long.valueOf(calendar.getTimeInMillis() / 1000
        );
    }

    @Override
    public void info(String msg) {
        // The message is also appended to the in-memory logs buffer, whatever the level filter
        // decides.
        if (msg != null && msg.length() > 0 && this.mLogEntity.getCurrentLogLevel() <= 1) {
            addLogItem(1, msg, getDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
        try {
            this.logs.append(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getLogs() {
        return logs.toString();
    }

    @Override
    public boolean run(Context context) {
        return run(context, LOG_LEVEL, FILE_NAME_PREFIX);
    }

    @Override
    public boolean setLevel(int logLevel) {
        if (logLevel < 0 || logLevel >= 5) {
            return false;
        }
        this.mLogEntity.setCurrentLogLevel(logLevel);
        return true;
    }

    @Override
    public void warn(String msg) {
        if (msg != null && msg.length() > 0 && this.mLogEntity.getCurrentLogLevel() <= 2) {
            addLogItem(2, msg, getDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    private Context mContext;

    private final StringBuffer logs = new StringBuffer();

    private final String FILE_NAME_DATE_FORMAT = "yyyy-MM-dd";

    private String FILE_NAME_PREFIX = "soar.log.";
    private final String FILE_NAME_EXTENSION = ".log";

    private final int FILE_DATE_START_POS = 9;

    private final int FILE_DATE_END_POS = 19;

    private final int THREAD_CHECK_INTEVAL = 30;

    private final int SAVE_DAYS = 3;
    private final int LOG_LEVEL = 1;

    private long point = 1;

    @Override
    public boolean run(Context context, int logLevel, String prefix) {
        mContext = context;
        if (logLevel >= 0 && logLevel < 5) {
            FILE_NAME_PREFIX = prefix;
            this.mLogEntity.setCurrentLogLevel(logLevel);
            List<String> fileList = getFileList();
            if (fileList.size() == 0) {
                Date date = new Date();
                this.mLogEntity.setCurrentFileName(FILE_NAME_PREFIX + getTodayLong() + FILE_NAME_EXTENSION);
                this.mLogEntity.setFirstFileDate(date.getTime() / 1000);
                this.mLogEntity.setLastFileDate(this.mLogEntity.getFirstFileDate());
            } else if (fileList.size() == 1 && !TextUtils.isEmpty(getNameTime(fileList.get(0)))) {
                this.mLogEntity.setCurrentFileName(fileList.get(0));
                this.mLogEntity.setFirstFileDate(Long.parseLong(getNameTime(fileList.get(0))));
                this.mLogEntity.setLastFileDate(this.mLogEntity.getFirstFileDate());
            } else {
                loadLogger(fileList);
            }
            // The thread runs writeLog until fini clears mRunning.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Logger.this.writeLog();
                }
            });
            this.mLogEntity.setLogThread(thread);
            // Set before start so the writer loop does not exit at once
            this.mRunning = true;
            thread.start();
            return true;
        }
        return false;
    }
}
