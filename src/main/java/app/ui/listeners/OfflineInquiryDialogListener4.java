package app.ui.listeners;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineInquiryDialogListener4 implements DialogHelp.ConfirmListener {
    public final OfflineFaceInquiryInfoFormActivity activity;

    public OfflineInquiryDialogListener4(OfflineFaceInquiryInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    /**
     * Only the negative button acts. It opens the pay form for the stored order and finishes two
     * activities from the top, as the no-alert success path does.
     */
    @Override
    public void onNegative() {
        AppointFormPayV231.start(activity, OfflineFaceInquiryInfoFormActivity.getOrderNo(activity));
        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
    }
}
