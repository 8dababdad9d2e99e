/*
 * Builds millisecond ranges for today, yesterday and the start of the current year from a fresh
 * default Calendar on every call, and uses them to sort timestamps for message display.
 * formatMessageDate picks its pattern by asking isToday first and then isThisYear, each of which
 * builds a new TimeInfo and tests the time strictly between its start and end. It also formats
 * second or millisecond counts as "mm:ss" strings, parses dates with a caller pattern, and checks
 * whether two timestamps lie within 30 seconds of each other. No state is kept between calls.
 */
package com.alsanix.skymonkey.patient.utils.time;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 * 消息时间相关工具
 *              getTodayRange>>获取今天的起止毫秒
 *              getYesterdayRange>>获取昨天的起止毫秒
 *              getThisYearRange>>获取今年的起止毫秒
 * </pre>
 */
public class MessageDateUtils {

    /** 相邻两条消息的时间界定（毫秒） */
    public static final long NEAR_TIME_THRESHOLD_MS = 30 * 1000;

    /**
     * 判断日期是否昨天
     *
     * @return true代表是昨天，false代表不是昨天
     */
    public static boolean isYesterday(long time) {
        // Both comparisons are strict, so a time equal to the start or end millisecond of the
        // range returns false.
        TimeInfo timeInfo = getYesterdayRange();
        return time > timeInfo.getStartTime() && time < timeInfo.getEndTime();
    }

    /**
     * 针对消息界面的日期
     **/
    public static String formatMessageDate(final Date date) {
        String language = Locale.getDefault().getLanguage();
        long time = date.getTime();
        String dateType;
        // Order matters: the today check must come first, because a time from today also passes
        // isThisYear and would otherwise get the "MM-dd" pattern. For example, a message sent
        // earlier today shows as "09:05", and one from earlier this year shows as "03-14".
        if (isToday(time)) {
            dateType = "HH:mm";
        } else if (isThisYear(time)) {
            dateType = "MM-dd";
        } else {
            dateType = "yyyy-MM-dd";
        }
        // The formatter uses the default locale and time zone, matching the default Calendar that
        // the range methods use.
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        return sdf.format(date);
    }

    /**
     * 判断日期是否在今年
     *
     * @return true今年，false代表不是今年
     */
    public static boolean isThisYear(long time) {
        TimeInfo timeInfo = getThisYearRange();
        return time > timeInfo.getStartTime() && time < timeInfo.getEndTime();
    }

    /**
     * 获取昨天的起止毫秒
     */
    public static TimeInfo getYesterdayRange() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting one day lets Calendar roll back the month and year, so on March 1 the range
        // covers the last day of February.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);          // HOURS
        calendar.set(Calendar.MINUTE, 0);               // MINUTES
        calendar.set(Calendar.SECOND, 0);               // SECONDS
        calendar.set(Calendar.MILLISECOND, 0);          // MILLISECONDS
        long start = calendar.getTime().getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, -1);
        endDate.set(Calendar.HOUR_OF_DAY, 23);          // HOURS
        endDate.set(Calendar.MINUTE, 59);               // MINUTES
        endDate.set(Calendar.SECOND, 59);               // SECONDS
        endDate.set(Calendar.MILLISECOND, 999);         // MILLISECONDS
        long end = endDate.getTime().getTime();

        TimeInfo info = new TimeInfo();
        info.setStartTime(start);
        info.setEndTime(end);
        return info;
    }

    /**
     * For example, 125 seconds gives minutes 2 and seconds 5, which prints "02:05".
     */
    @SuppressLint("DefaultLocale")
    public static String formatSecondsAsClock(int seconds) {
        int minutes = seconds / 60;
        if (minutes >= 60) {
            int hours = minutes / 60;
            minutes = minutes % 60;
        }

        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 判断日期是否是今天
     *
     * @return true今天，false代表不是今天
     */
    public static boolean isToday(long time) {
        // The range is rebuilt on each call, so the answer follows the device clock at the moment
        // of the call.
        TimeInfo timeInfo = getTodayRange();
        return time > timeInfo.getStartTime() && time < timeInfo.getEndTime();
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String date, String pattern) {
        // The pattern is interpreted in the default locale.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(date);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and null is returned, so callers must
            // check the result for null.
            e.printStackTrace();
        }
        return null;
    }

    /** 获取今天的起止毫秒 **/
    public static TimeInfo getTodayRange() {
        // Start is today at 00:00:00.000 and end is today at 23:59:59.999, both in local time.
        // They come from two separate Calendar instances that are each set from the current
        // moment.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);          // HOURS
        calendar.set(Calendar.MINUTE, 0);               // MINUTES
        calendar.set(Calendar.SECOND, 0);               // SECONDS
        calendar.set(Calendar.MILLISECOND, 0);          // MILLISECONDS
        long start = calendar.getTime().getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.HOUR_OF_DAY, 23);          // HOURS
        endDate.set(Calendar.MINUTE, 59);               // MINUTES
        endDate.set(Calendar.SECOND, 59);               // SECONDS
        endDate.set(Calendar.MILLISECOND, 999);         // MILLISECONDS
        long end = endDate.getTime().getTime();

        TimeInfo info = new TimeInfo();
        info.setStartTime(start);
        info.setEndTime(end);
        return info;
    }

    /**
     * The input is in milliseconds, and integer division drops the leftover milliseconds: 65999
     * becomes 65 seconds, which prints "01:05".
     */
    @SuppressLint("DefaultLocale")
    public static String formatMillisAsClock(int duration) {
        int totalSeconds = duration / 1000;
        int minutes = totalSeconds / 60;
        if (minutes >= 60) {
            int hours = minutes / 60;
            minutes = minutes % 60;
        }

        totalSeconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, totalSeconds);
    }

    /** 获取今年的起止毫秒 **/
    public static TimeInfo getThisYearRange() {
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // The start is midnight on January 1 of the year read just above, in local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);          // HOURS
        calendar.set(Calendar.MINUTE, 0);               // MINUTES
        calendar.set(Calendar.SECOND, 0);               // SECONDS
        calendar.set(Calendar.MILLISECOND, 0);          // MILLISECONDS
        long start = calendar.getTime().getTime();

        Calendar endDate = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, 12);
        calendar.set(Calendar.DATE, 31);
        endDate.set(Calendar.HOUR_OF_DAY, 23);          // HOURS
        endDate.set(Calendar.MINUTE, 59);               // MINUTES
        endDate.set(Calendar.SECOND, 59);               // SECONDS
        endDate.set(Calendar.MILLISECOND, 999);         // MILLISECONDS
        long end = endDate.getTime().getTime();

        TimeInfo info = new TimeInfo();
        info.setStartTime(start);
        info.setEndTime(end);
        return info;
    }

    /**
     * Takes the absolute difference, so the order of the two arguments does not matter. It is true
     * only when the gap is below NEAR_TIME_THRESHOLD_MS (30000). For example, 100000 and 125000
     * give a gap of 25000, which returns true; a gap of exactly 30000 returns false.
     */
    public static boolean isWithinNearTime(long curTime, long upTime) {
        long timeDiff = curTime - upTime;
        if (timeDiff < 0) {
            timeDiff = 0 - timeDiff;
        }

        return (timeDiff < NEAR_TIME_THRESHOLD_MS);
    }
}
