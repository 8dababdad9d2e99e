/*
 * Confirm listener for a pay-password error prompt. The positive button restores the password
 * entry view for another attempt. The negative button dismisses the popup and requests the
 * forgotten-password flow 400 ms later through PayCloseTask.
 */
package app.pay.ui;

import android.os.Handler;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class KeyboardDialogCallback implements DialogHelp.ConfirmListener {
    public final PayPwdErrorCallback holder;

    public KeyboardDialogCallback(PayPwdErrorCallback da1) {
        holder = da1;
    }

    @Override
    public void onPositive() {
        // Re-shows the view, title, cancel icon and virtual keyboard and clears the entered
        // digits, so the retry starts empty.
        holder.payHost.passwordPopup.getPasswordView().setVisibility(View.VISIBLE);
        holder.payHost.passwordPopup.getPasswordView().getWindowTitle().setText("输入示例钱包支付密码");
        holder.payHost.passwordPopup.getPasswordView().getImgCancel().setVisibility(View.VISIBLE);
        holder.payHost.passwordPopup.getPasswordView().resetPasswords();
        holder.payHost.passwordPopup.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNegative() {
        // new Handler() binds to the calling thread's Looper.
        final Handler handler = new Handler();
        holder.payHost.passwordPopup.dismiss();
        handler.postDelayed(new PayCloseTask(this), 400);
    }
}
