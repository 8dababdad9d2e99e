/*
 * Formats a millisecond duration as a zero-padded minutes:seconds string.
 */
package com.alsanix.skymonkey.patient.utils;

public class TimeTools {

    private static final int HOUR_SECOND = 3600;
    private static final int MINUTE_SECOND = 60;

    public static String formatDuration(long duration) {
        // Milliseconds truncate to whole seconds, and whole hours are then taken out. So 3,725,000
        // ms gives s=3725, hour=1, s=125, then minute=2, s=5, and the result "02:05".
        int s = (int) (duration / 1000);
        int hour = 0;
        int minute = 0;
        if (HOUR_SECOND <= s) {
            hour = s / HOUR_SECOND;
            s = s - hour * HOUR_SECOND;
        }
        if (MINUTE_SECOND <= s) {
            minute = s / MINUTE_SECOND;
            s = s - minute * MINUTE_SECOND;
        }
        // A negative duration skips both divisions and is clamped here, giving "00:00".
        if (s < 0) {
            s = 0;
        }
        StringBuilder sb = new StringBuilder();
        if (minute < 10) {
            sb.append("0")
                    .append(minute)
                    .append(":");
        } else {
            sb.append(minute)
                    .append(":");
        }
        if (s < 10) {
            sb.append("0")
                    .append(s);
        } else {
            sb.append(s);
        }
        return sb.toString();
    }
}
