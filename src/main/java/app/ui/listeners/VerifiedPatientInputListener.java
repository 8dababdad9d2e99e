/*
 * PasswordInputListener for VerifiedAndAddPatientActivity whose onInputChanged does nothing. It
 * only keeps the activity it was built with.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;

public class VerifiedPatientInputListener implements app.keyboard.widget.KeyboardScrollHelper.PasswordInputListener {
    public final VerifiedAndAddPatientActivity activity;

    public VerifiedPatientInputListener(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputChanged(int i, EditText e1) {
    }
}
