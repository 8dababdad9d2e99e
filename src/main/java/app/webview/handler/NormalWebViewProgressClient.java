/*
 * Chrome client for the normal web view whose only override, onProgressChanged, defers straight to
 * WebChromeClient, leaving page progress to the platform's default behaviour.
 */
package app.webview.handler;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView进度客户端
 */
public class NormalWebViewProgressClient extends WebChromeClient {
    private final NormalWebViewActivity activity;

    public NormalWebViewProgressClient(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    // 监听进度条
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
