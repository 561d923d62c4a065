/*
 * Static helpers convert between epoch timestamps, formatted date strings and readable durations,
 * with unit words taken from string resources through ResourcesUtils. Many methods accept either
 * second or millisecond timestamps and tell them apart by the decimal length of the number. Most
 * treat exactly 10 characters as seconds, while a few treat any length up to 10 as seconds. Every
 * SimpleDateFormat or Calendar is built inside the call that uses it, in the default time zone, so
 * no formatter object is shared between calls. Pregnancy-date helpers shift dates by 280 days and
 * report week-plus-day spans built from the same day-difference arithmetic.
 */
package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;
import android.text.format.Time;

import com.valmelia.library.common.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * UTC转时间字符串工具类
 */
public class DateUtils {

    /**
     * 计算两个时间的间隔，格式为 天时分秒
     */
    public static String getDistanceTime(long from, long to) {
        // Both branches compute the same breakdown on the absolute gap, so argument order does not
        // matter; equal times take the else branch with a gap of 0 and return "0" plus the second
        // unit.
        long time1 = from;
        long time2 = to;
        long day, hour, min, sec;
        if (time1 < time2) {
            long diff = time2 - time1;
            // Each unit subtracts the larger units already counted, e.g. a gap of 90061000 ms
            // gives day 1, hour 25-24=1, min 1501-1440-60=1 and sec 90061-86400-3600-60=1.
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            // The text starts at the largest nonzero unit and always carries every smaller unit
            // even when it is 0, so 3600000 ms prints 1 hour, 0 minutes, 0 seconds.
            if (day != 0)
                return day
                        + ResourcesUtils.getString(R.string.unit_day)
                        + hour
                        + ResourcesUtils.getString(R.string.unit_hour)
                        + min
                        + ResourcesUtils.getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils.getString(R.string.time_second);
            if (hour != 0)
                return hour
                        + ResourcesUtils.getString(R.string.unit_hour)
                        + min
                        + ResourcesUtils
                        .getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils
                        .getString(R.string.time_second);
            if (min != 0)
                return min + ResourcesUtils.getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils.getString(R.string.time_second);
            else
                return sec + ResourcesUtils.getString(R.string.time_second);
        } else {
            // Mirror of the branch above for from >= to, with the same output.
            long diff = time1 - time2;
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            if (day != 0)
                return day
                        + ResourcesUtils.getString(R.string.unit_day)
                        + hour
                        + ResourcesUtils.getString(R.string.unit_hour)
                        + min
                        + ResourcesUtils.getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils.getString(R.string.time_second);
            if (hour != 0)
                return hour
                        + ResourcesUtils.getString(R.string.unit_hour)
                        + min
                        + ResourcesUtils
                        .getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils
                        .getString(R.string.time_second);
            if (min != 0)
                return min + ResourcesUtils.getString(R.string.time_minute)
                        + sec
                        + ResourcesUtils.getString(R.string.time_second);
            else
                return sec + ResourcesUtils.getString(R.string.time_second);
        }
    }

    /**
     * 两个时间的间隔，按天和小时显示
     * 小时部分显示为 剩余小时数 + 1，剩余小时数为 0 时显示 1
     */
    public static String getDistanceDayHour(long time1, long time2) {

        // A 10-character value is taken as seconds and scaled to milliseconds; other lengths pass
        // through unchanged.
        time1 = ((time1 + "").length() == 10) ? time1 * 1000 : time1;
        time2 = ((time2 + "").length() == 10) ? time2 * 1000 : time2;

        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // hour counts whole hours and restHour is what is left after the whole days; e.g. a gap of
        // 26.5 hours gives day 1, restHour 2 and showHour 3.
        long hour = diff / (60 * 60 * 1000);
        long day = diff / (24 * 60 * 60 * 1000);
        long restHour = hour % 24;
        // showHour is one more than the leftover hours, and 1 when there are none, so exactly 24
        // hours prints 1 day 1 hour and a 10-minute gap prints 1 hour.
        long showHour = restHour > 0 ? 1 + restHour : 1;
        // The day part appears only once the gap reaches a full 24 hours.
        if (day > 0) {
            return day + ResourcesUtils.getString(R.string.unit_day)
                    + showHour + ResourcesUtils.getString(R.string.unit_hour);
        }
        return showHour + ResourcesUtils.getString(R.string.unit_hour);
    }

    /**
     * 传两个时间参数转成时间戳，然后相减/1000 为秒数值 ，再根据秒数反转成时分秒
     */
    public static String getMHSTime(long from, long to) {
        long time1 = from;
        long time2 = to;
        long day, hour, min, sec;
        if (time1 < time2) {
            // Same unit breakdown as getDistanceTime; whole days are computed but never printed,
            // so the hour field only reaches 23 and a 25-hour gap prints 01:00:00.
            long diff = time2 - time1;
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            // Each field is padded to two digits by prefixing "0" below 10, e.g. 3725000 ms gives
            // 01:02:05.
            if (hour != 0)
                return (hour > 9 ? hour : "0" + hour) + ":"
                        + (min > 9 ? min : "0" + min) + ":"
                        + (sec > 9 ? sec : "0" + sec) + "";
            // Below one hour the hour field is the literal "00", and below one minute both leading
            // fields are.
            if (min != 0)
                return "00"
                        + ":"
                        + (min > 9 ? min : "0" + min) + ":"
                        + (sec > 9 ? sec : "0" + sec) + "";
            else
                return "00:00:" + (sec > 9 ? sec : "0" + sec) + "";
        } else {
            // Mirror for from >= to, with the same output format.
            long diff = time1 - time2;
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            if (hour != 0)
                if (hour != 0)
                    return (hour > 9 ? hour : "0" + hour) + ":"
                            + (min > 9 ? min : "0" + min) + ":"
                            + (sec > 9 ? sec : "0" + sec) + "";
            if (min != 0)
                return "00:" + (min > 9 ? min : "0" + min) + ":"
                        + (sec > 9 ? sec : "0" + sec) + "";
            else {
                return "00:00:" + (sec > 9 ? sec : "0" + sec) + "";
            }
        }
    }

    /**
     * Returns the epoch milliseconds of 00:00:00.000 today in the default time zone, by clearing
     * the time fields of a Calendar set to now.
     */
    public static long getTodayLong() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取系统当前日期
     *
     * @return "yyyy-MM-dd"的时间格式
     */
    public static String getDate() {
        // Formats the current moment with the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 获取系统当前日期
     *
     * @return "yyyy-MM-dd HH:mm:ss"的时间格式
     */
    public static String getDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Current local date and time to the minute, as yyyy-MM-dd HH:mm.
     */
    public static String getDateTimeMinute() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取系统当前小时分钟
     *
     * @return "HH:mm"的时间格式
     */
    public static String getDateHourMinute() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取系统当前月日
     *
     * @return "MM月dd日"的时间格式
     */
    public static String getDateMMDD() {
        // "月" and "日" are not pattern letters, so SimpleDateFormat copies them into the output as
        // literal text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取系统当前年月日
     *
     * @return "yyyy年MM月dd日"的时间格式
     */
    public static String getDateYYMMDD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 将字符串转为long时间戳
     *
     * @param time 字符串时间
     * @return long时间戳
     */
    public static long getLong(String time) {
        // stamp stays 0 whenever neither parse route succeeds.
        long stamp = 0;
        // isValidDate accepts any text that starts with a yyyy-MM-dd HH:mm date, because
        // DateFormat.parse need not consume the whole string, so texts with or without seconds
        // both take this branch.
        if (isValidDate(time)) {
            //转换成时间戳
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                // The seconds pattern is tried first; "2020-03-05 08:30" has no seconds and
                // throws, so the minute pattern below parses it instead.
                stamp = sdf.parse(time).getTime();
            } catch (Exception e) {
                try {
                    stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            //将字符串转为时间戳
            if (time.length() == 10 || time.length() == 13) {
                // Digit strings of length 10 or 13 are returned as parsed with no scaling, so a
                // seconds value stays in seconds; other lengths and non-numeric text leave 0.
                try {
                    stamp = Long.parseLong(time);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return stamp;
    }

    /**
     * 校验时间格式
     *
     * @param str 字符串时间
     * @return 能按 yyyy-MM-dd HH:mm 解析则为 true
     */
    public static boolean isValidDate(String str) {
        boolean convertSuccess = false;
        // Only the yyyy-MM-dd HH:mm pattern is checked, and with lenient off, out-of-range fields
        // such as month 13 fail instead of rolling over.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // 设置lenient为false. 否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受， 并转换成2007/03/01
            format.setLenient(false);
            format.parse(str);
            // Reached only when parse returned without a ParseException.
            convertSuccess = true;
        } catch (ParseException e) {
            // 格式不对
        }
        return convertSuccess;
    }

    /**
     * 将字符串时间戳转成 yyyy-MM-dd
     */
    public static String stampToDate(String s) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The text is read as milliseconds; a non-numeric string makes the Long constructor throw
        // NumberFormatException to the caller.
        long timel = new Long(s);
        return sdf.format(new Date(timel));
    }

    public static String longFormatStr(String s) {
        try {
            // A non-numeric string throws here and the method falls through to return an empty
            // string.
            long timel = Long.parseLong(s);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // DateFormat.format accepts a Number and treats it as epoch milliseconds.
            return simpleDateFormat.format(timel);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    /**
     * 将 yyyy-MM-dd 格式的日期字符串 转换为 时间戳
     */
    public static long dateToStamp(String date) {
        // Null or empty input returns 0 without parsing.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is midnight of that date in the default time zone, or 0 when parsing failed.
        return d == null ? 0 : d.getTime();
    }

    /**
     * Parses date with the caller's pattern into epoch milliseconds in the default time zone,
     * returning 0 for null, empty or unparseable text; isTimeSlot calls it with yyyy-MM-dd HH:mm.
     */
    public static long dateToTimeMillis(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d == null ? 0 : d.getTime();
    }

    /**
     * 将 yyyy-MM-dd 格式的日期字符串 转成 yyyy年MM月dd日
     */
    public static String setDateContent(String s) {
        // A failed parse leaves date null, which is returned as an empty string below.
        Date date = null;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = inputFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // e.g. "2020-03-05" becomes "2020年03月05日".
        return outputFormat.format(date);
    }

    /**
     * 10位的秒级时间戳转成毫秒，其余原样返回
     */
    public static long convertTimeMillis(long s) {
        Long timel;
        // The length of the decimal text decides the unit, and a leading minus sign counts as a
        // character.
        String time = s + "";

        // 13 characters and any length other than 10 are returned unchanged; only 10 characters
        // are scaled, e.g. 1600000000 becomes 1600000000000.
        if (time.length() == 13) {
            timel = s;
        } else if (time.length() == 10) {
            timel = s * 1000;
        } else {
            timel = s;
        }
        return timel;
    }


    /**
     * 13位的毫秒级时间戳转成秒，其余原样返回
     */
    public static long convertTime(long s) {
        Long timel;
        String time = s + "";

        if (time.length() == 10) {
            timel = s;
        } else if (time.length() == 13) {
            // A 13-character value is divided down to seconds and made non-negative by Math.abs.
            Long temp = s / 1000;
            timel = Math.abs(temp);
        } else {
            timel = s;
        }
        return timel;
    }

    /**
     * 10位的秒级时间戳转成毫秒，其余原样返回
     */
    public static long convertLongTime(long s) {
        Long timel;
        String time = s + "";

        // Gives the same result as convertTimeMillis for every input: only a 10-character value is
        // multiplied by 1000.
        if (time.length() == 10) {
            timel = s * 1000;
        } else {
            timel = s;
        }
        return timel;
    }


    /**
     * 将时间戳 按指定格式 转成字符串
     */
    public static String longToString(long s, String pattern) {
        Long timel;
        String time = s + "";
        // Uses the same seconds detection as convertLongTime, then formats with the given pattern
        // in the default time zone.
        if (time.length() == 10) {
            timel = s * 1000;
        } else {
            timel = s;
        }
        Date date = new Date(timel);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 将时间戳格式 转成 yyyy-MM-dd
     */
    public static String longToStringY(long s) {
        String result;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        // Unlike the 10-character test elsewhere, every value of 10 characters or fewer is treated
        // as seconds, so 1600000000 and also short values such as 86400000 are multiplied by 1000;
        // the Calendar is used only in the milliseconds branch.
        if ((s + "").length() > 10) {
            result = df.format(cal.getTime());
        } else {
            result = df.format(new Date(s * 1000L));
        }
        return result;
    }

    /**
     * 将时间戳格式 转成 yyyy.MM.dd
     */
    public static String longToStringP(long s) {
        String result;
        DateFormat df = new SimpleDateFormat("yyyy.MM.dd");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        // Same seconds rule as longToStringY, with dots between the fields.
        if ((s + "").length() > 10) {
            result = df.format(cal.getTime());
        } else {
            result = df.format(new Date(s * 1000L));
        }
        return result;
    }

    /**
     * 将时间戳格式转成 yyyy年M月d日"的时间格式
     */
    public static String longToStringC(long s) {
        String result;
        // Single M and d drop the leading zero, e.g. March 5 prints as 3月5日; the seconds rule is
        // the same as in longToStringY.
        DateFormat df = new SimpleDateFormat("yyyy年M月d日");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        if ((s + "").length() > 10) {
            result = df.format(cal.getTime());
        } else {
            result = df.format(new Date(s * 1000L));
        }
        return result;
    }

    /**
     * 将时间戳格式转成 HH:mm:ss
     */
    public static String longToString(long s) {
        // The value is always treated as milliseconds here, with no seconds check.
        Date date = new Date(s);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * 获取小时数值 按 HH:00 格式
     */
    public static String longToStringMinute(long s) {
        Date date = new Date(s);
        // "00" is made of digits, not pattern letters, so only the hour comes from the time: 14:37
        // prints as 14:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:00");
        return sdf.format(date);
    }

    /**
     * 获取时分 按 HH:mm 格式
     */
    public static String longToStringMinute2(long s) {
        Date date = new Date(s);
        // Same output as getDateHourMinute, but for the given millisecond time.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * 将时间戳格式转成 HH时mm分ss秒
     */
    public static String longToStringCn(long s) {
        // The Chinese characters are copied literally, and the value is taken as milliseconds.
        DateFormat df = new SimpleDateFormat("HH时mm分ss秒");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        return df.format(cal.getTime());
    }


    /**
     * 将时间戳格式转成 MM月dd日
     */
    public static String longToStringMD(long s) {
        // Milliseconds only; e.g. March 5 prints 03月05日.
        DateFormat df = new SimpleDateFormat("MM月dd日");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        return df.format(cal.getTime());
    }


    /**
     * 将时间戳格式转成 yyyy-MM-dd HH:mm
     */
    public static String longToStringM(long s) {
        String result;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        // Same rule as longToStringY: 10 or fewer characters means seconds.
        if ((s + "").length() > 10) {
            result = df.format(cal.getTime());
        } else {
            result = df.format(new Date(s * 1000L));
        }
        return result;
    }

    /**
     * 将时间戳格式转成 yyyy-MM-dd HH:mm:ss
     */
    public static String longToStringS(long s) {
        String result;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s);
        // Same seconds rule as longToStringY.
        if ((s + "").length() > 10) {
            result = df.format(cal.getTime());
        } else {
            result = df.format(new Date(s * 1000L));
        }
        return result;
    }

    /**
     * 获取从初始时间到当前时间 的天数中不足一周的部分
     *
     * @param oldTime longl类型 时间戳
     */
    public static int getDistanceDay(long oldTime) {

        // oldTime is used as milliseconds with no seconds check.
        long time1 = oldTime;
        long time2 = System.currentTimeMillis();
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // Whole days of the absolute gap modulo 7, e.g. a gap of 10 days gives 3.
        long result = diff / (24 * 60 * 60 * 1000) % 7;
        return (int) result;
    }

    /**
     * 获取两个时间之间 的天数
     *
     * @param time1 longl类型 时间戳
     * @param time2 longl类型 时间戳
     */
    public static long getDistanceDay(long time1, long time2) {

        // 10-character seconds values are scaled first, so a seconds value and a milliseconds
        // value can be compared.
        time1 = convertLongTime(time1);
        time2 = convertLongTime(time2);

        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // Counts full 24-hour blocks, so 47 hours is 1 day; getDistanceDay2 counts calendar dates
        // instead.
        return diff / (24 * 60 * 60 * 1000);
    }

    /**
     * 获取两个时间之间 相差的日历天数
     *
     * @param startTime longl类型 时间戳
     * @param endTime   longl类型 时间戳
     */
    public static long getDistanceDay2(long startTime, long endTime) {
        Date d1 = null;
        Date d2 = null;
        long daysBetween = 0;
        // Same 10-character seconds rule as convertLongTime.
        startTime = ((startTime + "").length() == 10) ? startTime * 1000 : startTime;
        endTime = ((endTime + "").length() == 10) ? endTime * 1000 : endTime;
        d1 = new Date(startTime);
        d2 = new Date(endTime);
        try {
            // The sign is kept, so an end date earlier than the start gives a negative count; on
            // ParseException daysBetween stays 0.
            daysBetween = getDayDiffer(d1, d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return daysBetween;
    }

    /**
     * Formatting each Date to yyyy-MM-dd and parsing it back truncates it to local midnight, so
     * the count is of calendar dates: 23:00 one day and 01:00 the next give 1. Midnights across a
     * daylight-saving change are 23 or 25 hours apart, and Math.round turns such spans back into
     * whole days.
     */
    public static int getDayDiffer(Date d1, Date d2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long start = sdf.parse(sdf.format(d1)).getTime();
        long end = sdf.parse(sdf.format(d2)).getTime();

        return (int) Math.round((end - start) / (1000.0 * 60 * 60 * 24));
    }

    /**
     * 获取从初始时间到当前时间 的间隔时间
     *
     * @param time1 longl类型 时间戳
     * @param time2 longl类型 时间戳
     */
    public static long getIntervalTime(long time1, long time2) {

        // Both values are converted from 10-character seconds to milliseconds first.
        time1 = convertLongTime(time1);
        time2 = convertLongTime(time2);

        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // Whole hours of the absolute gap, e.g. 90 minutes gives 1.
        return diff / (60 * 60 * 1000);
    }


    /**
     * 获取从初始时间A到当前时间B 的间隔时间 (A - B = 分)
     *
     * @param time1 longl类型 时间A 时间戳
     * @param time2 longl类型 时间B 时间戳
     */
    public static long getIntervalMinute(long time1, long time2) {

        time1 = convertLongTime(time1);
        time2 = convertLongTime(time2);

        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // The gap is absolute, so the order of time1 and time2 does not change the result; 150
        // seconds gives 2.
        return diff / (60 * 1000);
    }


    /**
     * 获取从初始时间A到当前时间B 的周数
     *
     * @param oldTime longl类型 时间戳
     */
    public static int getDistanceWeek(long oldTime) {

        // Milliseconds only, as in getDistanceDay(long).
        long time1 = oldTime;
        long time2 = System.currentTimeMillis();
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }

        // Whole weeks of the absolute gap, e.g. 20 days gives 2.
        long result = diff / (24 * 60 * 60 * 1000) / 7;

        return (int) result;
    }

    /**
     * 获取两个时间之间 的年数
     *
     * @param time1 longl类型 时间戳
     * @param time2 longl类型 时间戳
     */
    public static long getDistanceYear(long time1, long time2) {

        time1 = ((time1 + "").length() == 10) ? time1 * 1000 : time1;
        time2 = ((time2 + "").length() == 10) ? time2 * 1000 : time2;

        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        // Years are counted as 365-day blocks with no leap-day adjustment, so 730 days gives 2 and
        // 729 gives 1.
        return diff / (24 * 60 * 60 * 1000) / 365;
    }

    /**
     * Steps oldTime, taken as milliseconds, back 280 days with getLastDayDate and returns the
     * week-plus-day text from that date to now; e.g. oldTime 10 days ahead gives a start 270 days
     * ago, printed as 38 weeks 4 days.
     */
    public static String getCycle(long oldTime) {

        //末次月经
        long lastPeriod = getLastDayDate(oldTime);

        return getDistanceWeekDay(getLastDayDate(oldTime), System.currentTimeMillis());
    }


    /**
     * Same as getCycle(long), but measured to the supplied nowTime instead of the current clock.
     */
    public static String getCycle(long oldTime, long nowTime) {

        //末次月经
        long lastPeriod = getLastDayDate(oldTime);

        return getDistanceWeekDay(getLastDayDate(oldTime), nowTime);
    }


    /**
     * 获取两个时间之间 的 孕周 + 天数
     * 超过44周显示为 45周+
     *
     * @param time1 longl类型 时间戳
     * @param time2 longl类型 时间戳
     */
    public static String getDistanceWeekDay(long time1, long time2) {

        time1 = ((time1 + "").length() == 10) ? time1 * 1000 : time1;
        time2 = ((time2 + "").length() == 10) ? time2 * 1000 : time2;

        long diffTime;
        if (time1 < time2) {
            diffTime = time2 - time1;
        } else {
            diffTime = time1 - time2;
        }

        // result counts full days; the remainder modulo 7 becomes the day part and the quotient
        // the week part, e.g. 313 days gives 44 weeks 5 days.
        long result = diffTime / (24 * 60 * 60 * 1000);
        String days = (result % 7) + "";


        long week = result / 7;

        // From 45 whole weeks (315 days) on, the exact value is replaced by the fixed text 45 plus
        // the week unit and "+".
        if (week > 44) {
            return 45 + ResourcesUtils.getString(R.string.week) + "+";
        }

        return week + ResourcesUtils.getString(R.string.week) + days + ResourcesUtils.getString(R.string.day);
    }

    /**
     * 获取两个时间之间 的 孕周 + 天数
     * 44+6
     *
     * @param time1 longl类型 时间戳
     * @param time2 longl类型 时间戳
     */
    public static String getDistanceWeekDay2(long time1, long time2) {

        time1 = ((time1 + "").length() == 10) ? time1 * 1000 : time1;
        time2 = ((time2 + "").length() == 10) ? time2 * 1000 : time2;

        long diffTime;
        if (time1 < time2) {
            diffTime = time2 - time1;
        } else {
            diffTime = time1 - time2;
        }

        long result = diffTime / (24 * 60 * 60 * 1000);
        String days = (result % 7) + "";
        long week = result / 7;

        // Same arithmetic as getDistanceWeekDay with no cap and no unit words, e.g. 313 days gives
        // "44+5".
        return week + "+" + days;
    }

    /**
     * Returns the time shifted by hourNet hours, going back for negative values, after scaling a
     * 10-character seconds value; the result is in milliseconds.
     */
    public static long getNetHourTime(long time, int hourNet) {

        long oldTime = time;
        oldTime = ((oldTime + "").length() == 10) ? oldTime * 1000 : oldTime;

        Date time1 = new Date(oldTime);
        Calendar c = Calendar.getInstance();
        c.setTime(time1);
        c.add(Calendar.HOUR, hourNet);
        return c.getTimeInMillis();
    }

    /**
     * Minute counterpart of getNetHourTime, with the same seconds scaling and a millisecond
     * result.
     */
    public static long getNetMinuteTime(long time, int minuteNet) {

        long oldTime = time;
        oldTime = ((oldTime + "").length() == 10) ? oldTime * 1000 : oldTime;

        Date time1 = new Date(oldTime);
        Calendar c = Calendar.getInstance();
        c.setTime(time1);
        c.add(Calendar.MINUTE, minuteNet);
        return c.getTimeInMillis();
    }

    /**
     * Adds dayNet calendar days, carrying across month and year ends, e.g. January 31 plus 1 is
     * February 1; the wall-clock time is kept, so across a daylight-saving change one step is not
     * exactly 24 hours.
     */
    public static long getNextDayDate(long time, int dayNet) {

        long oldTime = time;
        oldTime = ((oldTime + "").length() == 10) ? oldTime * 1000 : oldTime;

        Date time1 = new Date(oldTime);
        Calendar c = Calendar.getInstance();
        c.setTime(time1);
        c.add(Calendar.DAY_OF_MONTH, dayNet);
        return c.getTimeInMillis();
    }


    /**
     * Treats oldTime as milliseconds and returns it moved back 280 days through
     * calculateLastMenstruation.
     */
    public static long getLastDayDate(long oldTime) {
        return calculateLastMenstruation(new Date(oldTime));
    }

    /**
     * 在给定日期上增加若干年
     *
     * @param inputTime 日期
     * @param year      增加的年数
     * @return 时间戳
     */
    public static long addYear(Date inputTime, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputTime);
        // Calendar.add keeps the result valid, so February 29 plus one year lands on February 28.
        calendar.add(Calendar.YEAR, year);
        return calendar.getTimeInMillis();
    }

    /**
     * 根据出生日期计算年龄
     *
     * @param birthday 出生年月日字符串
     * @return 返回年龄
     */
    public static int getAge(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //1.把出生日期转为日历
        Calendar birthDay = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        //系统当前时间
        if (now.before(date)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        //在日历中，月份是从0开始的。
        int currentDay = now.get(Calendar.DAY_OF_MONTH);

        // The birth date is loaded only after the current year, month and day were read from now.
        birthDay.setTime(date);
        //2,取出生年月日
        int birthYear = birthDay.get(Calendar.YEAR);
        int birthMonth = birthDay.get(Calendar.MONTH);
        int birthDayOfMonth = birthDay.get(Calendar.DAY_OF_MONTH);
        //3,计算年龄
        int age = currentYear - birthYear;
        //4,当前日期在生日之前，年龄减一
        if (currentMonth <= birthMonth) {

            // One year is subtracted while this year's birthday is still ahead: for a birth on
            // 2000-06-15, the result on 2020-06-14 is 19 because it is the same month and 14 < 15,
            // on 2020-05-30 it is 19 because of the earlier month, and on 2020-06-15 it is 20.
            if (currentMonth == birthMonth) {
                //如果月份相同，比较出生日期与当前日期是否在同一天，如果在出生日期在当前日期之前，那么年龄减一
                if (currentDay < birthDayOfMonth) {
                    age--;
                }
            } else {
                //如果当前日期在出生日期之前，那么年龄减一
                age--;
            }

        }
        return age;
    }

    /***
     * 判断是否是今天
     * @param when  传入的时间
     * @return  与当前日期是同一天则为 true
     */
    public static boolean isToday(long when) {
        // The date parts of when are copied out before the same Time object is reused for the
        // current moment; both are read in the default time zone.
        Time t = new Time();
        t.set(when);
        int thenYear = t.year;
        int thenMonth = t.month;
        int thenMonthDay = t.monthDay;
        t.set(System.currentTimeMillis());
        // Comparing year, month and day of month means any two moments on the same local calendar
        // date match, whatever the hour.
        return (thenYear == t.year)
                && (thenMonth == t.month)
                && (thenMonthDay == t.monthDay);
    }

    /**
     * 计算预产期
     *
     * @param yuChanQiTime yuChanQiTime
     * @return
     */
    public static long calculateExpect(Date yuChanQiTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(yuChanQiTime);
        // Adding 280 to DAY_OF_MONTH carries across months and years.
        calendar.add(Calendar.DAY_OF_MONTH, 280);
        return calendar.getTimeInMillis();
    }

    /**
     * 计算末次月经
     *
     * @param yuChanQiTime yuChanQiTime
     * @return
     */
    public static long calculateLastMenstruation(Date yuChanQiTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(yuChanQiTime);
        // Reverse of calculateExpect: the same 280 days are subtracted.
        calendar.add(Calendar.DAY_OF_MONTH, -280);
        return calendar.getTimeInMillis();
    }

    /**
     * 由预产期前推 280 天得到的末次月经日期 早于当前时间 为 true
     *
     * @param inputTime
     */
    public static boolean isDueDate(long inputTime) {

        Date yuChanqi = new Date(inputTime);

        // The input minus 280 days is compared with now, so the result is true for any input
        // earlier than about 280 days from now.
        long yuchanqidate = DateUtils.calculateLastMenstruation(yuChanqi);

        long now = System.currentTimeMillis();
        if (yuchanqidate < now) {
            return true;
        }
        return false;
    }


    /**
     * 传入时间早于当前时间 且 距今不足 310 天 为 true
     */
    public static boolean isLastDate(long yuchanqiData) {
        boolean flag = false;
        long now = System.currentTimeMillis();
        if (yuchanqiData < now) {
            // Whole days since the input; both conditions must hold, so a future time, or one 310
            // or more full days old, gives false.
            long distanceDay = (now - yuchanqiData) / (24 * 60 * 60 * 1000);
            if (distanceDay < 310) {
                flag = true;
            }
        }

        return flag;

    }


    /**
     * 是否设置预产期
     *
     * @param yuchanqi
     * @return
     */
    public static boolean isSetDueDate(long yuchanqi) {
        boolean flag = false;
        long now = System.currentTimeMillis();
        if (yuchanqi < now) {
            //超过预产期
            long dueDistanceDay = (now - yuchanqi) / (24 * 60 * 60 * 1000);

            // A past input counts while at most 30 full days have passed, e.g. 30 days and 23
            // hours still gives true.
            if (dueDistanceDay <= 30) {
                //未超过 30天
                flag = true;
            }
        } else {
            //未超过预产期
            long dueDistanceDay = (yuchanqi - now) / (24 * 60 * 60 * 1000);
            // A future input counts while fewer than 280 full days remain; an input equal to now
            // takes this branch with 0 days and gives true.
            if (dueDistanceDay < 280) {
                flag = true;
            }
        }

        return flag;
    }


    /**
     * 倒计时
     */
    public static String getTimer(long s) {
        // The input is a count of seconds, not a timestamp.
        long second = s;
        String timer;
        // mod starts as the part below one hour and is later reduced to the seconds part.
        long mod = second % 3600;
        long hour = 0;
        long minute = 0;
        // Only counts above 3600 use the hour form; exactly 3600 goes to the minute form and
        // prints 60:00.
        if (second > 3600) {
            hour = second / 3600;
            if (mod != 0) {
                long sLast;
                // e.g. 3725 gives hour 1, mod 125, minute 2 and 5 seconds, printed as 01:02:05;
                // when mod is below 60, as for 3605, minute stays 0 and mod already holds the
                // seconds, giving 01:00:05.
                if (mod >= 60) {
                    minute = mod / 60;
                    sLast = mod % 60;
                    if (sLast == 0) {
                        mod = 0;
                    } else {
                        mod = sLast;
                    }
                }
            } else {
                mod = 0;
            }
            timer = (hour > 9 ? hour : ("0" + hour)) + ":"
                    + (minute > 9 ? minute : ("0" + minute))
                    + ":" + (mod > 9 ? mod : ("0" + mod));
        } else {
            // Counts of 3600 or less print as mm:ss, e.g. 125 gives 02:05.
            minute = second / 60;
            mod = second % 60;
            if (mod == 0) {
                mod = 0;
            }
            timer = (minute > 9 ? minute : ("0" + minute)) + ":"
                    + (mod > 9 ? mod : ("0" + mod));
        }
        return timer;
    }


    /**
     * 获得月份（从0开始，0代表一月）
     *
     * @param date
     * @return
     */
    public static int getMonth(long date) {
        // Read in the default time zone, like the other field getters below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获得月中的某一天(从1号到最后一号)
     *
     * @param date
     * @return
     */
    public static int getDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        return calendar.get(Calendar.DATE);
    }

    /**
     * Hour of day from 0 to 23 in the default time zone.
     */
    public static int getHour(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获得分钟
     *
     * @param date
     * @return
     */
    public static int getMinute(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Calendar year of the given millisecond time in the default time zone.
     */
    public static int getYear(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得日期是星期几
     *
     * @param date
     * @return
     */
    public static String getWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DATE);
        String week = "";
        /*
         * Calendar.SUNDAY 1 Calendar.MONDAY 2 Calendar.TUESDAY 3
		 * Calendar.WEDNESDAY 4 Calendar.THURSDAY 5 Calendar.FRIDAY 6
		 * Calendar.SATURDAY 7
		 *
		 * Calendar.DAY_OF_MONTH 获得几号 Calendar.DATE， Calendar.MONTH 获得月 注意这里返回的月份是java中的月份,java中的月份比实际小1
		 * Calendar.YEAR 获得年份 Calendar.HOUR 获取小时 Calendar.MINUTE 获取分钟 Calendar.SECOND
		 * 获取秒
		 */

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {

            case Calendar.SUNDAY:
                week = ResourcesUtils.getString(R.string.time_sunday);
                break;
            case Calendar.MONDAY:
                week = ResourcesUtils.getString(R.string.time_monday);
                break;
            case Calendar.TUESDAY:
                week = ResourcesUtils.getString(R.string.time_tuesday);
                break;
            case Calendar.WEDNESDAY:
                week = ResourcesUtils.getString(R.string.time_wednesday);
                break;
            case Calendar.THURSDAY:
                week = ResourcesUtils.getString(R.string.time_thursday);
                break;
            case Calendar.FRIDAY:
                week = ResourcesUtils.getString(R.string.time_friday);
                break;
            // DAY_OF_WEEK has seven values and six are matched above, so default is reached only
            // for Saturday.
            default:
                week = ResourcesUtils.getString(R.string.time_saturday);
                break;
        }
        return week;
    }

    /**
     * Formats a second count as mm:ss, e.g. 125 gives 02:05; minutes are not wrapped into hours,
     * so 3600 gives 60:00 and 6000 gives 100:00.
     */
    public static String timeConversion(int totalSecond) {
        // A zero count returns early with the same text the general path would build.
        if (totalSecond == 0) {
            return "00:00";
        }
        int minutes = totalSecond / 60;
        int second = totalSecond % 60;
        if (second == 0) {
            second = 0;
        }
        return "" + (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (second < 10 ? ("0" + second) : second);
    }

    /**
     * Picks one unit and truncates, with strict thresholds: 3601 gives 1 hour, 3600 gives 60
     * minutes, 61 gives 1 minute and 60 gives 60 seconds.
     */
    public static String getSecondConvertUnits(long time) {
        String coverts;
        if (time > 3600) {
            coverts = time / 3600 + ResourcesUtils.getString(R.string.unit_hour);
        } else if (time > 60) {
            coverts = time / 60 + ResourcesUtils.getString(R.string.unit_minute);
        } else {
            coverts = time + ResourcesUtils.getString(R.string.unit_second);
        }
        return coverts;
    }

    /**
     * Describes how far timeStr lies from now in a single unit, the largest nonzero one among
     * month, day, hour, minute and second.
     */
    public static String getStandardDate(long timeStr) {
        long t = System.currentTimeMillis();
        // The gap is absolute, so past and future times give the same text.
        long time = Math.abs((t - timeStr) / 1000);//秒前
        // A month is a fixed 30-day block, so 45 days gives 1 month and 29 days gives 29 days.
        long month = time / (30 * 24 * 60 * 60);
        long day = time / (24 * 60 * 60);//天前
        // hour and minute are the remainders below one day and one hour, e.g. 3 hours 20 minutes
        // gives hour 3 and minute 20, and only the hour is returned.
        long hour = (time - day * 24 * 60 * 60) / (60 * 60);//小时
        long minute = (time - day * 24 * 60 * 60 - hour * 60 * 60) / 60;//分钟
        long second = time % 60;//秒
        try {
            if (month > 0) {
                return month + ResourcesUtils.getString(R.string.time_month);
            }
            if (day > 0) {
                return day + ResourcesUtils.getString(R.string.time_day);
            } else if (hour > 0) {
                return hour + ResourcesUtils.getString(R.string.unit_hour);
            } else if (minute > 0) {
                return minute + ResourcesUtils.getString(R.string.unit_minute);
            } else {
                return second + ResourcesUtils.getString(R.string.time_second);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps the local hour of time to a named period of the day.
     */
    public static String getTimeSlot(long time) {

        Date date = new Date(time);
        String hour = "";
        SimpleDateFormat format = new SimpleDateFormat("HH");
        hour = format.format(date);
        // HH yields 00 to 23, so currentTime always falls within the ranges below.
        int currentTime = Integer.parseInt(hour);


        // This first value is always replaced, since hours 0-6, 7-12, 13, 14-18 and 19-23 each
        // match exactly one range below.
        String strTime = ResourcesUtils.getString(R.string.time_slot_morning);
        if (0 <= currentTime && currentTime <= 6) {
            strTime = ResourcesUtils.getString(R.string.time_slot_before_dawn);
        }
        if (6 < currentTime && currentTime <= 12) {
            strTime = ResourcesUtils.getString(R.string.time_slot_morning);
        }
        if (12 < currentTime && currentTime <= 13) {
            strTime = ResourcesUtils.getString(R.string.time_slot_noonday);
        }
        if (13 < currentTime && currentTime <= 18) {
            strTime = ResourcesUtils.getString(R.string.time_slot_afternoon);
        }
        if (18 < currentTime && currentTime <= 24) {
            strTime = ResourcesUtils.getString(R.string.time_slot_evening);
        }
        return strTime;

    }

    /**
     * Reports whether the current moment lies strictly between today's startTime and entTime, both
     * given as HH:mm text; a window whose end is earlier than its start, such as 22:00 to 06:00,
     * gives false.
     */
    public static boolean isTimeSlot(String startTime, String entTime) {

        // Today's date from getDate is put in front so the clock time becomes an absolute
        // timestamp; unparseable text yields 0 from dateToTimeMillis.
        long sTime = dateToTimeMillis(getDate() + " " + startTime, "yyyy-MM-dd HH:mm");

        long eTime = dateToTimeMillis(getDate() + " " + entTime, "yyyy-MM-dd HH:mm");

        // Both bounds are exclusive, so a moment equal to either one gives false.
        if (System.currentTimeMillis() > sTime && System.currentTimeMillis() < eTime) {
            return true;
        }
        return false;
    }


    /**
     * 判断两个日期是否为同一天
     *
     * @param time1 时间1
     * @param time2 时间2
     * @return 是否是同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Compares the local calendar dates of two millisecond times; format treats each long as
        // epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = sdf.format(time1);
        String format2 = sdf.format(time2);
        return format1.equals(format2);
    }

}
