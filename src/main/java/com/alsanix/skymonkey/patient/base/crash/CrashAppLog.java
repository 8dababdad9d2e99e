/*
 * Records uncaught exceptions to a file before passing them on. The constructor captures the
 * current default handler and installs this one, so a second instance chains to the first.
 * uncaughtException creates the crash folder if needed and reports it through logFolders. It then
 * writes the thread name and stack trace, calls handleLog, and finally forwards the crash to
 * previousHandler.
 */
package com.alsanix.skymonkey.patient.base.crash;

import android.util.Log;

import com.alsanix.skymonkey.patient.base.MyApp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handler for uncaught exceptions: made once, it installs itself as the default handler, writes
 * each crash's stack trace to files/crash/crash-&lt;time&gt;.log, tells the subclass, and then hands
 * the crash on to the handler that was there before.
 */
public abstract class CrashAppLog implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler previousHandler;
    public File lastLogFile;

    public CrashAppLog() {
        // The old handler is read before being replaced. In the other order, previousHandler would
        // be this object and forwarding would call itself without end.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Called after a crash log has been written; {@link #lastLogFile} is that file.
     */
    public abstract void handleLog(CrashAppLog log);

    /**
     * Called with the app's files folder and the crash folder in it once the folder exists.
     */
    public abstract void logFolders(File root, File dir);

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Depends on MyApp.mContext being set. If it is null, the NullPointerException is
            // caught below and the crash is still forwarded.
            File root = MyApp.mContext.getFilesDir();
            File dir = new File(root, "crash");
            if (dir.isDirectory() || dir.mkdirs()) {
                logFolders(root, dir);
                // Names have second resolution, so two crashes in the same second write the same
                // file and the later overwrites the earlier.
                String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                lastLogFile = new File(dir, "crash-" + time + ".log");
                // try-with-resources closes the writer even if printing fails.
                try (PrintWriter out = new PrintWriter(new FileWriter(lastLogFile))) {
                    out.println("thread: " + thread.getName());
                    ex.printStackTrace(out);
                }
                handleLog(this);
            }
        } catch (Exception e) {
            Log.e("CrashAppLog", "crash log not written", e);
        }
        // Forwarding comes last, so the previous handler runs after the log is on disk. With no
        // previous handler, nothing more happens here.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
