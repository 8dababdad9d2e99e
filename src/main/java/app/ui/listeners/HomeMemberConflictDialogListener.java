/*
 * Dialog listener for the family-member conflict screen. Only the negative button acts, and only
 * when the activity was started with the ISFAMILY extra set to true: it posts a SendToShowTopAlert
 * event carrying the user name from the given CallShowDialogBean, then opens the patient list.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class HomeMemberConflictDialogListener implements DialogHelp.ConfirmListener {
    public HomeMemberConflictDialogListener(HomeMemberConflitActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public final HomeMemberConflitActivity activity;
    public final CallShowDialogBean bean;

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // If the extra is missing it defaults to false, and the button does nothing.
        if (activity.getIntent().getBooleanExtra("ISFAMILY", false)) {
            Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
            EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
            HomeMemberConflitActivity.openPatientList(activity);
        }
    }
}
