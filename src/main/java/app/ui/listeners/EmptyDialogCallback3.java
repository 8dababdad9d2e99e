/*
 * A confirm listener for IdentityInfoAuthCallback's dialog that only keeps a reference to that
 * host.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogCallback3 implements DialogHelp.ConfirmListener {
    public final IdentityInfoAuthCallback host;

    public EmptyDialogCallback3(IdentityInfoAuthCallback host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
    }

    /**
     * Neither button triggers any action from this listener.
     */
    @Override
    public void onNegative() {
    }
}
