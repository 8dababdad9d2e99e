/*
 * Implements BindTokenStatus for the normal web view with a fixed true answer, so any caller
 * holding this instance always sees token binding switched on.
 */
package app.webview.handler;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView绑定令牌状态（开启）
 */
public class NormalWebViewBindTokenOn implements BindTokenStatus {
    private final NormalWebViewActivity activity;

    public NormalWebViewBindTokenOn(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}
