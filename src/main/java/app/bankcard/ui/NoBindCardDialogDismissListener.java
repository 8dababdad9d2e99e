/*
 * Click listener that closes the no-bind-card withdraw screen's bottom dialog, which it reaches
 * through the activity's static accessor.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class NoBindCardDialogDismissListener implements View.OnClickListener {

    public final WithDrawMoneyNoBindCardActivity activity;

    public NoBindCardDialogDismissListener(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithDrawMoneyNoBindCardActivity.getBottomDialog(activity).dismiss();
    }
}
