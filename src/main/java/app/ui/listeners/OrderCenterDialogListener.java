/*
 * Confirm-dialog listener for the order center screen; it keeps a reference to
 * JKOrderCenterActivity, and both the positive and the negative callbacks have empty bodies.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OrderCenterDialogListener implements DialogHelp.ConfirmListener {
    public final JKOrderCenterActivity activity;
    public OrderCenterDialogListener(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
