/*
 * Click listener that opens the keyboard layout for the code view's edit text, passing 1 and -1,
 * but only when a keyboard helper exists and its keyboard is not already showing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;

public class VerifiedAddPatientClickListener implements View.OnClickListener {

    public final VerifiedAndAddPatientActivity activity;

    public VerifiedAddPatientClickListener(VerifiedAndAddPatientActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The null check guards the helper, and the isKeyboardShowing check turns repeated clicks
        // into no-ops while the keyboard is up.
        if (VerifiedAndAddPatientActivity.getKeyboardHelper(activity) != null && !VerifiedAndAddPatientActivity.getKeyboardHelper(activity).isKeyboardShowing) {
            VerifiedAndAddPatientActivity.getKeyboardHelper(activity).showKeyboardLayout(VerifiedAndAddPatientActivity.getCodeView(activity).getEditText(), 1, -1);
        }

    }
}
