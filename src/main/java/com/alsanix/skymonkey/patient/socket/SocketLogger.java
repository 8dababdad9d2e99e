/*
 * Buffers tagged socket and video log lines in memory, keyed by timestamp, and hands them to
 * FileManager under "video_log" when a line with the end flag is logged or when the buffer passes
 * 1000 entries. Lines are kept only while logEnabled is true, and flushLog turns it off.
 */
package com.alsanix.skymonkey.patient.socket;

import com.alsanix.skymonkey.patient.manager.FileManager;

import java.util.LinkedHashMap;

public class SocketLogger {
    public static final String LOG_FLAG_START = "开启检测socket状态线程 flag_prepare_write";
    public static final String LOG_FLAG_END = "关闭检测socket状态线程 flag_end_write";
    /**
     * Only log reads it, and flushLog sets it to false.
     */
    public static boolean logEnabled = false;
    /**
     * Keyed by millisecond time, so a second line logged in the same millisecond replaces the
     * first.
     */
    public static LinkedHashMap<Long, String> logCache;
    public static void resetLogFlags() {
    }
    public static void logError(Object item, String message) {
        String temp = "[SocketLogger] [socketError]   " + message;
        log(item, temp);
    }
    public static void logReceive(Object item, String message) {
        String temp = "[SocketLogger] [socketReceive]   " + message;
        log(item, temp);
    }
    public static void logClose(Object item, String message) {
        String temp = "[SocketLogger] [socketClose]   " + message;
        log(item, temp);
    }
    public static void logSend(Object item, String message) {
        String temp = "[SocketLogger] [socketSend]   " + message;
        log(item, temp);
    }
    public static void logCheck(Object item, String message) {
        String temp = "[SocketLogger] [socketCheck]   " + message;
        log(item, temp);
    }
    public static void logStart(Object item, String message) {
        String temp = "[SocketLogger] [socketStart]   " + message;
        log(item, temp);
    }
    public static void logVideoInfo(Object item, String message) {
        String temp = "[VideoLogger] [videoInfo]   " + message;
        log(item, temp);
    }
    /**
     * Flushing happens before the line is stored. At more than 1000 entries, for example 1001,
     * flushLog turns logging off and the current line is dropped.
     */
    public static void log(Object item, String txt) {
        if (txt.contains(LOG_FLAG_START)) {
            resetLogFlags();
        }
        if (txt.contains(LOG_FLAG_END)) {
            flushLog();
        } else if (logCache != null && logCache.size() > 1000) {
            SocketLogger.flushLog();
        }
        if(logEnabled) {
            String strItem;
            // A string item is used as the tag; any other object gives its class's simple name.
            if (item instanceof String) {
                strItem = item.toString();
            } else {
                strItem = item.getClass().getSimpleName();
            }
            logCache.put(System.currentTimeMillis(), String.format("%s   %s", strItem, txt));
        }
    }
    /**
     * The map is discarded after saving, so logging needs a new map before it can store lines
     * again.
     */
    public static void flushLog() {
        logEnabled = false;
        FileManager.getInstance().saveLog(logCache, "video_log");
        if (logCache != null) {
            logCache.clear();
            logCache = null;
        }
    }
}
