/*
 * Static logging entry points at four levels, each offered for a String tag or any Object tag.
 * Every body is empty, so each call returns without using its tag or message.
 */
package com.alsanix.skymonkey.patient.utils;

public class Logger {

    public static void logDebug(Object tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(Object tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logError(Object tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logWarn(Object tag, String message) {
    }

    public static void logWarn(String tag, String message) {
    }
}
