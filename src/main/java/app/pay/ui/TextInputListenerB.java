/*
 * Password input listener for the recharge popup's keyboard scroll helper; it holds the owner and
 * takes no action on input changes.
 */
package app.pay.ui;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;

public class TextInputListenerB implements KeyboardScrollHelper.PasswordInputListener {
    public final RechargePopupWindow owner;

    public TextInputListenerB(RechargePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onInputChanged(int step, EditText editText) {
    }
}
