/*
 * Static helpers that write tagged messages through the shared DebugLogger instance, plus one call
 * that sets that logger up. Each log method checks for an instance first, so messages sent while
 * none exists are dropped instead of throwing.
 */
package app.log;

import com.valmelia.library.im.uikit.common.util.storage.StorageHelper;

import app.logging.BaseLogger;
import app.logging.DebugLogger;
import app.logwriter.LogWriter;

public class LogHelper extends DebugLogger {
    public static final String LOG_TAG = "demo";

    public static void logUi(String msg) {
        if (DebugLogger.getInstance() != null) {
            DebugLogger.getInstance().write("ui", DebugLogger.formatMessage(msg));
        }
    }

    public static void logAudioRecorder(String msg) {
        if (DebugLogger.getInstance() != null) {
            DebugLogger.getInstance().write("AudioRecorder", DebugLogger.formatMessage(msg));
        }
    }

    public static void initLogger(String logPath, int logLevel) {
        // Passes the same "demo" name as LOG_TAG. The storage checker asks StorageHelper on every
        // call whether storage is available.
        initLog(null, logPath, "demo", logLevel, 0, 0, true, new LogWriter.StorageChecker() {
            @Override
            public boolean isAvailable() {
                return StorageHelper.getInstance().isAvailable();
            }
        });
    }

    public static void logRes(String msg) {
        if (DebugLogger.getInstance() != null) {
            DebugLogger.getInstance().write("res", DebugLogger.formatMessage(msg));
        }
    }
}
