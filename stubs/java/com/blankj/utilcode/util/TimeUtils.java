/* Stand-in for AndroidUtilCode 1.1x (com.blankj.utilcode): time formatting, default pattern yyyy-MM-dd HH:mm:ss. */
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(Date date) {
        return defaultFormat().format(date);
    }

    /** True when millis falls on today's date (local time). */
    public static boolean isToday(long millis) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        // The calendar sets the end of the day here, so a daylight-saving day lasts 23 or 25
        // hours; the library adds a fixed 24 hours to midnight.
        end.add(Calendar.DAY_OF_MONTH, 1);
        return millis >= start.getTimeInMillis() && millis < end.getTimeInMillis();
    }
}
