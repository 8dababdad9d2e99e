/*
 * WebView client for the web view screen. It logs page lifecycle events, cancels loading on SSL
 * errors, turns on image loading once a page finishes, and sends doctor-type URLs to a native
 * screen.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.logInfo("WebViewActivity", "onPageFinished");
        Logger.logInfo("WebViewActivity", "Title:" + view.getTitle());

        // If automatic image loading was off, the first finished page turns it on, and later pages
        // find it already on.
        if (!activity.mWebBase.getSettings().getLoadsImagesAutomatically()) {
            activity.mWebBase.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.logInfo("WebViewActivity", "onPageStarted");
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The super call runs before the log; WebView calls this request-based overload only from
        // API 23.
        super.onReceivedError(view, request, error);
        Logger.logInfo("WebViewActivity", "onReceivedError" + error.toString());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Calling cancel stops the load on any SSL error, whatever its type, instead of going on;
        // the error is logged after that.
        handler.cancel();
        Logger.logInfo("WebViewActivity", "SslErrorHandler" + error.toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.logInfo("WebViewActivity111", url);
        // Returning true stops the WebView loading the URL. A URL containing the doctor-type
        // marker opens the doctor list (or login) instead; every other URL loads as usual.
        if (url.contains(WebViewActivity.MiniGameType.GO_TO_TYPE_DOCTOR.getValue())) {
            WebViewActivity.startTypeDoctor(activity);
            return true;
        } else {
            return false;
        }
    }
}
