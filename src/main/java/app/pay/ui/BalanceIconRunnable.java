/*
 * Posted as a Runnable, it makes the balance-payment success icon visible inside the password
 * popup held by the given WalletPayHelper.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;

public class BalanceIconRunnable implements Runnable {
    public final WalletPayHelper fragment;

    public BalanceIconRunnable(WalletPayHelper walletPayHelper) {
        this.fragment = walletPayHelper;
    }

    @Override
    public void run() {
        WalletPayHelper.getPasswordPopup(this.fragment).getPopupView().findViewById(R.id.balance_to_pay_success_icon).setVisibility(View.VISIBLE);
    }
}
