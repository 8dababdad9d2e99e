/*
 * Chrome client for the web view screen that ties a loading HUD to page progress and logs each
 * progress value and page title.
 */
package app.ui.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

public class VideoWebChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public VideoWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Logger.logInfo("WebViewActivity", "progress=" + newProgress);
        super.onProgressChanged(view, newProgress);
        // The non-cancelable HUD is requested on every progress report, and only a report of
        // exactly 100 dismisses it, right after that show call.
        LoadingUtils.showNonCancelableWaitingHud(activity, true);
        if (newProgress == 100) {
            LoadingUtils.dismissLoadingHud();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Logger.logInfo("WebViewActivity", title);
    }
}
