/*
 * Converts epoch-millisecond timestamps to display strings, and parses text dates back into millis
 * or into reformatted strings. Each SimpleDateFormat is created per call and uses the device's
 * default time zone. The GMT-text parsers also use the configured locale of MyApp.mContext, so
 * that context must exist before they run. Those parsers try the pattern first; when it fails they
 * split the text on spaces and map Chinese month names to two-digit numbers. Parse failures are
 * mostly printed and swallowed, leaving null, an empty string or the current time depending on the
 * method.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
    /**
     * format takes the long as a Number of epoch millis; like the other formatters here, HH is a
     * 24-hour clock in the default zone.
     */
    public static String formatHourMinute(long timestamp) {
        return new SimpleDateFormat("HH:mm").format(timestamp);
    }

    public static String toTimestamp(String date) {
        String result = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A bare yyyy-MM-dd date becomes 8 a.m. local time that day, so "2020-01-01" in a UTC+8
        // zone gives 1577836800000. A null date becomes "null 08:00:00", fails to parse and ends
        // as the current time.
        date += " 08:00:00";
        try {
            Date d = df.parse(date);
            long t = d.getTime();
            result = t + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // result is still null only when parsing failed, so an unparseable date returns the
        // current time as a string.
        if (TextUtils.isEmpty(result)) {
            result = System.currentTimeMillis() + "";
        }
        Logger.logInfo(DateUtil.class.getSimpleName(), "【转化的时间戳】" + result);
        return result;
    }

    public static String formatMonthDay(long timestamp) {
        return new SimpleDateFormat("MM-dd").format(timestamp);
    }

    public static String formatChineseMonthDayTime(long timestamp) {
        return new SimpleDateFormat("MM月dd日 HH:mm").format(timestamp);
    }

    public static String parseGmtToMinute(String textString) {

        Date date = null;
        // The quoted GMT is matched as plain text, so no offset is read and the fields are taken
        // in the default zone. The locale decides which weekday and month names EEE and MMM
        // accept.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM ddHH:mm:ss 'GMT' yyyy",
                MyApp.mContext.getResources().getConfiguration().locale);
        ;

        try {
            date = sdf.parse(textString);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null if both the pattern parse and the fallback fail, for example on null input or
        // on fewer than six space-separated tokens.
        String result = null;
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (date != null) {
            result = sdf2.format(date);
        } else {
            try {
                // The fallback uses tokens 1, 2, 3 and 5 as month, day, time and year, and skips
                // token 4.
                String[] fullDate = textString.split(" ");
                String F2 = fullDate[0];
                String F3 = fullDate[1];
                String F4 = fullDate[2];
                String F5 = fullDate[3];
                String F6 = fullDate[5];
                // Only the twelve Chinese month names are replaced; any other month token is
                // copied into the result unchanged.
                if ("十二月".equals(F3)) {
                    F3 = "12";
                } else if ("十一月".equals(F3)) {
                    F3 = "11";
                } else if ("十月".equals(F3)) {
                    F3 = "10";
                } else if ("九月".equals(F3)) {
                    F3 = "09";
                } else if ("八月".equals(F3)) {
                    F3 = "08";
                } else if ("七月".equals(F3)) {
                    F3 = "07";
                } else if ("六月".equals(F3)) {
                    F3 = "06";
                } else if ("五月".equals(F3)) {
                    F3 = "05";
                } else if ("四月".equals(F3)) {
                    F3 = "04";
                } else if ("三月".equals(F3)) {
                    F3 = "03";
                } else if ("二月".equals(F3)) {
                    F3 = "02";
                } else if ("一月".equals(F3)) {
                    F3 = "01";
                }
                result = String.format("%s-%s-%s %s", F6, F3, F4, F5);
                // "周二 三月 05 14:30:00 GMT+08:00 2019" becomes "2019-03-05 14:30:00", then is cut at
                // the last colon to "2019-03-05 14:30". With no colon this substring throws, but
                // result keeps the uncut string already set on the line above.
                result = result.substring(0, result.lastIndexOf(":"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String formatChineseDate(long timestamp) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(timestamp);
    }

    public static String formatYear(long timestamp) {
        return new SimpleDateFormat("yyyy").format(timestamp);
    }

    public static String formatDate(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(timestamp);
    }

    /**
     * The span in milliseconds as its whole hours, minutes and seconds, whatever the time zone, and
     * no field is zero-padded, so 899000 formats as "0时14分59秒".
     */
    public static String formatChineseTime(long timestamp) {
        return timestamp / 3600000 + "时" + timestamp / 60000 % 60 + "分" + timestamp / 1000 % 60 + "秒";
    }

    public static String formatDateTimeMinute(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
    }

    public static String formatDateTime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp);
    }

    // 处理时间
    public static String formatGmtTime(String textString) {
        // Returns "" for null or empty input. A pattern match yields "HH:mm". Only a
        // ParseException reaches the token fallback, which also yields "HH:mm" from the time
        // token.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM ddHH:mm:ss 'GMT' yyyy",
                MyApp.mContext.getResources().getConfiguration().locale);
        ;
        SimpleDateFormat sdf2 = null;
        String result = "";
        try {
            if (!TextUtils.isEmpty(textString)) {
                date = sdf.parse(textString);
                sdf2 = new SimpleDateFormat("HH:mm");
                result = sdf2.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();

            try {
                // Token 5 is read even though only the time token feeds the result, so text with
                // fewer than six tokens throws here and the method returns "".
                String[] fullDate = textString.split(" ");
                String F2 = fullDate[0];
                String F3 = fullDate[1];
                String F4 = fullDate[2];
                String F5 = fullDate[3];
                String F6 = fullDate[5];
                if ("十二月".equals(F3)) {
                    F3 = "12";
                } else if ("十一月".equals(F3)) {
                    F3 = "11";
                } else if ("十月".equals(F3)) {
                    F3 = "10";
                } else if ("九月".equals(F3)) {
                    F3 = "09";
                } else if ("八月".equals(F3)) {
                    F3 = "08";
                } else if ("七月".equals(F3)) {
                    F3 = "07";
                } else if ("六月".equals(F3)) {
                    F3 = "06";
                } else if ("五月".equals(F3)) {
                    F3 = "05";
                } else if ("四月".equals(F3)) {
                    F3 = "04";
                } else if ("三月".equals(F3)) {
                    F3 = "03";
                } else if ("二月".equals(F3)) {
                    F3 = "02";
                } else if ("一月".equals(F3)) {
                    F3 = "01";
                }
                // A time token "14:30:00" is cut at its last colon to "14:30"; a token without a
                // colon throws and result stays "".
                result = F5.substring(0, F5.lastIndexOf(":"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        return result;
    }

    // 处理时间
    public static String formatGmtDate(String textString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM ddHH:mm:ss 'GMT' yyyy",
                MyApp.mContext.getResources().getConfiguration().locale);
        ;
        SimpleDateFormat sdf2 = null;
        String result = "";
        try {
            // Null or empty text skips parsing and returns "". On a ParseException the fallback
            // builds the date part from the split tokens instead of the time.
            if (!TextUtils.isEmpty(textString)) {
                date = sdf.parse(textString);
                sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                result = sdf2.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();

            try {
                // As in the other fallbacks, fewer than six tokens throws and result stays "".
                String[] fullDate = textString.split(" ");
                String F2 = fullDate[0];
                String F3 = fullDate[1];
                String F4 = fullDate[2];
                String F5 = fullDate[3];
                String F6 = fullDate[5];
                if ("十二月".equals(F3)) {
                    F3 = "12";
                } else if ("十一月".equals(F3)) {
                    F3 = "11";
                } else if ("十月".equals(F3)) {
                    F3 = "10";
                } else if ("九月".equals(F3)) {
                    F3 = "09";
                } else if ("八月".equals(F3)) {
                    F3 = "08";
                } else if ("七月".equals(F3)) {
                    F3 = "07";
                } else if ("六月".equals(F3)) {
                    F3 = "06";
                } else if ("五月".equals(F3)) {
                    F3 = "05";
                } else if ("四月".equals(F3)) {
                    F3 = "04";
                } else if ("三月".equals(F3)) {
                    F3 = "03";
                } else if ("二月".equals(F3)) {
                    F3 = "02";
                } else if ("一月".equals(F3)) {
                    F3 = "01";
                }
                // The day token is copied as written, so "周二 三月 5 14:30:00 GMT+08:00 2019" gives
                // "2019-03-5" without padding.
                result = String.format("%s-%s-%s", F6, F3, F4);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        return result;
    }

    public static long parseDateTimeToMillis(String textString) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts as the current time, so a ParseException returns now. Text after the seconds is
        // ignored by parse.
        Date date = new Date();
        try {
            date = sdf2.parse(textString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String formatGmtDateTime(String textString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM ddHH:mm:ss 'GMT' yyyy",
                MyApp.mContext.getResources().getConfiguration().locale);
        try {
            // Any exception here, including one from null input, moves on to the fallback. For
            // null input the fallback's split also throws, so the method returns null.
            date = sdf.parse(textString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = null;
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (date != null) {
            result = sdf2.format(date);
        } else {
            try {
                String[] fullDate = textString.split(" ");
                String F2 = fullDate[0];
                String F3 = fullDate[1];
                String F4 = fullDate[2];
                String F5 = fullDate[3];
                String F6 = fullDate[5];
                if ("十二月".equals(F3)) {
                    F3 = "12";
                } else if ("十一月".equals(F3)) {
                    F3 = "11";
                } else if ("十月".equals(F3)) {
                    F3 = "10";
                } else if ("九月".equals(F3)) {
                    F3 = "09";
                } else if ("八月".equals(F3)) {
                    F3 = "08";
                } else if ("七月".equals(F3)) {
                    F3 = "07";
                } else if ("六月".equals(F3)) {
                    F3 = "06";
                } else if ("五月".equals(F3)) {
                    F3 = "05";
                } else if ("四月".equals(F3)) {
                    F3 = "04";
                } else if ("三月".equals(F3)) {
                    F3 = "03";
                } else if ("二月".equals(F3)) {
                    F3 = "02";
                } else if ("一月".equals(F3)) {
                    F3 = "01";
                }
                // Unlike parseGmtToMinute, the time token keeps its seconds, so the fallback
                // example gives "2019-03-05 14:30:00".
                result = String.format("%s-%s-%s %s", F6, F3, F4, F5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String gmtStringToDateTime(String timeStr) {
        // Date(String) uses the legacy Date.parse rules and throws IllegalArgumentException for
        // text it cannot read, which is not caught here. The parsed instant is then reformatted in
        // the default zone.
        Date date1 = new Date(timeStr);
        Logger.logWarn("直接转时间戳",
                " date1 " + date1.toString() + " 时间戳" + date1.getTime());
        return formatDateTime(date1.getTime());
    }

    public static String formatMonthDayTime(long timestamp) {
        return new SimpleDateFormat("MM-dd HH:mm").format(timestamp);
    }

    public static String getTimeZoneInfo() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // The display name is the short standard-time name, ignoring daylight saving; the string
        // is also logged.
        String s = "TimeZone" + defaultTimeZone.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " + defaultTimeZone.getID();
        Logger.logInfo("UiUtils", "s=" + s);
        return s;
    }

    /**
     * Both times are formatted with the same pattern in the default zone and compared as strings,
     * so the pattern sets the granularity. For example, "yyyy-MM" matches any time in the current
     * month, and "HH" matches the current hour on any day.
     */
    public static boolean isSameAsNow(long timestamp, String format) {
        Date currentTime = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String dateString = formatter.format(currentTime);
        String nowDateString = formatter.format(new Date());
        if (dateString.equals(nowDateString)) {
            return true;
        }
        return false;
    }

    /**
     * Compares calendar days in the default zone rather than a 24-hour window, so 23:59 yesterday
     * is false at 00:01 today.
     */
    public static boolean isToday(long timestamp) {
        return isSameAsNow(timestamp, "yyyy-MM-dd");
    }
}
