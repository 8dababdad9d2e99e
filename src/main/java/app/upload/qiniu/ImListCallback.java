/*
 * Handles the reply to a request for chat file URLs: the JSON body is parsed, the array under the
 * model's downloadUrlsName key is read through Gson as a list of strings, and each entry is
 * decoded with UriDecodeFix before the list goes to the model's callback. The tag given at
 * construction travels with both the URLs and any error message, so the caller can match replies
 * to requests. Nothing is reported when the model has no callback.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuImModel;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UriDecodeFix;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class ImListCallback implements NetworkCallback {
    public final QiNiuImModel model;
    public final Object tag;

    public ImListCallback(QiNiuImModel model, Object tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getJSONArray throws when the key is missing or not an array, which lands in the
            // catch below.
            JSONArray resultJson = jsonObject.getJSONArray(model.downloadUrlsName);
            Type type = new ImListType(this).getType();
            List<String> result = GsonUtil.listFromJson(resultJson.toString(), type);
            for (int i = 0; i < result.size(); i++) {
                // Entries are replaced in place, so the list handed on holds the decoded URLs.
                result.set(i, UriDecodeFix.decode(result.get(i)));
            }
            if (QiNiuImModel.getCallback(model) != null) {
                QiNiuImModel.getCallback(model).onUrls(result, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        if (QiNiuImModel.getCallback(model) != null) {
            QiNiuImModel.getCallback(model).onError(e.getMessage(), tag);
        }
    }
}
