/*
 * Handles the reply to an upload-token request for one file: the token is read from the JSON field
 * named by the model's tokenName and, when present, the upload starts through
 * model.uploadNamedFile with the token, file name and tag. A failed request, an unparsable reply
 * or an empty token is reported to the model's listener as onUploadFailed with the same file name
 * and tag.
 */
package app.upload.qiniu;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class TokenCallback implements NetworkCallback {

    public final QiNiuModel model;
    public final String fileName;
    public final Object tag;

    public TokenCallback(QiNiuModel model, String fileName, Object tag) {
        this.model = model;
        this.fileName = fileName;
        this.tag = tag;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo(this, "onError 获取token");
        if (QiNiuModel.getListener(model) != null) {
            QiNiuModel.getListener(model).onUploadFailed(null, fileName, tag);
        }
    }

    @Override
    public void onSuccess(String s) {
        Logger.logInfo(this, "onSuccess 获取token");
        String token = null;
        try {
            JSONObject jsonObject = new JSONObject(s);
            token = jsonObject.getString(model.tokenName);
        } catch (JSONException e) {
            e.printStackTrace();
            // The early return only happens when a listener exists; with none, the token stays
            // null and the empty-token branch below shows a toast instead.
            if (QiNiuModel.getListener(model) != null) {
                QiNiuModel.getListener(model).onUploadFailed(null, fileName, tag);
                return;
            }
        }
        if (TextUtils.isEmpty(token)) {
            // An empty token shows a toast and reports failure, passing that empty token where the
            // other failure paths pass null.
            UiUtils.showToast("token null");
            if (QiNiuModel.getListener(model) != null) {
                QiNiuModel.getListener(model).onUploadFailed(token, fileName, tag);
            }
        } else {
            model.uploadNamedFile(token, fileName, tag);
        }
    }
}
