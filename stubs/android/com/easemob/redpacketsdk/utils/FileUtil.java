// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the request error log and the place of the identity card pictures, both in the temporary folder.
package com.easemob.redpacketsdk.utils;

import com.easemob.redpacketsdk.bean.ErrorLogBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileUtil {
    private static FileUtil instance;
    private final File dir = new File(System.getProperty("java.io.tmpdir"), "redpacket");

    public static synchronized FileUtil getInstance() {
        if (instance == null) instance = new FileUtil();
        return instance;
    }

    /** The error log would be uploaded to the red-packet server, which this build has none of. */
    public void checkUpload(long now) {
    }

    public ErrorLogBean createObject(String event, String url, String time, String message, String requestId) {
        ErrorLogBean bean = new ErrorLogBean();
        bean.event = event;
        bean.url = url;
        bean.time = time;
        bean.message = message;
        bean.requestId = requestId;
        return bean;
    }

    /** Appends one line to the error log. */
    public synchronized void writeObjectToFile(ErrorLogBean bean) {
        dir.mkdirs();
        try (Writer w = new FileWriter(new File(dir, "error.log"), true)) {
            w.write(bean.time + "\t" + bean.event + "\t" + bean.requestId + "\t" + bean.url + "\t" + bean.message + "\n");
        } catch (IOException e) {
            LogUtil.debug("FileUtil", "error log: " + e.getMessage());
        }
    }

    public File getImagePath() {
        File images = new File(dir, "images");
        images.mkdirs();
        return images;
    }

    public String createImageName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }
}
