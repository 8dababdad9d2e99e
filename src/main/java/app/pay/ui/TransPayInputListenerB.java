/*
 * EditText action listener tied to a TransPayUiHelperActivity, which it keeps in a public final
 * field; onInputStateChanged receives an int and the EditText.
 */
package app.pay.ui;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class TransPayInputListenerB implements KeyboardScrollHelper.EditTextActionListener {

    public final TransPayUiHelperActivity activity;

    public TransPayInputListenerB(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int n, EditText editText) {
    }
}
