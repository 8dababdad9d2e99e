/*
 * Implements BindTokenStatus for the mall web view with a fixed true answer, the counterpart of
 * MedicineMallBindTokenOff, so callers always see binding on.
 */
package app.webview.handler;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城绑定令牌状态（开启）
 */
public class MedicineMallBindTokenOn implements BindTokenStatus {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallBindTokenOn(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
