/*
 * The double methods convert through BigDecimal.valueOf, which uses the double's shortest decimal
 * string, then return a double again; the String methods parse exact decimals and round half up to
 * the scale given.
 */
package com.alsanix.skymonkey.patient.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic done in BigDecimal (so 0.1 + 0.2 gives 0.3) and amounts shown with two
 * decimals, rounded half up: 12.5 gives "12.50".
 */
public class ArithmeticUtils {

    /**
     * valueOf keeps 2.675 as exactly 2.675, so this gives "2.68", whereas new BigDecimal(2.675)
     * would round down to "2.67".
     */
    public static String formatMoney(double value) {
        return formatMoney(BigDecimal.valueOf(value));
    }

    public static String formatMoney(BigDecimal value) {
        // toPlainString never uses exponent form: 1E+3 gives "1000.00".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The exact sum is turned back into a double, so a stored result can again be inexact.
     */
    public static double addDouble(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtractDouble(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiplyDouble(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * compareTo ignores scale, so 2.0 and 2 count as equal.
     */
    public static boolean isGreaterOrEqual(double a, double b) {
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b)) >= 0;
    }

    /**
     * a * b with the given number of decimals, e.g. mul("1.5", "3", 2) gives "4.50".
     */
    public static String mul(String a, String b, int scale) {
        // Throws NumberFormatException when either string is not a number.
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a / b with the given number of decimals, e.g. div("10", "3", 2) gives "3.33".
     */
    public static String div(String a, String b, int scale) {
        // With a scale the quotient is always rounded, so 1/3 does not throw; a zero divisor
        // throws ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
