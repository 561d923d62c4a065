/*
 * Lazily created singleton that opens an append-mode log file in the app files directory. The file
 * name is built from the logged-in user's id and type and the current time in seconds. openLogFile
 * opens the stream only while it is null. If opening fails the stream stays null, so a later call
 * tries again with a freshly built name.
 */
package app.image;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.config.LoginCache;
import app.upgrade2.StorageUtils;

public class LogFileWriter {

    public LogFileWriter() {
        //文件保存目录
        logDir = StorageUtils.getAppFilesDirectory();
    }

    /**
     * volatile so the double-checked locking in getInstance never exposes a half-built instance.
     */
    public volatile static LogFileWriter instance;
    public String logName;
    public final File logDir;
    public File logFile;
    public DataOutputStream outputStream = null;

    public static LogFileWriter getInstance() {
        if (instance == null) {
            synchronized (LogFileWriter.class) {
                if (instance == null) {
                    instance = new LogFileWriter();
                }
            }
        }
        return instance;
    }

    public String createLogName() {
        long currentTimeMillis = System.currentTimeMillis();//当前时间按毫秒，转为10位的秒
        // Milliseconds are truncated to whole seconds, e.g. id 12, type 2 and 5999 ms give
        // "0_12_2_5".
        long seconds = currentTimeMillis / 1000;
        // getUserInfo() must return non-null here, or this throws.
        int id = LoginCache.getUserInfo().getId();
        int userType = LoginCache.getUserInfo().getUserType();
        LogUtil.e("Log文件名：" + "0_" + id + "_" + userType + "_" + seconds);
        return "0_" + id + "_" + userType + "_" + seconds;
    }

    //打开日志文件
    public final void openLogFile() {
        if (outputStream == null) {
            logName = createLogName();
            logFile = new File(logDir, logName + ".log");
            try {
                // true opens in append mode, so reopening a file that already exists keeps its
                // contents.
                outputStream = new DataOutputStream(new FileOutputStream(logFile, true));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
