/*
 * Puts the number keyboard back on the SMS code field of the add-patient screen, reaching that
 * screen through the callback's activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;

/**
 * Runs a moment after a wrong SMS code was cleared: brings the number keyboard back on the code field.
 */
public class VerifyCodeErrorRunnable implements Runnable {
    public final VerifiedPatientCallback2 callback;

    public VerifyCodeErrorRunnable(VerifiedPatientCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Both the keyboard helper and the code view come from static accessors on the activity,
        // so this must run while that activity is alive.
        VerifiedAndAddPatientActivity.getKeyboardHelper(callback.activity)
                .showKeyboardLayout(VerifiedAndAddPatientActivity.getCodeView(callback.activity).getEditText(), 1, -1);
    }
}
