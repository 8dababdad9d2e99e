/*
 * EditText action listener for the recharge popup's keyboard scroll helper; it holds the owner but
 * ignores every state change.
 */
package app.pay.ui;

import android.widget.EditText;

import app.keyboard.widget.KeyboardScrollHelper;

public class TextInputListenerA implements KeyboardScrollHelper.EditTextActionListener {
    public final RechargePopupWindow owner;

    public TextInputListenerA(RechargePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onInputStateChanged(int step, EditText editText) { }
}
