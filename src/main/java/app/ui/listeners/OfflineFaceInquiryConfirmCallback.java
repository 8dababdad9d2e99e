package app.ui.listeners;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineFaceInquiryConfirmCallback implements DialogHelp.ConfirmListener {

    public final OfflineFaceInquiryInfoFormActivity activity;

    public OfflineFaceInquiryConfirmCallback(OfflineFaceInquiryInfoFormActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // The pay amount is copied into AppointFormPayV231 before finishTo unwinds the activity
        // stack, so it is set before these screens close.
        AppointFormPayV231.setPayAmount(activity, OfflineFaceInquiryInfoFormActivity.getPayAmount(activity));
        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
    }

    @Override
    public void onPositive() {

    }
}
