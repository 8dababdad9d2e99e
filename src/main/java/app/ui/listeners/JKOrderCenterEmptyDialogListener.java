/*
 * Confirm listener for the order center dialog in which both the positive and the negative
 * callback are empty, so neither button triggers any action from this class.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class JKOrderCenterEmptyDialogListener implements DialogHelp.ConfirmListener {
    public final JKOrderCenterActivity activity;
    public JKOrderCenterEmptyDialogListener(JKOrderCenterActivity activity) { this.activity = activity; }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
