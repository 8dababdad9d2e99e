/*
 * Confirm listener on the payment password flow. Both choices dismiss the password popup; the
 * negative one also posts PayWindowResetTaskAlt 400 ms later to start the forgot-password flow.
 */
package app.listeners;

import android.os.Handler;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PasswordCancelListener implements DialogHelp.ConfirmListener {
    public final UnionPayPwdCallback owner;

    public PasswordCancelListener(UnionPayPwdCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        //收起键盘
        owner.tradeHolder.payPasswordDialog.dismiss();
    }

    @Override
    public void onNegative() {
        Handler handler = new Handler();
        //收起键盘
        owner.tradeHolder.payPasswordDialog.dismiss();
        handler.postDelayed(new PayWindowResetTaskAlt(this), 400);
    }
}
