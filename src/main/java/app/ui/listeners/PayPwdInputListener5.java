/*
 * Receives input changes from KeyboardScrollHelper for SetUpOfAddPayPwdInputNewPwdActivity.
 * onInputChanged has an empty body, so the activity stays as it was.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class PayPwdInputListener5 implements KeyboardScrollHelper.PasswordInputListener {
    public final SetUpOfAddPayPwdInputNewPwdActivity activity;

    public PayPwdInputListener5(SetUpOfAddPayPwdInputNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int from, EditText editText) {


    }
}
