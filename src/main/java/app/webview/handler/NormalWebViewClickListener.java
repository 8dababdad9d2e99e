/*
 * Click listener that, for whatever view it is set on, asks the normal web view activity for share
 * information through callRequestShareInfo.
 */
package app.webview.handler;

import android.view.View;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView点击监听器
 */
public class NormalWebViewClickListener implements View.OnClickListener {
    private final NormalWebViewActivity activity;

    public NormalWebViewClickListener(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NormalWebViewActivity.callRequestShareInfo(activity);
    }
}
