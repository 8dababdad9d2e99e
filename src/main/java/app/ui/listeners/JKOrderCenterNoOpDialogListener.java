/*
 * Order center confirm listener whose two callbacks have empty bodies; it stores the activity and
 * does nothing when either dialog button is pressed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class JKOrderCenterNoOpDialogListener implements DialogHelp.ConfirmListener {
    public final JKOrderCenterActivity activity;
    public JKOrderCenterNoOpDialogListener(JKOrderCenterActivity activity) { this.activity = activity; }
    @Override public void onPositive() {}
    @Override public void onNegative() {}
}
