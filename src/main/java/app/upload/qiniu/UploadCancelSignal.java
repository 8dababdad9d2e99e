/*
 * Cancellation signal for an upload that always answers false, so the upload it is attached to is
 * never cancelled through it.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.qiniu.android.storage.UpCancellationSignal;

public class UploadCancelSignal implements UpCancellationSignal {
    public final QiNiuModel model;

    public UploadCancelSignal(QiNiuModel model) {
        this.model = model;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
