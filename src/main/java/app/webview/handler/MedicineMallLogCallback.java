/*
 * Network callback that only records the outcome of a request: success and error each write one
 * info line under the mall activity's tag, and neither reads the result string or the exception.
 */
package app.webview.handler;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城日志回调
 */
public class MedicineMallLogCallback implements NetworkCallback {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallLogCallback(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Logger.logInfo("JKMedicineMallWebViewActivity", "onSuccess");
    }

    @Override
    public void onError(Exception exception) {
        Logger.logInfo("JKMedicineMallWebViewActivity", "onError");
    }
}
