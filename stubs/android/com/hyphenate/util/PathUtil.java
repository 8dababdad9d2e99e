// Stand-in for the Hyphenate IM SDK's com.hyphenate.util.PathUtil (not served): the folders where chat
// images, voice, video and files are kept, under the app's files folder, per app key and user
// (EMClient sets them up on init and login). Null until then.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    private File imagePath;
    private File voicePath;
    private File videoPath;
    private File filePath;

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void initDirs(String appKey, String user, Context context) {
        File base = new File(context.getFilesDir(), "hyphenate");
        if (appKey != null && !appKey.isEmpty()) {
            base = new File(base, appKey.replace('#', '_'));
        }
        if (user != null && !user.isEmpty()) {
            base = new File(base, user);
        }
        imagePath = dir(base, "image");
        voicePath = dir(base, "voice");
        videoPath = dir(base, "video");
        filePath = dir(base, "file");
    }

    private static File dir(File base, String name) {
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }

    public synchronized File getImagePath() {
        return imagePath;
    }

    public synchronized File getVoicePath() {
        return voicePath;
    }

    public synchronized File getVideoPath() {
        return videoPath;
    }

    public synchronized File getFilePath() {
        return filePath;
    }
}
