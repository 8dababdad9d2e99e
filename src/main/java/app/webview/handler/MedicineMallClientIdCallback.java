/*
 * Network callback that reads the client_id string from a JSON reply and passes it to the mall
 * activity through sendClientId.
 */
package app.webview.handler;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城客户端ID回调
 */
public class MedicineMallClientIdCallback implements NetworkCallback {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallClientIdCallback(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String clientId = object.getString("client_id");
            JKMedicineMallWebViewActivity.sendClientId(activity, clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored, and nothing reaches the activity.
     */
    @Override
    public void onError(Exception exception) {

    }
}
