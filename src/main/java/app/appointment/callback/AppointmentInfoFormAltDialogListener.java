/*
 * Confirm listener for a dialog on the appointment info form page. Both callbacks are empty, so
 * either button leads to no further action from this class.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName app.appointment.callback.AppointmentInfoFormAltDialogListener
 * @Description 填写预约信息页的另一弹窗回调，两个按钮均不做处理
 */
public class AppointmentInfoFormAltDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentInfoFormActivity activity;

    public AppointmentInfoFormAltDialogListener(AppointmentInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
