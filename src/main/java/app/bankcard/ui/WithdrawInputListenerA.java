/*
 * Input-state listener for the keyboard scroll helper; it holds the withdraw activity but takes no
 * action when an input's state changes.
 */
package app.bankcard.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithdrawInputListenerA implements app.keyboard.widget.KeyboardScrollHelper.EditTextActionListener {

    public final WithDrawMoneyActivity activity;

    public WithdrawInputListenerA(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int i, EditText editText) {
    }

}
