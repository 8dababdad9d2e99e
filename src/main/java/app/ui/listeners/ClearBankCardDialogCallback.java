/*
 * Confirm-dialog listener created by a UnionPayBindCallback; the positive button does nothing, and
 * the negative button empties the card-number field of that callback's
 * AddBankInMyBindBankCardListActivity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 清除银行卡对话框回调
 */
public class ClearBankCardDialogCallback implements DialogHelp.ConfirmListener {
    public final UnionPayBindCallback owner;

    public ClearBankCardDialogCallback(UnionPayBindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // 不需要处理
    }

    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(owner.activity).setText("");
    }
}
