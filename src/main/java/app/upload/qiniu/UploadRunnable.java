/*
 * Wraps one call to model.uploadNamedFile with the stored file path, key and tag so the upload can
 * be handed to another thread as a Runnable.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

public class UploadRunnable implements Runnable {
    public final QiNiuModel model;
    public final String filePath;
    public final String fileKey;
    public final Object tag;

    public UploadRunnable(QiNiuModel model, String filePath, String fileKey, Object tag) {
        this.model = model;
        this.filePath = filePath;
        this.fileKey = fileKey;
        this.tag = tag;
    }

    @Override
    public void run() {
        model.uploadNamedFile(filePath, fileKey, tag);
    }
}
