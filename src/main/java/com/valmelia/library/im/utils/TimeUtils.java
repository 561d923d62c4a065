/*
 * Formats IM times for display in the default locale and time zone. One path trims date-time text
 * to minute precision; the other turns epoch milliseconds into a label relative to today.
 * formatRecentTime picks the shortest label among today, yesterday, this year and older, and
 * isSameDay decides the first two.
 */
package com.valmelia.library.im.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * IM 时间显示
 */
public class TimeUtils {

    public static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";

    /**
     * 把 yyyy-MM-dd HH:mm[:ss] 的时间文字统一显示到分钟；无法解析时原样返回
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        // parse reads only the leading "yyyy-MM-dd HH:mm" and ignores the rest, so trailing
        // seconds are dropped from the output. Text without a full minute throws ParseException
        // and is returned as is.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_MINUTE, Locale.getDefault());
        try {
            Date date = format.parse(time);
            return date != null ? format.format(date) : time;
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 毫秒转秒
     */
    public static long toSeconds(long millis) {
        // Integer division truncates, e.g. 1999 ms gives 1.
        return millis / 1000;
    }

    /**
     * 会话列表时间：今天显示 HH:mm，昨天显示“昨天”，今年显示 MM-dd，更早显示 yyyy-MM-dd；
     * showDetail 为 true 时昨天及更早的时间后面再加 HH:mm
     */
    public static String formatRecentTime(long time, boolean showDetail) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(then.getTime());

        if (isSameDay(now, then)) {
            return hourMinute;
        }
        Calendar yesterday = Calendar.getInstance();
        // add carries into the year, so on the first day of a year "yesterday" falls on the last
        // day of the previous year and still matches.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String text;
        if (isSameDay(yesterday, then)) {
            text = "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            text = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(then.getTime());
        } else {
            text = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(then.getTime());
        }
        return showDetail ? text + " " + hourMinute : text;
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // Compares calendar year and day of year, so the time of day is ignored; both calendars
        // must share a time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
