/*
 * Input listener for the verification code that takes a PaymentVerifyWindow owner and does nothing
 * when the input changes.
 */
package app.listeners;

import android.widget.EditText;

public class VerifyCodeInputListener implements app.keyboard.widget.KeyboardScrollHelper.PasswordInputListener {
    public final PaymentVerifyWindow owner;

    public VerifyCodeInputListener(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onInputChanged(int position, EditText editText) {

    }
}
