/*
 * put() serialises the value into a file named after key.hashCode() and updates the shared
 * CacheStats, and getAsObject() reads the same file back. Every get(Context) builds a new instance
 * and starts a new background thread running CacheSizeScanRunnable over the folder. That thread
 * shares the atomic counters and the synchronized time map with put(), so both may update them at
 * the same time. Reading never touches the stats.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.ui.listener.CacheSizeScanRunnable;

/**
 * Small file cache (the search histories): each key is one file in the app's cache folder
 * "ACache" holding a serialized object. Its size and file count are counted in the background when
 * it is opened and kept up to date on put.
 */
public class ACache {

    public final CacheStats stats;

    private ACache(File dir) {
        // If the folder cannot be made, this is only logged; every later put() then fails and logs
        // as well.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.logWarn("ACache", "no cache folder " + dir);
        }
        stats = new CacheStats(dir);
        new Thread(new CacheSizeScanRunnable(stats)).start();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        // The file name is the key's hash code in decimal, e.g. "a" gives the file "97".
        File file = new File(stats.dir, String.valueOf(key.hashCode()));
        // length() is 0 for a missing file, so a new file adds its whole size; replacing 300 bytes
        // with 200 adds -100.
        long oldSize = file.length();
        // Read before writing, because opening the output stream creates the file.
        boolean existed = file.exists();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            Logger.logWarn("ACache", "not written: " + key + " " + e);
            // On failure the stats are left unchanged.
            return;
        }
        stats.totalSize.addAndGet(file.length() - oldSize);
        if (!existed) {
            stats.fileCount.incrementAndGet();
        }
        // Records the time after the write, keyed by the file.
        stats.lastModified.put(file, file.lastModified());
    }

    /**
     * The object put under the key, or null when there is none or it cannot be read.
     */
    public Object getAsObject(String key) {
        File file = new File(stats.dir, String.valueOf(key.hashCode()));
        // A missing file gives null without logging.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Logger.logWarn("ACache", "not read: " + key + " " + e);
            return null;
        }
    }

    /**
     * Size, file count and file times of a cache folder.
     */
    public static class CacheStats {
        public final File dir;
        public final AtomicLong totalSize = new AtomicLong();
        public final AtomicInteger fileCount = new AtomicInteger();
        /**
         * Synchronized because the scan thread and put() both write it.
         */
        public final Map<File, Long> lastModified = Collections.synchronizedMap(new HashMap<File, Long>());

        public CacheStats(File dir) {
            this.dir = dir;
        }

        public static long fileSize(CacheStats stats, File file) {
            return file.length();
        }

        public static Map<File, Long> lastModifiedMap(CacheStats stats) {
            return stats.lastModified;
        }

        public static AtomicLong totalSize(CacheStats stats) {
            return stats.totalSize;
        }

        public static AtomicInteger fileCount(CacheStats stats) {
            return stats.fileCount;
        }
    }
}
