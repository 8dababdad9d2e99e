/*
 * Network callback that turns a share-info reply into the JSON shape that jsCallAppShare expects
 * and hands it to JsCallAndroid. Empty replies and network errors both show the same server-error
 * toast.
 */
package app.webview.handler;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.JsCallAndroid;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通WebView分享回调
 */
public class NormalWebViewShareCallback implements NetworkCallback {
    private final NormalWebViewActivity activity;
    /**
     * Created on the first successful reply and reused after that, so repeated shares through one
     * callback go through a single JsCallAndroid.
     */
    private JsCallAndroid jsCallAndroid;

    public NormalWebViewShareCallback(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception exception) {
        ToastUtil.showToast("服务器异常~");
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // optString gives an empty string for a missing key, so a partial reply is still
                // shared with those fields empty; keys are renamed, for example content becomes
                // desc and urlDate becomes link.
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("content");
                String imgUrl = jsonObject.optString("image");
                String link = jsonObject.optString("urlDate");

                Map<String, String> map = new HashMap<>();
                map.put("title", title);
                map.put("desc", desc);
                map.put("imgUrl", imgUrl);
                map.put("link", link);
                String json = GsonUtil.toJson2(map);

                if (jsCallAndroid == null) {
                    jsCallAndroid = new JsCallAndroid();
                }
                jsCallAndroid.jsCallAppShare(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("服务器异常~");
        }
    }
}
