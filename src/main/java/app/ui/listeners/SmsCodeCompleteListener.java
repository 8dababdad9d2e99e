/*
 * EditTextActionListener for the KeyboardScrollHelper of VerifiedAndAddPatientActivity; its only
 * callback is empty.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;

import app.keyboard.widget.KeyboardScrollHelper;

/**
 * Keyboard show/hide callback of the friend SMS verification screen; the code itself is handled by
 * SearchBarListener, so nothing is done here.
 */
public class SmsCodeCompleteListener implements KeyboardScrollHelper.EditTextActionListener {
    public final VerifiedAndAddPatientActivity activity;

    public SmsCodeCompleteListener(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputStateChanged(int state, EditText editText) {
    }
}
