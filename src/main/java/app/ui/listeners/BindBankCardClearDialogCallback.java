/*
 * Callback for the dialog that clears input: the positive button does nothing, and the negative
 * button empties the card-number field of the activity held by the parent UnionPayBindCallback.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/** 清空银行卡号输入回调 */
public class BindBankCardClearDialogCallback implements DialogHelp.ConfirmListener {
    public final UnionPayBindCallback parent;
    public BindBankCardClearDialogCallback(UnionPayBindCallback parent) { this.parent = parent; }
    @Override public void onPositive() { }
    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(parent.activity).setText("");
    }
}
