/*
 * Click listener that dismisses the bottom dialog held by the no-bound-card withdrawal activity.
 * The dialog is fetched through the activity's static accessor at click time, so it must exist by
 * then.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class WithDrawNoBindCardDismissListener implements View.OnClickListener {
    public final WithDrawMoneyNoBindCardActivity activity;

    public WithDrawNoBindCardDismissListener(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithDrawMoneyNoBindCardActivity.getBottomDialog(activity).dismiss();
    }
}
