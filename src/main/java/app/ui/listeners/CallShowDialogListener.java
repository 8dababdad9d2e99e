/*
 * Dialog listener for the patient detail screen that acts only on the negative button. It logs the
 * user name carried by the CallShowDialogBean, posts that name as a SendToShowTopAlert event on
 * the default EventBus, and then hands control back to the patient list through the activity. The
 * positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class CallShowDialogListener implements DialogHelp.ConfirmListener {
    public final PatientDetailActivity activity;
    public final CallShowDialogBean bean;

    public CallShowDialogListener(PatientDetailActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
        EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
        PatientDetailActivity.callBackToPatientList(activity);
    }
}
