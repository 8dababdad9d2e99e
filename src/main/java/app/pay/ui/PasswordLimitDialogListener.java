/*
 * Handles the dialog that PayPasswordResultCallback shows for error code 110105. The positive
 * button only dismisses the password popup, while the negative button dismisses it and, 400 ms
 * later, runs invokeForgetPayPassword through DelayedPasswordReshowRunnable.
 */
package app.pay.ui;

import android.os.Handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PasswordLimitDialogListener implements DialogHelp.ConfirmListener {
    public final PayPasswordResultCallback owner;

    public PasswordLimitDialogListener(PayPasswordResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        WalletPayHelper.getPasswordPopup(owner.presenter).dismiss();
    }

    @Override
    public void onNegative() {
        // A no-argument Handler binds to the calling thread's looper, so this must run on a looper
        // thread such as the UI thread.
        Handler handler = new Handler();
        WalletPayHelper.getPasswordPopup(owner.presenter).dismiss();
        handler.postDelayed(new DelayedPasswordReshowRunnable(this), 400);
    }
}
