/*
 * Dialog callback on the new doctor detail screen: the negative button opens the real-name
 * identity info screen, and the positive button does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class NewDoctorAuthDialogListener implements DialogHelp.ConfirmListener {
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorAuthDialogListener(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // The detail activity is the context, so the identity screen opens on top of it.
        Intent intent = new Intent(activity, IdentityInfoInAuthNameActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {
    }
}
