/*
 * Click handler for cancelling a payment: it shows a toast saying the user cancelled, dismisses
 * the given dialog, and hands a null PayStatusBean to TransPayUiHelperActivity.handlePayResult.
 */
package app.pay.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PayCancelClickListener3 implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;
    public final AlertDialog dialog;

    public PayCancelClickListener3(TransPayUiHelperActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UiUtils.showToast((CharSequence) "用户中途取消");
        // Any exception from the dismiss or from the result handling is printed and swallowed; if
        // dismiss throws, handlePayResult is skipped.
        try {
            dialog.dismiss();
            TransPayUiHelperActivity.handlePayResult(activity, (PayStatusBean) null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
