/*
 * Turns a network response into one download URL for the listener: it parses the JSON, reads the
 * downloadUrls array as strings, decodes the first entry and passes it to onResult. Any failure in
 * these steps goes to onError, which calls the listener's error().
 */
package app.qiniu;

import com.alsanix.skymonkey.patient.allowurl.qiniu.QiNiuNetFrameworkImpl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UriDecodeFix;

import app.net.NetworkCallback;

import java.util.List;

import org.json.JSONObject;

import netframework.callback.NetResultCallback;

public class QiNiuDownloadCallback implements NetworkCallback {
    public final QiNiuNetFrameworkImpl framework;
    public final NetResultCallback listener;

    public QiNiuDownloadCallback(QiNiuNetFrameworkImpl framework, NetResultCallback listener) {
        this.framework = framework;
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        listener.error();
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject result = new JSONObject(s);
            List<?> downloadUrls = GsonUtil.listFromJson(result.getJSONArray("downloadUrls")
                    .toString(), new ListStringTypeToken(this).getType());
            // An empty array makes get(0) throw, so that case also ends in error().
            listener.onResult(UriDecodeFix.decode((String) downloadUrls.get(0)));
        } catch (Exception e) {
            onError(e);
        }
    }
}
