/*
 * Password-input listener for the keyboard scroll helper; it holds the withdraw activity but takes
 * no action when the input changes.
 */
package app.bankcard.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithdrawInputListenerB implements app.keyboard.widget.KeyboardScrollHelper.PasswordInputListener {

    public final WithDrawMoneyActivity activity;

    public WithdrawInputListenerB(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText editText) {
    }
}
