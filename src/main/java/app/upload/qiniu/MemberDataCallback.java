/*
 * Handles the reply to a request for member health file URLs: the JSON body is parsed, the array
 * under the model's downloadUrlsName key is read through Gson as a list of strings, and each entry
 * is decoded with UriDecodeFix before the list goes to the model's callback. Any failure while
 * parsing or decoding is sent through onError, which passes only the exception message to
 * onFailure. Both paths do nothing when the model has no callback.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuMemberDataModel;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UriDecodeFix;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.NetworkCallback;

public class MemberDataCallback implements NetworkCallback {
    public final QiNiuMemberDataModel model;

    public MemberDataCallback(QiNiuMemberDataModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getJSONArray throws when the key is missing or not an array, which lands in the
            // catch below.
            JSONArray resultJson = jsonObject.getJSONArray(model.downloadUrlsName);
            Type type = new MemberListType(this).getType();
            List<String> result = GsonUtil.listFromJson(resultJson.toString(), type);
            for (int i = 0; i < result.size(); i++) {
                // Entries are replaced in place, so the list handed on holds the decoded URLs.
                result.set(i, UriDecodeFix.decode(result.get(i)));
            }
            if (QiNiuMemberDataModel.getCallback(model) != null) {
                QiNiuMemberDataModel.getCallback(model).onUrls(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        if (QiNiuMemberDataModel.getCallback(model) != null) {
            QiNiuMemberDataModel.getCallback(model).onFailure(e.getMessage());
        }
    }
}
