/*
 * Listener for the operate-too-fast dialog in which neither button starts further work; it only
 * keeps the SetPayPasswordHttpCallback that passed itself in.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayPwdTooFastDialogCallback implements DialogHelp.ConfirmListener {

    public final SetPayPasswordHttpCallback owner;

    public PayPwdTooFastDialogCallback(SetPayPasswordHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
