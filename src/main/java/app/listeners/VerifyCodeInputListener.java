package app.listeners;

import android.widget.EditText;

public class VerifyCodeInputListener implements d.C.a.g_2.a_2 {
    public final PaymentVerifyWindow owner;

    public VerifyCodeInputListener(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    /**
     * Ignores every input event; neither argument is read.
     */
    @Override
    public void f(int position, EditText editText) {

    }
}
