/*
 * Click listener that dismisses the withdraw popup held in WithDrawMoneyActivity's withdrawPopup
 * field.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithdrawDialogDismissListener implements View.OnClickListener {

    public final WithDrawMoneyActivity activity;

    public WithdrawDialogDismissListener(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.withdrawPopup.dismiss();
    }
}
