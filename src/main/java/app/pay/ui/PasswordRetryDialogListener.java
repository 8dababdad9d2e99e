/*
 * Handles the dialog shown for error code 110104. The positive button puts the password popup back
 * into entry state, and the negative button dismisses it and posts a RefreshTask 400 ms later on
 * the helper's handler.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PasswordRetryDialogListener implements DialogHelp.ConfirmListener {
    public final PayPasswordResultCallback owner;

    public PasswordRetryDialogListener(PayPasswordResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // The reset runs in this order: clear the entered digits, restore the title and cancel
        // icon, stop the loading spinner, then show the virtual keyboard again so the user can
        // retype.
        WalletPayHelper.getPasswordPopup(owner.presenter).getPasswordView().resetPasswords();
        WalletPayHelper.getPasswordPopup(owner.presenter).getPasswordView().getWindowTitle().setText("输入9K钱包支付密码");
        WalletPayHelper.getPasswordPopup(owner.presenter).getPasswordView().getImgCancel().setVisibility(View.VISIBLE);
        WalletPayHelper.getPasswordPopup(owner.presenter).stopRotateLoading();
        WalletPayHelper.getPasswordPopup(owner.presenter).getPasswordView().findViewById(R.id.virtualKeyboardView)
                .setVisibility(View.VISIBLE);
    }

    @Override
    public void onNegative() {
        WalletPayHelper.getPasswordPopup(owner.presenter).dismiss();
        WalletPayHelper.getHandler(owner.presenter).postDelayed(new RefreshTask(this), 400);
    }
}
