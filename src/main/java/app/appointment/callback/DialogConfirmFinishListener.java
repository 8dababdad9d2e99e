/*
 * Dialog listener used by ReferralOrderPayCallback: the negative action closes the pay activity
 * reached through its owner, and the positive action does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DialogConfirmFinishListener implements DialogHelp.ConfirmListener {
    public final ReferralOrderPayCallback owner;
    public DialogConfirmFinishListener(ReferralOrderPayCallback ReferralOrderPayCallback) {
        owner = ReferralOrderPayCallback;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        owner.activity.finish();
    }

}
