/*
 * Handles cancel in the wallet pay flow: hides the verification layout, toasts a cancellation
 * notice, hides the custom keyboard and dismisses the password popup, all through
 * WalletPayHelper's static accessors.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PayCancelClickListener implements View.OnClickListener {
    public final WalletPayHelper parent;

    public PayCancelClickListener(WalletPayHelper walletPayHelper) {
        this.parent = walletPayHelper;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE keeps the layout's space in place rather than removing it as GONE would.
        WalletPayHelper.getVerificationLayout(parent).setVisibility(View.INVISIBLE);
        UiUtils.showToast("用户中途取消");
        WalletPayHelper.getKeyboardHelper(parent).hideKeyboardLayout();
        WalletPayHelper.getPasswordPopup(parent).dismiss();
    }
}
