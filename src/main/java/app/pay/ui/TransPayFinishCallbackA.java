/*
 * Only onNegative acts, calling finish on the TransPayUiHelperActivity this was built with.
 * onPositive runs no code and leaves the activity open.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 确定取消监听器：取消时关闭页面
 */
public class TransPayFinishCallbackA implements DialogHelp.ConfirmListener {
    public final TransPayUiHelperActivity activity;

    public TransPayFinishCallbackA(TransPayUiHelperActivity activity) {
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
