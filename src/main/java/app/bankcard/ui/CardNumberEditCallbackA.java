/*
 * Password-length listener for the keyboard helper on the no-bind-card withdraw screen; its
 * callback takes no action and it only keeps the activity passed at construction.
 */
package app.bankcard.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class CardNumberEditCallbackA implements KeyboardScrollHelper.PasswordInputListener{

    public final WithDrawMoneyNoBindCardActivity activity;

    public CardNumberEditCallbackA(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int pswLenth, EditText edittext) {

    }
}
