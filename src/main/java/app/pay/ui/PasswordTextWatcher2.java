/*
 * Text watcher that, whenever a change leaves exactly one character in its watched field, joins
 * the trimmed text of the password view's first six text views in order and sends the result to
 * the listener.
 */
package app.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.view.PasswordView;

public class PasswordTextWatcher2 implements TextWatcher {
    public final PasswordView passwordView;
    public final PasswordListener listener;

    public PasswordTextWatcher2(PasswordView passwordView, PasswordListener listener) {
        this.passwordView = passwordView;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // If the boxes hold 1, 2, 3, 4, 5 and 6, the listener gets "123456"; empty boxes add
        // nothing, so a partly filled view gives a shorter string, and getTextViews must return at
        // least six views.
        if (s.toString().length() == 1) {
            String strPassword = "";
            for (int i = 0; i < 6; i++) {
                strPassword = strPassword + PasswordView.getTextViews(passwordView)[i].getText().toString().trim();
            }
            listener.onPasswordInput(strPassword);
        }
    }
}
