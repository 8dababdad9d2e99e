/*
 * Listener for the too-fast dialog opened by SmsSendCallback. Both handlers are empty, so neither
 * button runs code here.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class TooFastDialogListener implements DialogHelp.ConfirmListener {

    public final SmsSendCallback owner;

    public TooFastDialogListener(SmsSendCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
