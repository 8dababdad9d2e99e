/*
 * WebView client that loads every link the version description page opens inside the same view
 * instead of handing it to another app.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.VersionDescriptionActivity;

/**
 * Keeps every navigation of the VersionDescriptionActivity page inside its own WebView.
 */
public class VersionWebViewClient extends WebViewClient {
    public final VersionDescriptionActivity activity;

    public VersionWebViewClient(VersionDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true marks the navigation as handled, so the WebView
        // never asks the system to open it elsewhere.
        view.loadUrl(url);
        return true;
    }
}
