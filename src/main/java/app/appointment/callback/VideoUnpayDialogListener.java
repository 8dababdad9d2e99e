/*
 * Dialog listener on the appointment detail screen. Its negative action resumes payment by opening
 * the video package pay screen from cached unpaid parameters; the positive action does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

public class VideoUnpayDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentDetailActivity activity;
    public VideoUnpayDialogListener(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() {
        // Parameters are looked up by the activity's current orderNo. A hit opens the pay screen
        // and logs the parameters. A miss opens nothing and logs only a warning.
        VideoPayNeedDataBean payNeedDataBean = AppointmentDetailBean.getCache().getUnpayParams(activity.orderNo);
        if (payNeedDataBean != null) {
            VideoPackageServicePayActivity.start(activity, payNeedDataBean);
            Logger.logInfo("AppointmentDetailAct", payNeedDataBean.toString());
        } else {
            Logger.logWarn("AppointmentDetailActivity", "unpayParams == null");
        }
    }
}
