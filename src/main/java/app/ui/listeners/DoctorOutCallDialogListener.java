/*
 * Dialog listener for the doctor out-call schedule screen: the positive button does nothing, while
 * the negative button opens the doctor detail page for the activity's doctor id.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DoctorOutCallSchedulListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DoctorOutCallDialogListener implements DialogHelp.ConfirmListener {
    public DoctorOutCallDialogListener(DoctorOutCallSchedulListActivity activity) {
        this.activity = activity;
    }

    public final DoctorOutCallSchedulListActivity activity;

    @Override
    public void onPositive() {

    }

    /**
     * The doctor id is held as a string and parsed here, so a non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public void onNegative() {
//                                    跳转到医生详情界面
        NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(DoctorOutCallSchedulListActivity.getDoctorId(activity)), null);
    }
}
