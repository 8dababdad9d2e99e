/*
 * Reacts to the dialog shown for pay-validation result "2". The negative button opens the doctor
 * detail screen for the activity's pending order number, parsed as an int. The positive button
 * does nothing.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class DoctorCodeDialogListener implements DialogHelp.ConfirmListener {
    private final AppointFormValidateCallback parent;

    public DoctorCodeDialogListener(AppointFormValidateCallback parent) { this.parent = parent; }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {
        // TextUtils.isEmpty covers both null and "", so neither reaches Integer.parseInt; they
        // show an error toast instead.
        if (!TextUtils.isEmpty(AppointFormListActivity.getPendingOrderNo(parent.activity)))
            NewDoctorDetailInfoActivity.start(parent.activity,
                    Integer.parseInt(AppointFormListActivity.getPendingOrderNo(parent.activity)), null);
        else
            ToastUtil.showToast("获取到的doctorCode参数异常");
    }
}
