/*
 * Dialog listener for the doctor page: the positive button does nothing, and the negative one
 * starts IdentityInfoInAuthNameActivity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * "就诊需要实名": onNegative ("我知道了,去实名") opens the real-name page over the doctor page.
 */
public class RealNameDialogListener implements DialogHelp.ConfirmListener {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public RealNameDialogListener(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // An explicit intent with no extras; the doctor page is not finished, so Back from the
        // real-name page returns to it.
        Intent intent = new Intent(activity, IdentityInfoInAuthNameActivity.class);
        activity.startActivity(intent);
    }
}
