/*
 * Click listener that dismisses the tip dialog on WithDrawMoneyActivity, which it reaches through
 * the activity's static accessor.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithdrawDialogCancelListener implements View.OnClickListener {

    public final WithDrawMoneyActivity activity;

    public WithdrawDialogCancelListener(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithDrawMoneyActivity.getTipDialog(activity).dismiss();
    }
}
