/*
 * Confirm-dialog listener for the normal web view activity: the negative button finishes the
 * activity, while the positive button leaves everything as it is.
 */
package app.webview.handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

/**
 * 普通WebView对话框监听器
 */
public class NormalWebViewDialogListener implements DialogHelp.ConfirmListener {
    private final NormalWebViewActivity activity;

    public NormalWebViewDialogListener(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
