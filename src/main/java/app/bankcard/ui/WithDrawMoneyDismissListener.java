/*
 * Click listener that dismisses the tip dialog held by the withdraw-money activity. The dialog is
 * fetched at click time, so it must exist by then.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithDrawMoneyDismissListener implements View.OnClickListener {
    public final WithDrawMoneyActivity activity;

    public WithDrawMoneyDismissListener(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithDrawMoneyActivity.getTipDialog(activity).dismiss();
    }
}
