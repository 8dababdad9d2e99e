/*
 * Editor action listener for SetUpOfGetBackPayPwdOfIdentityActivity; its state callback ignores
 * the IME value and the field it receives, so no input action happens here.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class GetBackPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final SetUpOfGetBackPayPwdOfIdentityActivity activity;
    public GetBackPwdInputListener(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int ime, EditText editText) {

    }

}
