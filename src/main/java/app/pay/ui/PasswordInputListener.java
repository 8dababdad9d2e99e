package app.pay.ui;

import android.widget.EditText;

import widget.keyboard.KeyboardScrollHelper;

/**
 * 输入监听器：不做处理
 */
public class PasswordInputListener implements KeyboardScrollHelper.OnInputListener {
    public final WalletPayHelper dialogHolder;

    public PasswordInputListener(WalletPayHelper dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    /**
     * Per-field input is ignored; nothing happens while digits are typed.
     */
    @Override
    public void onInput(int index, EditText editText) {
    }

}
