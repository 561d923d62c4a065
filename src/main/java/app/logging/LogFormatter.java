/*
 * Builds log file names and log line text with static date formatters. formatTime keeps the last
 * result so that repeated calls for the same millisecond skip formatting.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormatter {
    public static final String LOG_SUFFIX = ".log";
    public static final String TIME_PATTERN = "MM-dd HH:mm:ss.SSS";
    public static final String FILE_DATE_PATTERN = "yyyyMMdd";
    public static final DateFormat fileDateFormat;
    /**
     * One-entry cache for formatTime: a call with the same millis as the last call returns the
     * stored text.
     */
    public static long lastFormattedMillis;
    public static String lastFormattedText;

    public static final DateFormat timeFormat;
    /**
     * Shared by buildLogFileName and formatTime, which both set its time just before formatting.
     */
    public static final Date reusableDate;

    static {
        fileDateFormat = new SimpleDateFormat(FILE_DATE_PATTERN, Locale.getDefault());
        timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        reusableDate = new Date();
    }

    public static synchronized String buildLogFileName(String logNamePrefix) {
        StringBuilder sb = new StringBuilder();
        // With prefix "im" the name is "im_", then the current date as yyyyMMdd, then ".log". An
        // empty or null prefix drops the underscore.
        if (!TextUtils.isEmpty(logNamePrefix)) {
            sb.append(logNamePrefix).append("_");
        }

        reusableDate.setTime(System.currentTimeMillis());
        sb.append(fileDateFormat.format(reusableDate)).append(LOG_SUFFIX);

        return sb.toString();
    }

    public static String formatLogLine(String tag, String time, String msg, Throwable throwable) {
        StringBuilder sb = new StringBuilder();

        // The result is time, tag and message joined by ": " and ended with CRLF, with the stack
        // trace and another CRLF added only when throwable is non-null.
        sb.append(time).append(": ").append(tag).append(": ").append(msg).append("\r\n");
        if (throwable != null) {
            sb.append(Log.getStackTraceString(throwable)).append("\r\n");
        }

        return sb.toString();
    }

    public static synchronized String formatTime(final long millis) {
        if (millis == lastFormattedMillis) {
            return lastFormattedText;
        }

        reusableDate.setTime(millis);

        lastFormattedMillis = millis;
        lastFormattedText = timeFormat.format(reusableDate);

        return lastFormattedText;
    }
}
