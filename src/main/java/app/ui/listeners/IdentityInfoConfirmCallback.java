/*
 * Confirm-dialog listener for IdentityInfoInAuthNameActivity: the positive button does nothing,
 * while the negative one logs the bean's user name and posts a SendToShowTopAlert with that name
 * on the default EventBus for whichever subscriber shows it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * "Patient added" dialog of IdentityInfoInAuthNameActivity: dismissing it asks for the top alert
 * with the patient's name through EventBus.
 */
public class IdentityInfoConfirmCallback implements DialogHelp.ConfirmListener {
    public final IdentityInfoInAuthNameActivity activity;
    public final CallShowDialogBean bean;

    public IdentityInfoConfirmCallback(IdentityInfoInAuthNameActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The name is read from the bean when the button is pressed, and the same value goes into
        // both the log line and the event.
        Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
        EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
    }
}
