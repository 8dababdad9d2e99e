/*
 * Keyboard input-state listener bound to a WalletPayHelper; onInputStateChanged ignores both the
 * IME option and the EditText, so state changes have no effect.
 */
package app.pay.ui;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;

public class PayInputCallback implements KeyboardScrollHelper.EditTextActionListener {
    public final WalletPayHelper walletPayHelper;

    public PayInputCallback(WalletPayHelper walletPayHelper) {
        this.walletPayHelper = walletPayHelper;

    }

    @Override
    public void onInputStateChanged(int imeOption, EditText editText) {

    }
}
