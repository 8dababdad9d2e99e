/*
 * Passes progress for one upload to the model's listener with the caller's tag, logging both the
 * raw and the scaled value.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

public class UploadProgressHandler implements UpProgressHandler {
    public final QiNiuModel model;
    public final Object tag;

    public UploadProgressHandler(QiNiuModel model, Object tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public void progress(String key, double percent) {
        Logger.logInfo(this, "percent" + percent);
        // Fraction 0 to 1 scaled to 0 to 1000 and truncated: 0.4567 becomes 456.
        int progress = (int) (percent * 1000);
        Logger.logInfo(this, "progress" + progress);
        if (QiNiuModel.getListener(model) != null) {
            QiNiuModel.getListener(model).onStatus(progress, tag);
        }
    }
}
