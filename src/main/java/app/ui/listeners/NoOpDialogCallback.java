/*
 * Dialog confirm listener for VerifiedFamilyMemberCallback2 in which both choices are empty, so
 * neither triggers any work here.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NoOpDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedFamilyMemberCallback2 host;

    public NoOpDialogCallback(VerifiedFamilyMemberCallback2 host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
