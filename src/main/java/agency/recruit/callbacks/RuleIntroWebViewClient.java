/*
 * WebView client for the rule introduction page. It logs page start, page finish, load errors and
 * SSL errors, and turns automatic image loading on once a page finishes. URLs containing the
 * doctor jump value are routed through the activity instead of loading; all other URLs load
 * normally.
 */
package agency.recruit.callbacks;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 浏览器
 */
public class RuleIntroWebViewClient extends WebViewClient {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroWebViewClient(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.logInfo("WebViewActivity", "onPageFinished");
        Logger.logInfo("WebViewActivity", "Title:" + view.getTitle());
        // The check reads the activity's mWebView settings, not the view argument. Once the flag
        // is on, later page finishes leave it unchanged.
        if (!activity.mWebView.getSettings().getLoadsImagesAutomatically()) {
            activity.mWebView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.logInfo("WebViewActivity", "onPageStarted");
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the WebResourceRequest overload is overridden, and the WebView calls that form on
        // API 23 and later.
        super.onReceivedError(view, request, error);
        Logger.logInfo("WebViewActivity", "onReceivedError" + error.toString());
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        handler.cancel();
        Logger.logInfo("WebViewActivity", "SslErrorHandler" + sslError.toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.logInfo("WebViewActivity111", url);
        // A URL containing the doctor jump value opens the doctor list (or login) instead of
        // loading. Returning true means the WebView does not load it.
        if (url.contains(RuleIntroductionPageActivity.MiniGameType.GO_TO_TYPE_DOCTOR.getValue())) {
            // The activity chooses the destination; this client only detects the matching URL.
            RuleIntroductionPageActivity.callNavigateToHomeOrLogin(activity);
            return true;
        } else {
            return false;
        }
    }
}
