/*
 * Fills the keyboard helper's password input callback for a WalletPayHelper and ignores each
 * change of a digit at any index.
 */
package app.pay.ui;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * 输入监听器：不做处理
 */
public class PasswordInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final WalletPayHelper dialogHolder;

    public PasswordInputListener(WalletPayHelper dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onInputChanged(int index, EditText editText) {
    }

}
