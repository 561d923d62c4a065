/*
 * Static helpers that convert between time strings, epoch millis and integers using
 * SimpleDateFormat. Each method builds its own formatter, so no formatter instance is shared
 * between calls. All of them use the default locale and time zone. Parsing failures become 0
 * millis, which callers receive as the epoch.
 */
package app.data2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类:时间转换类
 */
public class TimeFormatUtils {
    /**
     * 时间整型
     *
     * @param filter
     * @return
     */
    public static int currentTimeAsInt(String filter) {
        // The pattern must produce only digits that fit in an int. "yyyyMMdd" gives an 8-digit
        // value, while "yyyy-MM-dd" or a 12-digit pattern such as "yyyyMMddHHmm" makes parseInt
        // throw NumberFormatException.
        SimpleDateFormat format = new SimpleDateFormat(filter);
        return Integer.parseInt(format.format(new Date()));
    }

    /**
     * 格式化后的整型
     *
     * @param StringTime
     * @param filter
     * @return
     */
    public static int formatDateStringAsInt(String StringTime, String filter) {
        // The input is always parsed as "yyyy-MM-dd HH:mm:ss". A string in any other layout falls
        // back to epoch 0 before being formatted with filter.
        SimpleDateFormat format = new SimpleDateFormat(filter);
        return Integer.parseInt(format.format
                (new Date(parseTimeMillis("yyyy-MM-dd HH:mm:ss", StringTime))));
    }

    /**
     * newFormat = formatTime(oldFormat,parseTimeMillis(oldFormat,  data));
     *
     * @param oldFormat
     * @param data
     * @param newFormat
     * @return
     */
    public static String reformatDate(String oldFormat, String data, String newFormat) {
        // Parses with oldFormat to millis, then formats with newFormat. Unparseable input yields
        // the epoch rendered in newFormat.
        return formatTime(parseTimeMillis(oldFormat, data), newFormat);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();

    }

    public static Long parseTimeMillis(String parseFormat, String data) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(parseFormat);
            // Any exception, including a null argument, is caught below and turned into 0.
            return simpleDateFormat.parse(data).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Returns a boxed 0 rather than null, so callers can unbox it without a null check.
            return 0l;
        }
    }

    /**
     * @return 返回yyyy-MM-dd HH:mm:ss字符串格式当前时间
     */
    public static final String nowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                format(new Date(currentTimeMillis()));
    }

    /**
     * @param time 毫秒组成的时间
     * @return 返回yyyy-MM-dd HH:mm:ss字符串格式指定毫秒时间
     */
    public static final String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                format(new Date(time));
    }

    public static final String formatTime(long time, String format) {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * @return 返回指定格式的当前时间字符串
     */
    public static final String formatNow(String match) {
        return new SimpleDateFormat(match).
                format(new Date(currentTimeMillis()));
    }

    public static String weekdayNow() {
        // "E" yields the abbreviated weekday name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        return sdf.format(new Date());
    }

    public static String weekdayOf(String stringTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        // Unparseable input gives the weekday of epoch 0.
        return sdf.format(new Date(parseTimeMillis("yyyy-MM-dd HH:mm:ss", stringTime)));
    }
}
