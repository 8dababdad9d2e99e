/*
 * Confirm-dialog listener for the V2 balance screen. The negative button opens the real-name
 * identity screen from the held activity, and the positive button does nothing.
 */
package app.bankcard.ui;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;

public class BalanceV2AuthDialogCallback implements DialogHelp.ConfirmListener {
    public final BalanceV2Activity activity;

    public BalanceV2AuthDialogCallback(BalanceV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The held activity is both the Intent's context and the launcher, so it must still be
        // alive when the button is pressed.
        Intent intent = new Intent(activity, IdentityInfoInAuthNameActivity.class);
        activity.startActivity(intent);
    }
}
