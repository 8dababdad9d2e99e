/*
 * Web view client for the normal web view that follows page loads and routes special links. Page
 * start and page finish both log the URL and pass it to callRouteToDoctor; finish also reports to
 * any Sonic session and hides the loading HUD. Page start adds or removes the jsCallApp bridge
 * depending on isAppPage. Link handling sends tel: links to an ACTION_VIEW intent and the
 * transport mini-game link to TypesDoctorActivity.
 */
package app.webview.handler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.JsCallAndroid;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView客户端
 */
public class NormalWebViewClient extends WebViewClient {
    private final NormalWebViewActivity activity;

    public NormalWebViewClient(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    // 页面加载完毕
    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
        // The Sonic session may be null, so it is checked before pageFinish is reported.
        if (NormalWebViewActivity.getSonicSession(activity) != null) {
            NormalWebViewActivity.getSonicSession(activity).getSessionClient().pageFinish(url);
        }
        LoadingUtils.dismissLoadingHud();
        Logger.logInfo("NormalWebViewActivity", "finish");
        Logger.logInfo("NormalWebViewActivity", "title = " + view.getTitle());
        Logger.logInfo("NormalWebViewActivity", "url = " + view.getUrl());
        NormalWebViewActivity.callRouteToDoctor(activity, view.getUrl());
    }

    // 页面加载开始
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.logInfo("NormalWebViewActivity", "onPageStarted url = " + url);
        // jsCallApp stays only while the page is one of the app's own; a link to another site loses it.
        if (NormalWebViewActivity.isAppPage(url)) {
            view.addJavascriptInterface(new JsCallAndroid(), "jsCallApp");
        } else {
            view.removeJavascriptInterface("jsCallApp");
        }
        NormalWebViewActivity.callRouteToDoctor(activity, url);
    }

    // SSL证书验证
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error cancels the load, whatever its type.
        handler.cancel();
    }

    // 页面加载出错时调用
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.logInfo("NormalWebViewActivity", "url=" + url);
        // A tel: link always returns true, even when no app takes the intent; a missing handler is
        // only logged.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.logInfo("NormalWebViewActivity", "no app to handle url = " + url);
            }
            return true;
        }
        // Any URL containing the TRANSPORT value opens TypesDoctorActivity instead of loading, and
        // the URL itself is not passed on.
        if (url.contains(NormalWebViewActivity.MiniGameType.TRANSPORT.getValue())) {
            Intent intent = new Intent(activity, TypesDoctorActivity.class);
            activity.startActivity(intent);
            return true;
        }

        // Every other URL returns false and loads in the same web view as usual.
        return false;
    }
}
