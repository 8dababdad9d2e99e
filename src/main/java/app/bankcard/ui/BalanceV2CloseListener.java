/*
 * Click listener that finishes the V2 balance activity it holds, closing that screen when the
 * bound view is tapped.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;

public class BalanceV2CloseListener implements View.OnClickListener {
    public final BalanceV2Activity activity;

    public BalanceV2CloseListener(BalanceV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
