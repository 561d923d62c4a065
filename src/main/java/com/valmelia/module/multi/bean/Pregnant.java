/*
 * Keeps one pregnancy record in memory and turns dates into day counts. The record is a due-date
 * string, a birth-day string and a pregnancy-age string, backed by the private "config"
 * SharedPreferences. The constructor loads birthDay and pregnantAge and parses birthDay into
 * mCalendar. setBirthDate changes both in memory, and only saveConfig writes them back. Day counts
 * come either from mCalendar, taken as the due date, or from two formatted date strings. Static
 * helpers read, write and clear keys in the same file, and a properties file in the app's files
 * directory holds a username and a password value.
 */
package com.valmelia.module.multi.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.valmelia.library.common.utils.utils.encryption.CipherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

public class Pregnant {
    public static final String PREFS_NAME = "config";
    public static final String BIRTH_DAY_KEY = "birthDay";
    public static final String PREGNANT_AGE_KEY = "pregnantAge";
    // 预产期
    public String expectedDate;
    // 出生日期（yyyy-MM-dd）
    public String birthDay;
    // 怀孕时长
    public String pregnantAge;

    /**
     * Opened once in the constructor; clearLoginInfo and saveConfig write through this handle.
     */
    public SharedPreferences mSpfConfig;

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Shared by the constructor and setBirthDate, so the stored birthDay string and mCalendar use
     * the same yyyy-MM-dd shape.
     */
    public SimpleDateFormat mDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());

    /**
     * Holds the due date read by getCurrentPregnantDays and getPregnantDays. It starts at the
     * moment of construction and keeps that value when birthDay cannot be parsed.
     */
    public Calendar mCalendar = Calendar.getInstance();

    public Context mContext;

    public Pregnant(Context context) {
        mContext = context;
        mSpfConfig = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        pregnantAge = mSpfConfig.getString(PREGNANT_AGE_KEY, "");
        birthDay = mSpfConfig.getString(BIRTH_DAY_KEY, "");
        // The "" default keeps getString from returning null here, so this block runs. An empty or
        // malformed birthDay makes parse throw, the trace is printed and date stays null.
        if (birthDay != null) {
            Date date = null;
            try {
                date = mDateFormat.parse(birthDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only a successful parse moves mCalendar; otherwise it keeps the current time.
            if (date != null)
                mCalendar.setTime(date);
        }
    }

    /**
     * 清空配置信息
     */
    public static void clearPreferences(Context context) {
        SharedPreferences spf = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        // clear() removes every key in the file, login and birthDay entries included, and commit()
        // writes synchronously before returning.
        editor.clear();
        editor.commit();
    }

    /**
     * 指定配置信息中的属性值
     */
    public static void clearUserInfo(Context mContext) {
        SharedPreferences mSpfConfig = mContext.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSpfConfig.edit();

        // These keys are overwritten with empty strings rather than removed, so readers get ""
        // instead of their own default.
        editor.putString("name", "");
        editor.putString("gender", "");
        editor.putString("birth", "");
        editor.putString("week", "");
        editor.commit();
    }

    public static String getConfigString(Context context, String key,
                                         String default_value) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key,
                default_value);
    }

    public static void putConfigString(Context context, String key, String value) {
        SharedPreferences spf = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 清除配置信息中的登录信息
     */
    public void clearLoginInfo() {
        // Only the in-memory fields are reset here. The stored birthDay and pregnantAge keys are
        // left as they are, while the stored expectedDate key is blanked.
        birthDay = null;
        expectedDate = null;
        SharedPreferences.Editor editor = mSpfConfig.edit();
        editor.putBoolean("netLogin", false);
        editor.putBoolean("isyouke", false);
        editor.putString("uid", "");
        editor.putString("token", "");
        editor.putString("trueName", "");
        editor.putString("expectedDate", "");
        editor.putString("userBirthday", "");
        editor.putString("pid", "");
        editor.putString("doctorName", "");
        editor.putString("hospitalName", "");
        editor.commit();

    }

    /**
     * 根据两个日期的天数差计算怀孕天数
     *
     * @param format    假如是"2012-01-01","yyyy-MM-dd"
     */
    public int calculatePregnancyDays(String startTime, String endTime,
                                      String format) {
        // The pattern follows SimpleDateFormat rules in the default locale, and a string that does
        // not match it ends in IllegalArgumentException.
        SimpleDateFormat sf = new SimpleDateFormat(format);
        long diff = 0;
        Date d1;
        long start = 0;
        long end;
        try {
            d1 = sf.parse(startTime);
            start = d1.getTime();
            Date d2 = sf.parse(endTime);
            diff = d2.getTime();
            end = diff;
            // The gap is kept as an absolute value, and the direction is recovered later by
            // comparing end with start.
            if (diff >= start) {
                diff = diff - start;
            } else {
                diff = start - diff;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        // Rounding instead of truncating absorbs an hour gained or lost at a daylight-saving
        // change, so a 23-hour gap still counts as 1 day.
        int days = (int) Math.round(diff / (1000.0 * 60 * 60 * 24));
        // With today as startTime and the due date as endTime, a due date 10 days ahead gives 280
        // - 10 = 270. One 10 days past gives 10 + 280 = 290, so the count keeps rising after the
        // due date.
        return end >= start ? 280 - days : days + 280;
    }

    @SuppressLint("SimpleDateFormat")
    public String dateToMillis(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        // The millis mark midnight at the start of that day in the default time zone.
        long timeStamp = date.getTime();
        return String.valueOf(timeStamp);
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    /**
     * 获取当前时间--按照当前时区格式化
     */
    @SuppressLint("SimpleDateFormat")
    public String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = dateFormat.format(date);
        // The same string is also written to standard output on every call.
        System.out.println("当前时间：" + dateFormat.format(date));
        return currentTime;
    }

    /**
     * 根据预产期计算当前怀孕天数
     *
     * @param ChildBirthDate 预产期
     */
    public int getPregDayInt(String ChildBirthDate) {
        // Compares today's date string with the due date at day precision, through the 280-day
        // rule of calculatePregnancyDays.
        return calculatePregnancyDays(getCurrentDate(), ChildBirthDate,
                DATE_PATTERN);
    }

    /**
     * 读取info.properties文件
     */
    public Properties loadInfoProperties(Context context) {
        try {
            // Reads the file written by saveInfoProperties. Any failure, a missing file included,
            // returns null instead of throwing.
            File save = new File(context.getFilesDir(), "info.properties");
            FileInputStream fos = new FileInputStream(save);
            Properties props = new Properties();
            props.load(fos);

            fos.close();
            return props;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取怀孕天数--根据当前日期计算
     */
    public int getCurrentPregnantDays() {
        // now carries the current time of day, which the day count below truncates away.
        Calendar now = Calendar.getInstance();
        return computePregnantDays(mCalendar, now);
    }

    /**
     * 获取怀孕当前时间
     *
     * @param now 某一天的时间
     */
    public int getPregnantDays(Calendar now) {
        return computePregnantDays(mCalendar, now);
    }

    /**
     * 计算怀孕天数
     *
     * @param birthDay 预产期
     * @param now      当前日期
     */
    public int computePregnantDays(Calendar birthDay, Calendar now) {
        // The pregnancy start is taken as 280 days before the due date held in birthDay.
        long birthStartDay = birthDay.getTimeInMillis() - 1000l * 60 * 60 * 24
                * 280;

        long nowTime = now.getTimeInMillis();
        // Integer division drops partial days. For example, now 30 days before the due date gives
        // 280 - 30 = 250.
        int pregnantDays = (int) ((nowTime - birthStartDay) / (1000l * 60 * 60 * 24));
        // Moments before the start clamp to 0, and the result is capped at 315.
        if (pregnantDays <= 0)
            pregnantDays = 0;

        if (pregnantDays >= 315)
            return 315;

        return pregnantDays;
    }

    /*** 保存配置信息*/
    public void saveConfig() {
        SharedPreferences.Editor editor = mSpfConfig.edit();
        // Writes the current in-memory values; commit blocks until they are persisted.
        editor.putString(BIRTH_DAY_KEY, birthDay);
        editor.putString(PREGNANT_AGE_KEY, pregnantAge);
        editor.commit();
    }

    /**
     * 保存info.properties文件
     *
     * @return 保存成功返回true
     */
    public boolean saveInfoProperties(Context context, String username, String password) {
        try {
            File save = new File(context.getFilesDir(), "info.properties");
            // Opening the stream replaces any existing file. Any exception turns into a
            // RuntimeException, so the method either returns true or throws.
            FileOutputStream fos = new FileOutputStream(save);
            Properties props = new Properties();
            props.setProperty("username", username);
            // 密码不存明文，只存加盐的PBKDF2散列
            props.setProperty("password", CipherUtil.hashForStorage(password));
            props.store(fos, "info.properties");
            fos.close();
            return true;
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    /**
     * 设置出生日期
     */
    public void setBirthDate(int year, int month, int day) {
        // Calendar months are zero-based, so January is 0. The time-of-day fields keep their
        // previous values.
        mCalendar.set(year, month, day);
        birthDay = mDateFormat.format(mCalendar.getTime());
    }


    /**
     * 将毫秒时间戳格式化为yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public String formatTimestamp(String value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // value must be decimal milliseconds; a non-numeric string throws NumberFormatException.
        long time_long = new Long(value);
        return sdf.format(new Date(time_long));
    }

}
