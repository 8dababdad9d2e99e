/*
 * Confirm-dialog callback for the offline face inquiry form. The negative choice opens the payment
 * form for the activity's order number and then asks the app's activity stack manager to finish
 * two activities from the top; the positive choice does nothing.
 */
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
        // The pay form for the stored order is started before two activities are finished from
        // the top.
        AppointFormPayV231.start(activity, OfflineFaceInquiryInfoFormActivity.getOrderNo(activity));
        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
    }

    @Override
    public void onPositive() {

    }
}
