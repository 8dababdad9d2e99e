/*
 * Lets one tap through, then reports every tap within 500 ms of it as fast. lastClickTime is
 * static, so all buttons share the same window.
 */
package com.alsanix.skymonkey.patient.utils;

/**
 * Guards buttons against double taps.
 */
public class ButtonUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * True when this tap comes less than 500 ms after the last one that was let through.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        // Only taps that are let through move the mark. Taps at 0, 300 and 600 ms give false,
        // true, false, because 600 is measured from the first tap.
        lastClickTime = now;
        return false;
    }
}
