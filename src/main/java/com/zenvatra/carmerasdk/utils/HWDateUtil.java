/*
 * Static helpers that shift, format and parse dates with SimpleDateFormat in the device's default
 * zone, and report that zone's offset. A group of methods routes through getUtcTimeInMillis, which
 * moves an instant back by the zone and DST offsets so that a default-zone formatter prints UTC
 * clock fields. Formatters and calendars are built per call, so no state is shared between calls.
 */
package com.zenvatra.carmerasdk.utils;

import android.annotation.SuppressLint;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class HWDateUtil {
	private static final String FORMATER_YYYY_MM_DD = "yyyy-MM-dd";
	private static final String FORMATER_YYYY_MM_DD2 = "yyyyMMdd";
	private static final String FORMATER_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
	private static final String FORMATER_YYYY_MM_DD_HH_MM_SS2 = "yyyy_MM_dd_HH_mm_ss";
	public static final String FORMATER_HH_MM_SS = "HH:mm:ss";

	/**
	 * 
	 * @param date
	 * @param i
	 *            大于0代表之后的，小于0代表之前的
	 * @return
	 */
	public static String beforNumDay(Date date, int i) {
		Calendar ca = Calendar.getInstance();// 得到当前Calendar
		ca.setTime(date);
		// Calendar.add carries into month and year, so Dec 31 plus 1 gives Jan 1 of the next year,
		// and a negative i moves back the same way.
		ca.add(Calendar.DAY_OF_YEAR, i);// 日期加i,i小于0代表之前的
		SimpleDateFormat sdf = new SimpleDateFormat(
				HWDateUtil.FORMATER_YYYY_MM_DD);
		String dealDate = sdf.format(ca.getTime());
		return dealDate;
	}

	/**
	 * 
	 * @param date
	 * @param i
	 *            大于0代表之后的，小于0代表之前的
	 * @return
	 */
	public static String beforNumberDay(Date date, int i) {
		Calendar ca = Calendar.getInstance();// 得到当前Calendar
		ca.setTime(date);
		ca.add(Calendar.DAY_OF_YEAR, i);// 日期加i,i小于0代表之前的
		SimpleDateFormat sdf = new SimpleDateFormat(
				HWDateUtil.FORMATER_YYYY_MM_DD2);
		String dealDate = sdf.format(ca.getTime());
		return dealDate;
	}

	static public int geIntTime() {
		long timeLong = 0;
		try {
			// -1 selects the current time and the result is the UTC-shifted instant, so the
			// returned seconds are offset by the zone; any exception gives 0.
			timeLong = getUtcTimeInMillis(-1).getTime();
		} catch (Exception e) {
			return 0;
		}
		return (int) (timeLong / 1000L);
	}

	public static String getCurrentDate() {
		Format f = new SimpleDateFormat(FORMATER_YYYY_MM_DD);
		long currentTime = System.currentTimeMillis();
		Calendar ca = Calendar.getInstance();
		ca.setTime(new Date(currentTime));
		String dealDate = f.format(ca.getTime());
		return dealDate;
	}

	public static String getCurrentTime(String formatStr) {
		// An invalid pattern makes the SimpleDateFormat constructor throw
		// IllegalArgumentException, which is not caught here.
		Format f = new SimpleDateFormat(formatStr);
		long currentTime = System.currentTimeMillis();
		return f.format(new Date(currentTime));
	}

	/**
	 * 将格式化好的时间戳转换为时间毫秒数
	 * 
	 * @param dateStr
	 *            2012-10-12 12:12:12
	 * @return
	 */
	public static long getTimeMillis(String dateStr) {
		SimpleDateFormat formatDate = new SimpleDateFormat(
				FORMATER_YYYY_MM_DD_HH_MM_SS);
		Date parseDate = null;
		try {
			// Parsed in the default zone; a parse failure returns 0, which cannot be told apart
			// from the epoch itself.
			parseDate = formatDate.parse(dateStr);
			return parseDate.getTime();

		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * 获取现在时区
	 * 
	 * @return 形如 +8 的时区字符串
	 */
	public static String getCurrentTimeZone() {
		TimeZone tz = TimeZone.getDefault();
		// getRawOffset ignores DST, and the later division drops leftover minutes, so UTC+5:30
		// gives 330 minutes and then "+5".
		int offset = tz.getRawOffset() / 60000; // milliseconds to minutes
		char s = '+';
		if (offset < 0) {
			s = '-';
			offset = -offset;
		}
		return String.valueOf(s) + Integer.toString(offset / 60);
	}

	public static String getCurrentTimeZone2() {
		TimeZone tz = TimeZone.getDefault();
		String timeshow = "TimeZone   "
				+ tz.getDisplayName(false, TimeZone.SHORT)
				+ " Timezon id :: " + tz.getID();
		return timeshow;
	}

	/**
	 * 获取现在时区
	 * 
	 * @return int GMT zone
	 */
	public static int getCurrentTimeZoneInt() {
		TimeZone tz = TimeZone.getDefault();
		// getOffset includes any DST now in effect; integer division truncates toward zero, so
		// +5:30 gives 5 and -3:30 gives -3.
		int hours = (tz.getOffset(System.currentTimeMillis()) / 60000) / 60;
		return hours;
	}

	/**
	 * 获取现在时区
	 * 
	 * @return float GMT zone
	 */
	public static float getCurrentTimeZoneFloat() {
		TimeZone tz = TimeZone.getDefault();
		// Float division keeps partial hours, so +5:30 gives 5.5.
		float hours = (tz.getOffset(System.currentTimeMillis()) / 60000f) / 60f;
		return hours;
	}

	/**
	 * 将秒数转化为标准格式的时间戳
	 * 
	 * @param time
	 *            1360488900
	 * @return 2010-10-10 10:10:10
	 */
	public static String getStandardFormatTime(long time) {
		// The argument is in seconds, unlike the other methods here that take a long, which expect
		// milliseconds.
		Date date = new Date(time * 1000L);// 秒
		SimpleDateFormat simpleDate = new SimpleDateFormat(
				FORMATER_YYYY_MM_DD_HH_MM_SS);
		return simpleDate.format(date);
	}

	/**
	 * 时间戳获取日
	 * 
	 * @param time
	 * @return
	 */
	public static int getDayFoYear(long time) {
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(time);
		calendar.setTime(date);
		// Takes milliseconds and returns 1 to 366 in the default zone.
		return calendar.get(calendar.DAY_OF_YEAR);
	}

	/**
	 * 获取标准的格式化毫秒数
	 * 
	 * @param timestr
	 *            格式化好的时间染
	 * @return 将返回到毫秒数
	 */
	public static long getStandardTimeMillis(String timestr) {
		// Parses the same string twice and returns exactly what getTimeMillis gives, including 0
		// on failure.
		if (getTimeMillis(timestr) == 0) {
			return 0;
		}
		return getTimeMillis(timestr);
	}

	/**
	 * 获取标准时间的UTC毫秒数
	 * 
	 * @param timestr
	 * @return
	 */
	public static long getUTCTimeMillis(String timestr) {
		if (getTimeMillis(timestr) == 0) {
			return 0;
		}
		// Adds the zone's offset in effect at that date, including DST only when it applies, e.g.
		// UTC+8 with no DST adds 28,800,000 ms.
		return getTimeMillis(timestr)
				+ TimeZone.getDefault().getOffset(getTimeMillis(timestr));
	}

	/**
	 * 将毫秒数转化为标准格式的日期
	 * 
	 * @param time
	 * @return 2010-10-10
	 */
	public static String getStandardDate(long time) {
		SimpleDateFormat simpleDate = new SimpleDateFormat(FORMATER_YYYY_MM_DD);
		// DateFormat.format accepts a Number and treats it as epoch milliseconds.
		return simpleDate.format(time);
	}

	public static String getStringDate(long time) {
		SimpleDateFormat simpleDate = new SimpleDateFormat(FORMATER_YYYY_MM_DD);
		return simpleDate.format(time);
	}

	public static String getMessageStringDate(long time) {
		SimpleDateFormat simpleDate = new SimpleDateFormat(FORMATER_YYYY_MM_DD);
		// A negative time formats today's UTC date; otherwise it formats the UTC date of the given
		// milliseconds.
		return simpleDate.format(getUtcTimeInMillis(time));
	}

	/**
	 * 获取格式化后的当前UTC时间
	 * 
	 * @return
	 */
	public static String getUtcTime() {
		SimpleDateFormat simpleDate = new SimpleDateFormat(
				FORMATER_YYYY_MM_DD_HH_MM_SS);
		return simpleDate.format(getUtcTimeInMillis(-1));
	}

	/**
	 * 获取时间UTC的毫秒计数
	 * 
	 * @return
	 */
	public static Date getUtcTimeInMillis(long time) {
		Calendar cal = Calendar.getInstance();

		// A negative argument keeps the current instant.
		if (time >= 0)
			cal.setTimeInMillis(time);
		// The offsets are read at that instant, so a local 20:00 in UTC+8 moves back 8 hours, and
		// a default-zone formatter then prints 12:00, the UTC clock time.
		cal.add(Calendar.MILLISECOND,
				-(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
		return new Date(cal.getTimeInMillis());
	}

	/**
	 * 从时间戳中获取分钟
	 * 
	 * @param time
	 *            ，-1 为当前时间
	 * @return
	 */
	public static int getMinutesByStamp(long time) {
		Calendar cal = Calendar.getInstance();

		if (time >= 0)
			cal.setTimeInMillis(time);
		cal.add(Calendar.MILLISECOND,
				-(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
		// Same shift as getUtcTimeInMillis, then minutes since UTC midnight in 0..1439; 01:30 UTC
		// gives 90.
		return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
	}

	public static String getHourStringDate(long time) {
		// Treats time as a millisecond duration, not a clock instant: 3,723,000 ms is 3723 s,
		// giving 01:02:03, and hours wrap at 24.
		long second = time / 1000;
		long hoursdown = second / 60;
		int hours = (int) (hoursdown / 60 % 24);
		int min = (int) (second / 60 % 60);
		int sec = (int) (second % 60);
		String timestr = (hours < 10 ? ("0" + hours) : hours) + ":"
				+ (min < 10 ? ("0" + min) : min) + ":"
				+ (sec < 10 ? ("0" + sec) : sec);
		return timestr;
	}

	public static String getFormatStringUTCDate(long time) {
		SimpleDateFormat simpleDate = new SimpleDateFormat(
				FORMATER_YYYY_MM_DD_HH_MM_SS);
		return simpleDate.format(getUtcTimeInMillis(time));
	}

	public static String getFormatStringDateFromPath(long time) {
		SimpleDateFormat simpleDate = new SimpleDateFormat(
				FORMATER_YYYY_MM_DD_HH_MM_SS2);
		// Same UTC shift as getFormatStringUTCDate, but with underscores, giving text usable in
		// file names.
		return simpleDate.format(getUtcTimeInMillis(time));
	}
}
