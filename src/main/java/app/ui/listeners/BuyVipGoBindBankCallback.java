/*
 * Confirm-dialog listener on the VIP payment screen: its negative button opens the add-bank-card
 * screen, and its positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BuyVipGoBindBankCallback implements DialogHelp.ConfirmListener {
    public final BuyVipMemberPayActivity activity;

    public BuyVipGoBindBankCallback(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {
        //  去绑卡
        Intent intent = new Intent(activity, AddBankInMyBindBankCardListActivity.class);
        activity.startActivity(intent);
    }
}
