/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, Date and Calendar fields, and turns a timestamp
 * string into a short chat label. formatChatTime parses the string, puts it in a Calendar, then
 * compares it with the device clock through isToday and isSameYear. Each getter for the current
 * year, month and day builds its own Calendar in the default time zone. No state is kept between
 * calls, and every format or parse uses a new SimpleDateFormat.
 */
package com.easemob.redpacketui.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtil2 {
    /**
     * 根据给定的字符串转成Date型 如：yyyy-MM-dd HH:mm:ss
     *
     * @param strDate 需要转换为日期型的字符串
     * @return 返回转换好的日期型对象，解析失败时返回null
     */
    public static Date parseDate(String strDate) {

        // The formatter is lenient by default, so out-of-range fields such as month 13 roll into
        // the next year instead of failing to parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 将日期转换为格式化字符串
     *
     * @param date    要转换的日期
     * @param pattern 指定的格式
     * @return 转换后的字符串
     */
    public static String formatDate(Date date, String pattern) {
        // The pattern uses SimpleDateFormat letters with the default locale and time zone; a
        // malformed pattern throws IllegalArgumentException here.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 获取当前的年
     */
    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 从日历来获取年
     *
     * @param calendar 一个日历，不允许为null
     */
    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前的月份
     */
    public static int getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based: January is 0 and December is 11.
        return c.get(Calendar.MONTH);
    }

    /**
     * 从日历来获取月份
     *
     * @param calendar 一个日历，不允许为null
     */
    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 格式化消息发送时间 如果是今天就显示HH:mm 如果是今年就显示 MM-dd 否则就显示yyyy-MM-dd
     */
    public static String formatChatTime(String stringTime) {

        // Null or empty input yields an empty label.
        if (TextUtils.isEmpty(stringTime)) {
            return "";
        }

        // 首先转成Date
        Date date = parseDate(stringTime);

        // Text that does not parse is returned as received rather than dropped.
        if (date == null) {
            return stringTime;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        String retTime = "";
        // Today is checked before same year because a time from today is also in this year; in the
        // other order, today's messages would show MM-dd instead of HH:mm.
        if (isToday(c)) {
            retTime = formatDate(date, "HH:mm");
        } else if (isSameYear(c)) {
            retTime = formatDate(date, "MM-dd");
        } else {
            retTime = formatDate(date, "yyyy-MM-dd");
        }
        return retTime;
    }

    /**
     * 获取当前的天
     */
    public static int getCurrentDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 从日历来获取天
     *
     * @param calendar 一个日历，不允许为null
     */
    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断是否和当前同一天
     */
    public static boolean isToday(Calendar calendar) {

        // 获取年、月、日

        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int currentDay = getCurrentDay();

        int year = getYear(calendar);
        int month = getMonth(calendar);
        int day = getDayOfMonth(calendar);

        // All three fields must match, since the same day of month in another month or year is not
        // today.
        return (currentYear == year) && (currentMonth == month) && (currentDay == day);
    }

    /**
     * 判断是否是同一年
     */
    public static boolean isSameYear(Calendar calendar) {
        int currentYear = getCurrentYear();
        int year = getYear(calendar);
        // Only the year is compared, so the last evening of one year and the next morning count as
        // different years.
        return (currentYear == year);
    }
}
