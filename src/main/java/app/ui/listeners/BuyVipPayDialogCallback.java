/*
 * Dialog confirm listener for BuyVipMemberPayActivity in which only the negative choice acts, by
 * calling triggerPayPasswordCode on the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BuyVipPayDialogCallback implements DialogHelp.ConfirmListener {
    public final BuyVipMemberPayActivity activity;

    public BuyVipPayDialogCallback(BuyVipMemberPayActivity host) {
        this.activity = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        BuyVipMemberPayActivity.triggerPayPasswordCode(activity);
    }
}
