/*
 * Hands out the app's folders under its private files folder, creating each one on every request.
 * It also gives a fixed cache file path, the ring file's path and an appending log writer. Every
 * folder path goes through dir, so each call may touch the file system. saveLog is the only
 * instance method and is reached through the singleton that getInstance makes on first use.
 */
package com.alsanix.skymonkey.patient.manager;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's folders for downloaded files, recorded voice, logs and the call ring, under its files
 * folder (made when asked for).
 */
public class FileManager {
    public static final String RING_FILE = "ring.mp3";
    public static FileManager instance;

    /**
     * Synchronized so that two threads asking at once still share one object; the first call
     * creates it and later calls return it.
     */
    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public static String dir(String name) {
        // Builds name under the files folder and calls mkdirs every time. Its result is ignored,
        // so an existing folder and a failed create both still return the path; for example "log"
        // gives the log folder inside the files folder.
        File dir = new File(MyApp.mContext.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Where downloaded chat files (voice, images, documents) are kept.
     */
    public static String getFileDir() {
        return dir("download");
    }

    public static String getVoiceDir() {
        return dir("voice");
    }

    public static String getVoicePath() {
        return getVoiceDir();
    }

    /**
     * The file a message's attachment is moved to once uploaded.
     */
    public static String getTempFilePath() {
        // Lives in the cache folder rather than going through dir, so no folder is created here
        // and the system may clear the file; every call returns the same fixed path.
        return new File(MyApp.mContext.getCacheDir(), "temp.amr").getAbsolutePath();
    }

    /**
     * The ring file kept on the device for incoming calls; "" when there is none.
     */
    public static String getRingPath() {
        File ring = new File(dir("ring"), RING_FILE);
        // Callers must test for the empty string, not null; a folder that happens to be named
        // ring.mp3 also counts as missing, because isFile is false for it.
        return ring.isFile() ? ring.getAbsolutePath() : "";
    }

    public static String getRingtonePath() {
        return getRingPath();
    }

    /**
     * Appends the lines (time to text) to the log file of that name.
     */
    public void saveLog(LinkedHashMap<Long, String> lines, String name) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        // A new formatter is made per call because SimpleDateFormat is not thread-safe;
        // Locale.ROOT fixes the digits, while the time zone is still the device default.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT);
        File file = new File(dir("log"), name + ".log");
        // Append mode makes each call add to the file; try-with-resources closes the writer even
        // when a write throws.
        try (Writer writer = new FileWriter(file, true)) {
            for (Map.Entry<Long, String> line : lines.entrySet()) {
                // Entries come out in the map's insertion order, one per line: the key as a local
                // time stamp, a space, then the value.
                writer.write(format.format(new Date(line.getKey())) + " " + line.getValue() + "\n");
            }
        } catch (IOException e) {
            // A failure is only logged; lines written before it stay in the file, and the
            // remaining lines are not written.
            Logger.logError("FileManager", "saveLog " + name + ": " + e);
        }
    }
}
