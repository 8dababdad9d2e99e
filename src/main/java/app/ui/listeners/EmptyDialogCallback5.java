/*
 * Confirm-dialog listener whose positive and negative callbacks both do nothing; it only keeps a
 * reference to the SafetyCheckCallback passed in.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback5 implements DialogHelp.ConfirmListener {
    public final SafetyCheckCallback callback;

    public EmptyDialogCallback5(SafetyCheckCallback safetyCheckCallback) {
        this.callback = safetyCheckCallback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
    }
}
