/*
 * Confirm-dialog listener reached through an ActivityHolder; the negative button opens the doctor
 * detail screen for the form's service user code and then finishes the top three activities on the
 * stack.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineInquiryDialogListener3 implements DialogHelp.ConfirmListener {
    public final ActivityHolder parent;

    public OfflineInquiryDialogListener3(ActivityHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // getUserCode() must hold a decimal integer string, e.g. "1024"; otherwise parseInt throws
        // NumberFormatException before the stack is trimmed.
        NewDoctorDetailInfoActivity.start(parent.activity, Integer.parseInt(OfflineFaceInquiryInfoFormActivity.getServiceBean(parent.activity).getUserCode()), null);
        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
    }

}
