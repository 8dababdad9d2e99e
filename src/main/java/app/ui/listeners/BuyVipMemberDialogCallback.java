/*
 * Dialog listener for the VIP membership payment screen: the negative button finishes that screen,
 * and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BuyVipMemberDialogCallback implements DialogHelp.ConfirmListener {
    private final BuyVipMemberPayActivity activity;

    public BuyVipMemberDialogCallback(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
