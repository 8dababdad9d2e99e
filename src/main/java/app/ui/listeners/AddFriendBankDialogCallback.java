/*
 * Reacts to the two buttons of a confirm dialog on the friend bank card screen: the positive
 * button does nothing, while the negative one clears the entered phone and card fields and reopens
 * input on the card field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddFriendUseBankCardInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AddFriendBankDialogCallback implements DialogHelp.ConfirmListener {
    public final AddFriendUseBankCardInfoActivity activity;

    public AddFriendBankDialogCallback(AddFriendUseBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {
        // 清空银行卡编辑框
        AddFriendUseBankCardInfoActivity.getEtRealNameAuthPhone(activity).setText("");
        AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity).setText("");
        // Focus moves to the card field before the keyboard layout is shown for it, so keys typed
        // next land in that field.
        AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity).requestFocus();
        AddFriendUseBankCardInfoActivity.getKeyboard(activity).showKeyboardLayout(AddFriendUseBankCardInfoActivity.getTvRealNameAuthCardId(activity), 1, -1);
    }
}
