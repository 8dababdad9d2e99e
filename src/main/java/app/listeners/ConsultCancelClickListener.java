package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * Cancel button of a dialog: it shows a toast, closes that dialog and then calls the owner's
 * onPayCancelled.
 */
public class ConsultCancelClickListener implements View.OnClickListener {
    public final PaymentVerifyWindow owner;
    public final Dialog dialog;

    public ConsultCancelClickListener(PaymentVerifyWindow owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UiUtils.showToast("用户中途取消");
        dialog.dismiss();
        owner.onPayCancelled();
    }
}
