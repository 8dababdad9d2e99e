/*
 * Dialog listener that, on the negative choice, sends the user name from a CallShowDialogBean over
 * the default EventBus as a SendToShowTopAlert event. The positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class ShowTopAlertDialogListener implements DialogHelp.ConfirmListener {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;
    public final CallShowDialogBean bean;

    public ShowTopAlertDialogListener(HomeMainLoginIdentityInfoInAuthNameActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onNegative() {
        // The bean is captured at construction, so the name that is logged and posted is the one
        // supplied when this dialog was created, however late the choice is made.
        Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
        EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
    }

    @Override
    public void onPositive() {
    }
}
