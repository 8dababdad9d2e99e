// Stand-in for OkGo 2.x's callback.FileCallback (com.lzy.net:okgo, not served): writes the body to
// destFileDir/destFileName, reporting downloadProgress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;
    private static final long REFRESH_TIME = 200;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this(Environment.getExternalStorageDirectory() + DM_TARGET_FOLDER, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        String name = destFileName;
        // The name comes only from the last path segment of the URL here, whereas OkGo first looks
        // for a file name in the Content-Disposition header.
        if (TextUtils.isEmpty(name)) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (TextUtils.isEmpty(name)) name = "download_" + System.currentTimeMillis();
        }
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, name);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        final long total = body.contentLength();
        long current = 0;
        long lastTime = 0;
        long lastSize = 0;
        long speed = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                boolean done = total > 0 && current >= total;
                if (now - lastTime >= REFRESH_TIME || done) {
                    long diff = now - lastTime;
                    if (diff > 0) speed = (current - lastSize) * 1000 / diff;
                    lastTime = now;
                    lastSize = current;
                    postProgress(current, total, speed);
                }
            }
            fos.flush();
        }
        if (total <= 0 || current < total) postProgress(current, total <= 0 ? current : total, speed);
        return file;
    }

    private void postProgress(final long current, final long total, final long speed) {
        final float progress = total > 0 ? current * 1.0f / total : 0f;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }
}
