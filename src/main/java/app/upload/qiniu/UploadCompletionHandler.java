/*
 * Receives the outcome of one upload and reports it to the model's listener. The key is taken from
 * the response's key field, and a missing field or a failed response is reported as onUploadFailed
 * with the original file path and key. On success the listener's onFailKey receives the bucket
 * base URL joined with the key, then model.onKey receives the bare key.
 */
package app.upload.qiniu;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public class UploadCompletionHandler implements UpCompletionHandler {
    public final QiNiuModel model;
    public final String filePath;
    public final String fileKey;
    public final Object tag;

    public UploadCompletionHandler(QiNiuModel model, String filePath, String fileKey, Object tag) {
        this.model = model;
        this.filePath = filePath;
        this.fileKey = fileKey;
        this.tag = tag;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        try {
            // The key argument is replaced by the server's key field; getString throws when the
            // response lacks it.
            key = response.getString("key");
        } catch (Exception e) {
            e.printStackTrace();
            // The return happens only when a listener exists; otherwise execution goes on with the
            // key argument unchanged.
            if (QiNiuModel.getListener(model) != null) {
                QiNiuModel.getListener(model).onUploadFailed(filePath, fileKey, tag);
                return;
            }
        }
        if (QiNiuModel.getListener(model) != null && (!info.isOK() || TextUtils.isEmpty(key))) {
            QiNiuModel.getListener(model).onUploadFailed(filePath, fileKey, tag);
            return;
        }
        if (QiNiuModel.getListener(model) != null && info.isOK()) {
            // A key of abc becomes the base URL followed directly by abc.
            QiNiuModel.getListener(model).onFailKey(model.getBaseUrl() + key, tag);
        }
        // Reached whenever no failure returned early, including when no listener is set.
        model.onKey(key, tag);
    }
}
