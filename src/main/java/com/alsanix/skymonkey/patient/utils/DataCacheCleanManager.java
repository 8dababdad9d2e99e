/*
 * Measures a folder by summing file lengths recursively and clears it depth first, deleting
 * children before their folder. getCacheSize passes the measured byte count to getFormatSize.
 */
package com.alsanix.skymonkey.patient.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folder, and sizes shown as B / KB / MB / GB.
 */
public class DataCacheCleanManager {

    /**
     * Deletes what is in the folder; with deleteFolder the folder goes too.
     */
    public static void clearAllCache(String path, boolean deleteFolder) {
        delete(new File(path), deleteFolder);
    }

    public static String getCacheSize(File dir) {
        return getFormatSize(sizeOf(dir));
    }

    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. For example, 1536 gives
        // 1.50KB, while 2048 GB stays 2048.00GB; the decimal separator follows the default locale.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(size) + units[unit];
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for a missing path or an unreadable folder, and that counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        // With self false only the contents are removed. A failed delete is passed to
        // Logger.logWarn and the walk goes on.
        if (self && file.exists() && !file.delete()) {
            Logger.logWarn("DataCacheCleanManager", "not deleted: " + file);
        }
    }
}
