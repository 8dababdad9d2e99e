/*
 * Chrome client for the normal web view whose progress and title overrides both just call
 * WebChromeClient, so the page gets the platform's default progress and title handling and nothing
 * added.
 */
package app.webview.handler;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView Chrome客户端
 */
public class NormalWebViewChromeClient extends WebChromeClient {
    private final NormalWebViewActivity activity;

    public NormalWebViewChromeClient(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    // 监听进度条
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
