/*
 * Chrome client for the rule introduction WebView that only adds logging: every progress change
 * and every received page title is written to the info log under the WebViewActivity tag, around
 * the default WebChromeClient handling.
 */
package agency.recruit.callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 浏览器
 */
public class RuleIntroChromeClient extends WebChromeClient {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroChromeClient(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Logger.logInfo("WebViewActivity", "progress=" + newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Logger.logInfo("WebViewActivity", title);
    }
}
