// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the red-packet help pages (webview_from 1003 common problems, 1006 change details, 1009
// insurance); they are on the red-packet server, which this build has none of, so only the
// insurance text from the settings can be shown.
package com.easemob.redpacketui.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.easemob.redpacketsdk.utils.RPPreferenceManager;

public class RPWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        if (getIntent().getIntExtra("webview_from", 0) == 1009 && RPPreferenceManager.getInstance().getInsuranceDes() != null) {
            webView.loadDataWithBaseURL(null, android.text.Html.escapeHtml(RPPreferenceManager.getInstance().getInsuranceDes()),
                    "text/html", "UTF-8", null);
        }
    }
}
