/*
 * Clears the card number field of the bank-card binding screen when the negative dialog button is
 * pressed; the activity is reached through the holder callback. The positive button runs no code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 清除银行卡数字点击事件
 */

public class ClearBankCardNumberListener2 implements DialogHelp.ConfirmListener {

    public final UnionPayBindCallback holder;

    public ClearBankCardNumberListener2(UnionPayBindCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(holder.activity).setText("");
    }
}
