/*
 * Serves as the keyboard helper's edit-text action listener on the get-back pay password screen.
 * It does nothing when the input state changes.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class SetUpGetBackPayPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfGetBackPayPwdActivity activity;

    public SetUpGetBackPayPwdInputListener(SetUpOfGetBackPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int action, EditText editText) {
    }
}
