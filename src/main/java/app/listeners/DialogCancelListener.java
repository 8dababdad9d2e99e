/*
 * Confirm-dialog listener that holds a helper reference; both its positive and negative callbacks
 * are empty, so neither choice runs any further code.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DialogCancelListener implements DialogHelp.ConfirmListener {
    public final UnionPayHelper owner;

    public DialogCancelListener(UnionPayHelper unionPayRechargeWindow) {
        this.owner = unionPayRechargeWindow;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }



}
