/*
 * Implements BindTokenStatus for the mall web view with a fixed false answer, so any caller
 * holding this instance always sees token binding switched off.
 */
package app.webview.handler;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城绑定令牌状态（关闭）
 */
public class MedicineMallBindTokenOff implements BindTokenStatus {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallBindTokenOff(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
