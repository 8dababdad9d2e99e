/*
 * Makes the description page handle every link inside its own WebView instead of handing the URL
 * to another app.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.BankCardDescriptionActivity;

/**
 * Keeps every navigation of the BankCardDescriptionActivity page inside its own WebView.
 */
public class BankCardWebViewClient extends WebViewClient {
    public final BankCardDescriptionActivity activity;

    public BankCardWebViewClient(BankCardDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded into the same view that asked for it, and returning true tells the
        // WebView the load has already been handled.
        view.loadUrl(url);
        return true;
    }
}
