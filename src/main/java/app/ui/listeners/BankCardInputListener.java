/*
 * Receives input changes from KeyboardScrollHelper for UseBankCardInfoCheckInAuthRealNameActivity.
 * onInputChanged has an empty body, so a change leaves the activity untouched.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;

import app.keyboard.widget.KeyboardScrollHelper;

public class BankCardInputListener implements KeyboardScrollHelper.PasswordInputListener {
    public final UseBankCardInfoCheckInAuthRealNameActivity activity;

    public BankCardInputListener(UseBankCardInfoCheckInAuthRealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int from, EditText editText) {


    }
}
