/*
 * Confirm-dialog listener for the mall activity: the negative button closes the activity by
 * calling finish, while the positive button does nothing and leaves it open.
 */
package app.webview.handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;

/**
 * 商城对话框监听器
 */
public class MedicineMallDialogListener implements DialogHelp.ConfirmListener {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallDialogListener(JKMedicineMallWebViewActivity activity) {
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
