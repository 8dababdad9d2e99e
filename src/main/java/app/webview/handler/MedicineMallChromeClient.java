/*
 * Chrome client for the mall web view that hands a page's file-chooser request to the activity's
 * picker. onShowFileChooser stores the page's callback on the activity through setFilePathCallback
 * and then calls launchFilePicker, so the picker's result can later reach the page. The progress
 * and title hooks only defer to WebChromeClient.
 */
package app.webview.handler;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城Chrome客户端
 */
public class MedicineMallChromeClient extends WebChromeClient {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallChromeClient(JKMedicineMallWebViewActivity activity) {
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

    @Override
    public boolean onShowFileChooser(
            WebView mWebView,
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            // A callback still pending from an earlier chooser is first answered with null, which
            // gives that request no file, and then cleared, so at most one request is held at a
            // time.
            if (JKMedicineMallWebViewActivity.getFilePathCallback(activity) != null) {
                JKMedicineMallWebViewActivity.getFilePathCallback(activity).onReceiveValue(null);
                JKMedicineMallWebViewActivity.setFilePathCallback(activity, null);
            }
            JKMedicineMallWebViewActivity.setFilePathCallback(activity, filePathCallback);
            JKMedicineMallWebViewActivity.launchFilePicker(activity);
        } catch (Exception e) {
            e.printStackTrace();
            JKMedicineMallWebViewActivity.setFilePathCallback(activity, null);
            return false;
        }
        return true;
    }
}
