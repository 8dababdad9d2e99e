/*
 * Dialog listener for AddFamilyMemberActivity: the positive button does nothing, and the negative
 * one posts a SendToShowTopAlert event with the user name from the supplied CallShowDialogBean and
 * then opens the patient list, with no intent extra checked first.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class IdentityInfoEventDialogListener implements DialogHelp.ConfirmListener {
    public IdentityInfoEventDialogListener(AddFamilyMemberActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public final AddFamilyMemberActivity activity;
    public final CallShowDialogBean bean;

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
        // The name travels inside the event, so a subscriber needs no reference to this bean.
        EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
        AddFamilyMemberActivity.openPatientList(activity);
    }
}
