/*
 * Dialog listener for the recharge screen whose negative button sends the user to a setup step.
 * When the activity's recharge amount index is -1 it opens real-name identity entry; otherwise it
 * opens the add-bank-card screen. The positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AccountRechargeDialogListener2 implements DialogHelp.ConfirmListener {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeDialogListener2(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override public void onPositive() {}

    @Override
    public void onNegative() {
        // Only -1 picks the identity path; every other index, including 0, opens bank-card
        // binding.
        if (AccountRechargeV2Activity.getRechargeAmountIndex(activity) == -1) { //未完成实名验证
            IdentityInfoInAuthNameActivity.start(activity, 3);
        } else { //其他(绑定银行卡)
            Intent addBankIntent;
            addBankIntent = new Intent(activity, AddBankInMyBindBankCardListActivity.class);
            activity.startActivity(addBankIntent);
        }
    }
}
