/*
 * Confirm-dialog listener for a PayPwdIdentityCallback; the negative button finishes the
 * callback's activity, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ExitDialogListener implements DialogHelp.ConfirmListener {
    public final PayPwdIdentityCallback parent;

    public ExitDialogListener(PayPwdIdentityCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        parent.activity.finish();
    }

}
