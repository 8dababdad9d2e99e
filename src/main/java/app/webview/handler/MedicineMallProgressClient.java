/*
 * Chrome client for the mall web view whose single override, onProgressChanged, passes straight to
 * WebChromeClient, so page progress gets the platform's default handling and nothing more.
 */
package app.webview.handler;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城进度客户端
 */
public class MedicineMallProgressClient extends WebChromeClient {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallProgressClient(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    // 监听进度条
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
