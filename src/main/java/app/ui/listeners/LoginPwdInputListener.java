/*
 * Receives input-state changes from KeyboardScrollHelper for
 * GetBackLoginPwdVerifyIdentyInfoActivity. onInputStateChanged has an empty body, so the activity
 * is not affected.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdVerifyIdentyInfoActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class LoginPwdInputListener implements KeyboardScrollHelper.EditTextActionListener {
    public final GetBackLoginPwdVerifyIdentyInfoActivity activity;

    public LoginPwdInputListener(GetBackLoginPwdVerifyIdentyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int from, EditText editText) {


    }
}
