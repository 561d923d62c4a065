/*
 * Keeps the current user's pregnancy record. The constructor loads the saved birth day and
 * pregnancy age from the private "config" preferences and parses the birth day into calendar; the
 * week-and-day counts treat that date as the due date. pregnancyDaysBetween is the core
 * calculation: it steps 280 days back from a due date, counts whole days up to a chosen date and
 * clamps the result to 0..315. computeWeekDaysBetween and formatAge split that count into weeks
 * and days, and the instance getters apply it to the stored calendar. Static helpers read, write
 * and clear the preferences, and two methods load and save an info.properties file in app storage.
 */
package com.taltavel.luckbaby.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.taltavel.luckbaby.BabyApplication;
import com.taltavel.luckbaby.R;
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
	/**
	 * Every preference read and write in this class uses this one private file, so the static
	 * helpers and an instance see the same keys.
	 */
	public static final String PREFS_NAME = "config";
	public static final String KEY_BIRTH_DAY = "birthDay";
	public static final String KEY_PREGNANT_AGE = "pregnantAge";
	public static final String DATE_PATTERN = "yyyy-MM-dd";
	public SharedPreferences prefs;
	public Context context;
	public SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());

	public String birthDay;
	public String pregnantAge;
	public String session;
	/**
	 * Starts at the current time. The constructor replaces it with the stored birth day when one
	 * parses, and setBirthDate changes it in place.
	 */
	public Calendar calendar = Calendar.getInstance();

	public static void saveConfigString(Context context, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously, so the value is on disk before the method returns.
		editor.commit();
	}

	public static String getConfigString(Context context, String key, String defaultInfo) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return prefs.getString(key, defaultInfo);
	}

	public static void clearBabyInfo(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		// The four baby fields are blanked, not removed, so later reads get an empty string rather
		// than the caller's default.
		editor.putString("name", "");
		editor.putString("gender", "");
		editor.putString("birth", "");
		editor.putString("week", "");
		editor.commit();
	}

	public static void clearPrefs(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		// Removes every key in the config file, including the birth day and all login values.
		editor.clear();
		editor.commit();
	}

	public Pregnant(Context context) {
		this.context = context;
		this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		this.pregnantAge = prefs.getString(KEY_PREGNANT_AGE, "");
		this.birthDay = prefs.getString(KEY_BIRTH_DAY, "");

		if (birthDay != null) {
			Date dt = null;
			try {
				// An empty birth day skips parsing and leaves calendar at the current time. A
				// malformed one is logged and has the same effect.
				if (!TextUtils.isEmpty(birthDay)) {
					dt = dateFormat.parse(birthDay);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (dt != null) {
				this.calendar.setTime(dt);
			}

		}
	}

	public void clearSession() {
		// birthDay is cleared in memory only; the stored birthDay key and calendar keep their
		// values.
		this.birthDay = null;
		this.session = null;
		BabyApplication.userId = null;
		BabyApplication.token = null;
		Editor editor = prefs.edit();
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
	 * 根据预产期与当前日期相隔的天数计算孕期天数
	 *
	 * @param date
	 *            当前时间
	 * @param dueDate
	 *            预产期时间
	 * @param pattern
	 *            格式
	 * @return int 未过预产期返回280减去相隔天数，过了预产期返回280加上相隔天数。
	 */

	public int calcGestationDays(String date, String dueDate, String pattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		long startMillis = 0, endMillis = 0, interval = 0;
		int gestation = 0;

		try {
			startMillis = dateFormat.parse(date).getTime();
			endMillis = dateFormat.parse(dueDate).getTime();
			if (endMillis >= startMillis) {
				interval = endMillis - startMillis;
			} else {
				interval = startMillis - endMillis;
			}
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
		// Integer division drops part days, so a 36-hour gap counts as 1. With the due date 10
		// days ahead the result is 280 - 10 = 270; when it is 3 days past, the result is 280 + 3 =
		// 283.
		gestation = (int) (interval / (24 * 60 * 60 * 1000));
		if (endMillis >= startMillis) {
			gestation = 280 - gestation;
		} else {
			gestation = 280 + gestation;
		}

		return gestation;
	}

	/**
	 * Parses a yyyy-MM-dd date as midnight in the default time zone and returns its epoch
	 * milliseconds as a decimal string. An unparseable date throws IllegalArgumentException.
	 */
	public String dateToMillis(String dueDate) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
		Date dtt = null;
		try {
			dtt = sdf.parse(dueDate);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
		// 转变成时间戳！
		return String.valueOf(dtt.getTime());
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public String getToday() {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
		String today = sdf.format(d);
		System.out.println("当前时间：" + sdf.format(d));
		return today;
	}

	/**
	 * 根据预产期取得当前的孕期天数
	 *
	 * @param dueDate 预产期
	 * @return 孕期天数
	 */

	public int getDaysToDue(String dueDate) {
		// 获取当前时间
		String date = getToday();
		// 日期格式
		String pattern = DATE_PATTERN;
		// 调用公共方法计算孕期天数
		return calcGestationDays(date, dueDate, pattern);
	}

	/**
	 * Counts from the stored calendar up to now; the overload below counts up to a given date.
	 */
	public int getPregnancyDays() {
		Calendar selectDate = Calendar.getInstance();
		return pregnancyDaysBetween(calendar, selectDate);
	}

	public int getPregnancyDays(Calendar selectDate) {
		return pregnancyDaysBetween(calendar, selectDate);
	}

	public String getPregnancyAgeText() {
		Calendar selectDate = Calendar.getInstance();
		return formatAge(calendar, selectDate);
	}

	public String getPregnancyAgeText(Calendar selectDate) {
		return formatAge(calendar, selectDate);
	}

	public static int[] computeWeekDays(long virtualDate, long selectedDate) {
		String virtualDateStr = virtualDate + "";
		String selectedDateStr = selectedDate + "";
		// A 10-digit value is taken as seconds and multiplied by 1000. Any other length, such as
		// 13 digits, is used as milliseconds.
		if (virtualDateStr.length() == 10) {
			virtualDate = virtualDate * 1000;
		}
		if (selectedDateStr.length() == 10) {
			selectedDate = selectedDate * 1000;
		}
		// 虚拟时间
		Calendar virtualCalendar = Calendar.getInstance();
		virtualCalendar.setTimeInMillis(virtualDate);
		// 选择时间
		Calendar selectDateCalendar = Calendar.getInstance();
		selectDateCalendar.setTimeInMillis(selectedDate);

		// 计算
		return computeWeekDaysBetween(virtualCalendar, selectDateCalendar);

	}

	public static int[] computeWeekDaysBetween(Calendar fromDate, Calendar selectDate) {
		// gestational days
		int gestationDays = pregnancyDaysBetween(fromDate, selectDate);
		// For example, 100 days gives {14, 2}.
		int weeks = gestationDays / 7;
		int days = gestationDays % 7;
		return new int[]{weeks, days};
	}

	private static final long MILLS_PER_DAY = 24 * 60 * 60 * 1000;

	public static int pregnancyDaysBetween(Calendar fromDate, Calendar selectDate) {
		// Works on a clone so that the caller's calendar, often the shared field, is not moved.
		Calendar dueDate = (Calendar) fromDate.clone();
		// 往前推280天（40周）
		long interval =  280L * 24 * 60 * 60 * 1000;
		dueDate.setTimeInMillis(dueDate.getTimeInMillis()-interval);
		long intervalMills = selectDate.getTimeInMillis() - dueDate.getTimeInMillis();
		int days = (int) (intervalMills / MILLS_PER_DAY);
		// A chosen date before the start gives 0, and anything past 315 days (45 weeks) is capped.
		// A chosen date equal to the due date gives 280 days, which is 40 weeks 0 days.
		if (days <= 0) {
			days = 0;
		}
		if (days >= 315) {
			days = 315;
		}
		return days;
	}

	public String formatAge(Calendar fromDate, Calendar selectDate) {
		int[] vals = computeWeekDaysBetween(fromDate, selectDate);
		int weeks = vals[0];
		int days = vals[1];
		// Builds text such as 14 plus the week label plus 2 plus the day label.
		return weeks + context.getString(R.string.week) + days + context.getString(R.string.day);
	}

	/**
	 * Stores the current fields, so a birth day set by setBirthDate is saved only after this call.
	 * A null field, as clearSession leaves birthDay, removes that key.
	 */
	public void saveBirthInfo() {
		Editor editor = prefs.edit();
		editor.putString(KEY_BIRTH_DAY, this.birthDay);
		editor.putString(KEY_PREGNANT_AGE, this.pregnantAge);
		editor.commit();

	}

	public void setBirthDate(int year, int month, int day) {
		// Calendar months are zero-based, so January is 0. The time-of-day fields keep their
		// previous values.
		calendar.set(year, month, day);
		birthDay = dateFormat.format(calendar.getTime());
	}

	/**
	 * Stores the given strings directly and leaves the fields and calendar unchanged.
	 */
	public void saveBirthAndAge(String datestr, String age) {
		Editor editor = prefs.edit();
		editor.putString(KEY_BIRTH_DAY, datestr);
		editor.putString(KEY_PREGNANT_AGE, age);
		editor.commit();

	}

	public String formatTimestamp(String millis) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The string must be decimal milliseconds. A null or non-numeric value throws
		// NumberFormatException.
		Long time = new Long(""+millis);
		return sdf.format(new Date(time));
	}

	/**
	 * 从应用文件目录读取信息配置文件
	 */
	public Properties loadInfoProps(Context context) {
		// Any failure, including a missing file, is logged and gives null, so callers must check
		// the result.
		try {
			File file = new File(context.getFilesDir(), "info.properties");
			FileInputStream s = new FileInputStream(file);
			Properties p = new Properties();
			p.load(s);
			s.close();
			return p;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 将用户登录信息保存到配置文件
	 */
	public boolean saveInfoProps(Context context,String username,String password) {
		boolean flag = false;
		// Overwrites info.properties. Any failure, such as a null username, is rethrown as
		// RuntimeException, so the method never returns false.
		try {
			File conf = new File(context.getFilesDir(), "info.properties");
			FileOutputStream outputStream = new FileOutputStream(conf);
			Properties properties = new Properties();
			properties.setProperty("username", username);
			// 密码不存明文，只存加盐的PBKDF2散列
			properties.setProperty("password", CipherUtil.hashForStorage(password));
			properties.store(outputStream, "info.properties");
			outputStream.close();
			flag = true;
		} catch (Exception e) {
			throw new RuntimeException();
		}
		return flag;
	}

}
