/*
 * Confirm listener for a pay-password error prompt. Both buttons dismiss the password popup, and
 * the negative one also requests the forgotten-password flow 400 ms later through
 * PayCloseDelayTask.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DismissDialogCallback implements DialogHelp.ConfirmListener {
    public final PayPwdErrorCallback holder;

    public DismissDialogCallback(PayPwdErrorCallback da1) {
        holder = da1;
    }

    @Override
    public void onPositive() {
        holder.payHost.passwordPopup.dismiss();
    }

    @Override
    public void onNegative() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        final Handler handler = new Handler();
        holder.payHost.passwordPopup.dismiss();
        handler.postDelayed(new PayCloseDelayTask(this), 400);
    }
}
