/*
 * Answers the referral prompt on the consultation detail screen. The positive button opens
 * AppointmentReferralActivity from that screen, and the negative button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelperV2;

public class ReferralDialogCallback implements DialogHelperV2.DialogActionCallback {
    public final ConsultationDetailActivity activity;

    public ReferralDialogCallback(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        AppointmentReferralActivity.start(this.activity);
    }

    @Override
    public void onNegativeClick() {
    }
}
