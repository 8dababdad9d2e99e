/*
 * Keeps navigation inside the WebView: every link the page follows is loaded into the same view.
 */
package app.common.base.core.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.PublicH5Activity;

/**
 * 协议网页客户端：页内链接在当前WebView中打开
 */
public class H5WebViewClient extends WebViewClient {
    public final PublicH5Activity activity;

    public H5WebViewClient(PublicH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL is already handled, so it does not start a load
        // of its own.
        return true;
    }
}
