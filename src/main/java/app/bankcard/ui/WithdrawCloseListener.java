/*
 * Click listener that closes the withdraw screen's service popup, the same popup that holds the
 * pay-password input.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class WithdrawCloseListener implements View.OnClickListener {

    public final WithDrawMoneyNoBindCardActivity activity;

    public WithdrawCloseListener(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.servicePopup.dismiss();
    }
}
