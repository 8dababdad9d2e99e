/*
 * Cancel handler for the TransPayUiHelperActivity code panel. It sets the panel INVISIBLE, toasts
 * that the user cancelled, hides the keyboard and dismisses the pay dialog, without sending any
 * code.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class TransPayCancelClickListener implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;

    public TransPayCancelClickListener(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransPayUiHelperActivity.getUnionCodeLayout(activity).setVisibility(View.INVISIBLE);
        UiUtils.showToast("用户中途取消");
        TransPayUiHelperActivity.getKeyboardHelper(activity).hideKeyboardLayout();
        TransPayUiHelperActivity.getPayDialog(activity).dismiss();
    }
}
