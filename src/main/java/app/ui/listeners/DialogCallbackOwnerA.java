/*
 * Confirm-dialog listener tied to a PatientDetailHttpCallback; both the positive and the negative
 * answer return without doing anything.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DialogCallbackOwnerA implements DialogHelp.ConfirmListener {
    public final PatientDetailHttpCallback owner;

    public DialogCallbackOwnerA(PatientDetailHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
