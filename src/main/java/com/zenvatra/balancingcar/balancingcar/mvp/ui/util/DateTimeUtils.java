/*
 * Formats timestamps and dates for display. Shared SimpleDateFormat fields, each built once with
 * the default locale, back the fixed-pattern formatters. Other methods turn the gap between two
 * epoch-millisecond values into a relative age label, a countdown or a duration string, working in
 * whole seconds; formatElapsedSince supplies the current time as the later value. Calendar helpers
 * build dates, zero the time of day and count days between dates. Two helpers shift a timestamp by
 * the default zone's raw offset.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 */
public class DateTimeUtils {

    /**
     * date format: yyyy/M/d (e.g. 2003/1/18)
     */
    private static final SimpleDateFormat slashDateFormat =
            new SimpleDateFormat("yyyy/M/d", Locale.getDefault());

    /**
     * Month and day without leading zeros joined by a dot, so 18 January renders as 1.18.
     */
    private static final SimpleDateFormat monthDayFormat =
            new SimpleDateFormat("M.d", Locale.getDefault());

    /**
     * Same zero-padded 24-hour pattern as clockFormat, so formatHourMinute and formatTimeOfDay
     * give identical output.
     */
    private static final SimpleDateFormat hourMinuteFormat =
            new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * 日期 + 时间格式
     */
    private static final SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("yyyy-M-d H:mm", Locale.getDefault());
    /**
     * 时间（包含秒）格式
     */
    private static final SimpleDateFormat timeWithSecondsFormat =
            new SimpleDateFormat("H:mm:ss",
                    Locale.getDefault());

    /**
     * 日期 + 时间格式 (M-d H:mm)
     */
    private static final SimpleDateFormat shortDateTimeFormat =
            new SimpleDateFormat("M-d H:mm",
                    Locale.getDefault());
    /**
     * 钟点 格式
     */
    private static final SimpleDateFormat clockFormat =
            new SimpleDateFormat("HH:mm",
                    Locale.getDefault());
    /**
     * 日期 + 时间格式（各部分用'-'分隔) e.g. 2003-1-18-15-00
     */
    private static final SimpleDateFormat dashedDateTimeFormat =
            new SimpleDateFormat("yyyy-M-d-H-mm",
                    Locale.getDefault());

    /**
     * 小时
     */
    private static final SimpleDateFormat hourFormat =
            new SimpleDateFormat("HH", Locale.getDefault());
    /**
     * 分钟
     */
    private static final SimpleDateFormat minuteFormat =
            new SimpleDateFormat("mm", Locale.getDefault());

    /**
     * Create a date value.
     *
     * @param year  year e.g. 2010
     * @param month month of year e.g. 6 for June
     * @param day   day of month e.g. 15
     * @return Date the date value created
     */
    public static Date makeDate(int year, int month, int day) {
        // Calendar.getInstance starts at the current moment, and only year, month and day are
        // overwritten below, so the result keeps today's hour, minute, second and millisecond.
        Calendar dateAndTime = Calendar.getInstance();
        // Calendar months are zero-based, so a month of 6 is stored as 5, which is JUNE.
        dateAndTime.set(year, month - 1, day);
        return dateAndTime.getTime();
    }

    /**
     * Format a Date value according to the user's locale.
     *
     * @param context the context
     * @param date    the date value to display.
     * @return String the formatted date/time value.
     */
    public static String formatLocaleDate(Context context, long date) {
        // Uses the short date format from the system's locale and user settings; the long is boxed
        // and read by java.text.DateFormat as epoch milliseconds.
        return DateFormat.getDateFormat(context).format(date);
    }

    /**
     * Computes how old something is give its publication time, and displays age
     * in a nice string.
     *
     * @param millis timestamp of the resource's publication.
     * @return Display-friendly age string.
     */
    public static String formatElapsedSince(long millis) {
        // The current time is the later timestamp, so a past millis gives a positive age.
        return formatTimeAgo(System.currentTimeMillis(), millis);
    }

    /**
     * 获取到指定时间的格式化的时间
     */
    public static String formatTimeAgo(long targetTs, long fromTs) {
        String agoStr = null;
        // Truncates to whole seconds and casts to int, which wraps only for gaps beyond about 68
        // years.
        int timeSince = (int) ((targetTs - fromTs) / 1000);
        // Any negative gap, meaning fromTs is later than targetTs, also lands in this branch.
        if (timeSince < 60) {
            agoStr = "刚刚";
        } else if (timeSince >= 60 && timeSince < 60 * 60) {
            // Example: a gap of 150 s gives 2 followed by the minutes suffix.
            agoStr = (timeSince / 60) + "分钟前";
        } else if (timeSince >= 60 * 60 && timeSince < 60 * 60 * 24) {
            agoStr = (timeSince / (60 * 60)) + "小时前";
        } else {
            // From one day on, the date of fromTs itself is shown: MM-dd in the current year,
            // otherwise yyyy-MM-dd, in the default zone.
            agoStr = new SimpleDateFormat(isSameYear(fromTs) ? "MM-dd" : "yyyy-MM-dd").format(new Date(fromTs));
        }
        return agoStr;
    }

    /**
     * 获取到目标时间之间的格式化时间
     */
    public static String formatCountdown(long ts1, long ts2) {
        // Returned unchanged when the gap is exactly 0 seconds, the one case no branch below
        // covers.
        String allStr = "";
        int timeSince = (int) ((ts1 - ts2) / 1000);
        // A negative gap means ts2 is already past ts1 and yields the expired label.
        if (timeSince < 0) {
            allStr = "已超出时效";
        } else if (timeSince > 0 && timeSince < 60) {
            allStr = timeSince + "秒";
        } else if (timeSince >= 60 && timeSince < 60 * 60) {
            allStr = (timeSince / 60) + "分钟";
        } else if (timeSince >= 60 * 60) {
            // Example: 90061 s is 1 day with 3661 s left, which gives 1 hour and 1 minute; the
            // leftover second is dropped.
            int day = timeSince / (60 * 60 * 24);
            int leftTime = timeSince % (60 * 60 * 24);
            int hours = leftTime / (60 * 60);
            int minutes = (leftTime % (60 * 60)) / 60;
            // Each part is wrapped in tab characters and left out when zero, so exactly 2 days
            // yields only the day part.
            allStr = (day > 0 ? day + "\t天\t" : "")
                    + (hours > 0 ? hours + "\t小时\t" : "")
                    + (minutes > 0 ? minutes + "\t分钟\t" : "");

        }
        return allStr;
    }

    /**
     * 格式化时间
     */
    public static String formatDuration(long timeMils) {
        // Below one hour, minutes and seconds are marked with the prime and double-prime signs.
        return formatDurationWithUnits(timeMils, false);
    }

    /**
     * 格式化时间
     *
     * @param unitsCn 是否使用中文的单位
     */
    public static String formatDurationWithUnits(long timeMils, boolean unitsCn) {
        String minuteStr = unitsCn ? "分" : "\u2032";
        String secondStr = unitsCn ? "秒" : "\u2033";
        String allStr = "";
        // Truncated to whole seconds; a negative input or one under 1000 ms returns the empty
        // string.
        int timeSince = (int) (timeMils / 1000);
        if (timeSince >= 0) {
            if (timeSince > 0 && timeSince < 60) {
                allStr = timeSince + secondStr;
            } else if (timeSince >= 60 && timeSince < 60 * 60) {
                // Example: 125000 ms gives 2′5″, with no padding on the seconds.
                allStr = timeSince / 60 + minuteStr + timeSince % 60 + secondStr;
            } else if (timeSince >= 60 * 60) {
                String hourStr = unitsCn ? "小时" : "h";
                if (!unitsCn) {
                    minuteStr = "m";
                    secondStr = "s";
                }

                // In the hour form, zero parts print as 0 with Chinese units or 00 otherwise,
                // while nonzero parts are unpadded, so 3605 s gives 1h00m5s.
                String zero = unitsCn ? "0" : "00";

                int hours = timeSince / (60 * 60);
                int leftTime = timeSince % (60 * 60);
                int minutes = leftTime / 60;
                int seconds = (leftTime % 60);

                allStr = (hours > 0 ? hours : zero) + hourStr
                        + (minutes > 0 ? minutes : zero) + minuteStr
                        + (seconds > 0 ? seconds : zero) + secondStr;
            }
        }
        return allStr;

    }

    /**
     * Returns the number of whole days between the two dates, ignoring the time of day.
     *
     * @param startDate start date
     * @param endDate   end date
     * @return days from startDate to endDate
     */
    public static int daysBetween(Date startDate, Date endDate) {
        // Both calendars are cut to local midnight so only the calendar dates count, not the
        // times.
        Calendar sDate = Calendar.getInstance();
        sDate.setTime(startDate);
        sDate.set(Calendar.HOUR_OF_DAY, 0);
        sDate.set(Calendar.MINUTE, 0);
        sDate.set(Calendar.SECOND, 0);
        sDate.set(Calendar.MILLISECOND, 0);

        Calendar eDate = Calendar.getInstance();
        eDate.setTime(endDate);
        eDate.set(Calendar.HOUR_OF_DAY, 0);
        eDate.set(Calendar.MINUTE, 0);
        eDate.set(Calendar.SECOND, 0);
        eDate.set(Calendar.MILLISECOND, 0);

        // Rounding absorbs a 23- or 25-hour day across a daylight-saving change. Example: 23:00
        // one day to 01:00 the next gives 1. The result is negative when endDate is earlier.
        return (int) Math.round((eDate.getTime().getTime() - sDate.getTime().getTime()) /
                (24.0 * 3600.0 * 1000.0));
    }

    /**
     * 格式化日期  (20XX/1/1)
     */
    public static String formatSlashDate(long date) {
        // Shared formatter, so output follows the default time zone.
        return slashDateFormat.format(new Date(date));
    }

    /**
     * 格式化日期  (11.14)
     */
    public static String formatMonthDay(long date) {
        return monthDayFormat.format(new Date(date));
    }


    /**
     * 格式化时间 (14:00)
     */
    public static String formatHourMinute(long time) {
        return hourMinuteFormat.format(new Date(time));
    }

    /**
     * 格式化时间   ("yyyy-M-d H:mm")
     */
    public static String formatDateTime(long time) {
        return dateTimeFormat.format(new Date(time));
    }

    /**
     * 格式化时间  ("H:mm:ss")  (包括秒)
     */
    public static String formatTimeWithSeconds(long time) {
        return timeWithSecondsFormat.format(new Date(time));
    }

    /**
     * 格式化时间 (M-d H:mm)
     */
    public static String formatShortDateTime(long time) {
        return shortDateTimeFormat.format(new Date(time));
    }

    /**
     * 格式化时间 (HH:mm)
     */
    public static String formatTimeOfDay(long time) {
        return clockFormat.format(new Date(time));
    }

    /**
     * 格式化时间   （yyyy-M-d-H-mm)
     */
    public static String formatDashedDateTime(long time) {
        return dashedDateTimeFormat.format(new Date(time));
    }

    /**
     * 格式化 小时 (20)
     */
    public static String formatHour(long time) {
        return hourFormat.format(new Date(time));
    }

    /**
     * 格式化 分钟 (10)
     */
    public static String formatMinute(long time) {
        return minuteFormat.format(new Date(time));
    }

    /**
     * 获取 今天的 起始时间
     */
    public static Calendar getTodayStart() {
        // Returns a mutable Calendar set to midnight of the current day in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static long gmtToLocal(long gmtTimestamp) {
        // Adds only the raw zone offset and ignores daylight saving, so localToGmt undoes it
        // exactly.
        return gmtTimestamp + TimeZone.getDefault().getRawOffset();
    }

    /**
     * 判断指定时间是否与今天是同一年
     */
    private static boolean isSameYear(long timestamp) {
        // Compares the four-digit years of the timestamp and of now, both in the default zone.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(date);
        String thisYear = sdf.format(new Date());
        return year.equals(thisYear);
    }

    public static long localToGmt(long localTimestamp) {
        // Exact inverse of gmtToLocal.
        return localTimestamp - TimeZone.getDefault().getRawOffset();
    }
    /**
     * Instance method, unlike the rest. It reads the string as epoch seconds and scales it to
     * milliseconds; non-numeric text makes Long.parseLong throw NumberFormatException.
     */
    public String formatTimestamp(String timestamp, String pattern) {
        Long longTimestamp = Long.parseLong(timestamp) * 1000;
        String date = new SimpleDateFormat(pattern).format(new Date(longTimestamp));
        return date;
    }


    public static long diffMillis(long targetTs, long fromTs) {
        // Raw difference in milliseconds, positive when targetTs is later.
        long timeSince = targetTs - fromTs;
        return timeSince;
    }

    /**
     * 获取到指定时间的格式化的时间
     */
    public static String formatElapsedSinceNow(long fromTs) {
        // Same result as formatElapsedSince: the age of fromTs measured from the current time.
        return formatElapsedSince(fromTs);
    }


}
