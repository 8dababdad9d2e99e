/*
 * Passes each download link from the rules web page to whatever app handles a VIEW intent for that
 * URL; the user agent, MIME type and size are ignored.
 */
package app.patient.lib.core.agency;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;

/** 规则页中的下载链接交给系统（浏览器）处理 */
public class RuleIntroDownloadListener implements DownloadListener {
    public final RuleIntroductionPageActivity activity;

    public RuleIntroDownloadListener(RuleIntroductionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without a matching app, startActivity would throw ActivityNotFoundException, so in that
        // case the link is silently dropped.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
