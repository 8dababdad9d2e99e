/*
 * Handles a patient click from DialogMorePatientView. It shows a toast with the position, selects
 * that patient in the activity, and may scroll the horizontal patient list.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyDoctorActivity;
import com.alsanix.skymonkey.patient.ui.view.DialogMorePatientView;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class MorePatientClickListener implements DialogMorePatientView.PatientClickListener {
    public final MyDoctorActivity activity;

    public MorePatientClickListener(MyDoctorActivity myDoctorActivity) {
        this.activity = myDoctorActivity;
    }

    @Override
    public void onPatientClick(int position) {
        ToastUtil.showToast((CharSequence) ("Click-Position : " + position));
        MyDoctorActivity.selectPatient(activity, position);
        // Positions 0 through 3 never scroll. Position 5 scrolls the list smoothly to 5, but
        // position 3 does not.
        if (position > 3) {
            MyDoctorActivity.getHorizontalPatientList(activity).smoothScrollToPosition(position);
        }
    }
}
