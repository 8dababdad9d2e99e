/*
 * Cancel-button handler for the payment verification window. It shows a cancel toast, dismisses
 * both of the window's dialogs, and hides the keyboard layout 200 ms later through
 * PayCancelDelayTask.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PayCancelClickListener implements View.OnClickListener{

    public final PaymentVerifyWindow payDialogs;

    public PayCancelClickListener(PaymentVerifyWindow payDialogs) {
        this.payDialogs = payDialogs;
    }

    @Override
    public void onClick(View v) {
        UiUtils.showToast("用户中途取消");
        new Handler().postDelayed(new PayCancelDelayTask(this), 200);
        payDialogs.alertDialog.dismiss();
        payDialogs.payPasswordDialog.dismiss();
    }
}
