/*
 * Number helpers: fixed-decimal and zero-padded formatting with half-up rounding, plus a
 * digit-only string check.
 */
package com.alsanix.skymonkey.patient.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MathUtils {

    /**
     * 将double类型数据格式化指定小数点位数
     */
    public static String formatFixedDecimals(double number, int minFractionDigits) {
        // The default pattern follows the current locale, so grouping separators may appear. For
        // example, 0.125 with 2 digits gives "0.13".
        DecimalFormat df = new DecimalFormat();
        df.setMinimumFractionDigits(minFractionDigits);
        df.setMaximumFractionDigits(minFractionDigits);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number);
    }

    public static String formatIntegerPadded(double number, int padded) {
        // Rounds to a whole number and pads with leading zeros; e.g. 7.5 with padded 3 gives
        // "008".
        DecimalFormat df = new DecimalFormat("0");
        df.setMinimumIntegerDigits(padded);
        df.setMinimumFractionDigits(0);
        df.setMaximumFractionDigits(0);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number);
    }


    public static boolean isNumeric(String strNumber){
        // Scans from the end, so an empty string returns true. Character.isDigit also accepts
        // non-ASCII digits, while a sign or decimal point returns false.
        int i = strNumber.length();
        while (--i>= 0) {
            if (!Character.isDigit(strNumber.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
