/*
 * Confirm listener for a dialog on the appointment info form page. Both callbacks are empty, so
 * pressing either button triggers nothing from this class.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName app.appointment.callback.AppointmentInfoFormDialogListener
 * @Description 填写预约信息页的弹窗回调，两个按钮均不做处理
 */
public class AppointmentInfoFormDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentInfoFormActivity activity;

    public AppointmentInfoFormDialogListener(AppointmentInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
