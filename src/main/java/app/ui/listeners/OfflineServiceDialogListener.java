/*
 * Confirm-dialog listener for the offline-service doctor screen. The positive button does nothing;
 * the negative button opens the new doctor detail screen for the held doctor's uid, passing null
 * as the third argument.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OfflineServiceDialogListener implements DialogHelp.ConfirmListener {

    public final OfflineServiceDoctorInfoActivity holder;

    public OfflineServiceDialogListener(OfflineServiceDoctorInfoActivity offlineServiceDoctorInfoActivity) {
        this.holder = offlineServiceDoctorInfoActivity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The uid string is parsed with Integer.parseInt, so a null or non-numeric uid throws
        // NumberFormatException, which this method does not catch.
        NewDoctorDetailInfoActivity.start(holder, Integer.parseInt(OfflineServiceDoctorInfoActivity.getDoctorData(holder).getUid()), null);
    }
}
