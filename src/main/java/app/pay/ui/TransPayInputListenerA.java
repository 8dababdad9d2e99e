/*
 * Password input listener tied to a TransPayUiHelperActivity, which it keeps in a public final
 * field; onInputChanged receives an int and the EditText.
 */
package app.pay.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class TransPayInputListenerA implements KeyboardScrollHelper.PasswordInputListener {

    public final TransPayUiHelperActivity activity;

    public TransPayInputListenerA(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int n, EditText editText) {
    }
}
