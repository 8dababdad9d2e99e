/*
 * Singleton subclass of CrashAppLog: its folder callback writes the absolute paths of the root and
 * the directory to the error log, and its log-handling callback does nothing.
 */
package com.alsanix.skymonkey.patient.base.crash;

import android.util.Log;

import java.io.File;

public class CrashApphandler extends CrashAppLog {
    public static CrashApphandler instance;

    public static CrashApphandler getInstance() {
        if (instance == null) {
            // Checks again inside the class lock so that a thread that waited here does not build
            // a second instance.
            synchronized (CrashApphandler.class) {
                if (instance == null) {
                    instance = new CrashApphandler();
                }
            }
        }
        return instance;
    }
    @Override
    public void logFolders(File root, File dir) {
        Log.e("*********","文件夹:"+root.getAbsolutePath()+" - "+dir.getAbsolutePath());
    }

    @Override
    public void handleLog(CrashAppLog log) {
    }
}
