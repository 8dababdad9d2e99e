package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyConflitActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class VerifiedFamilyConflitDialogCallback implements DialogHelp.ConfirmListener {
    public final VerifiedFamilyConflitActivity activity;
    public final CallShowDialogBean bean;

    public VerifiedFamilyConflitDialogCallback(VerifiedFamilyConflitActivity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        //[eventbus] EventBus 发消息
        Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
        EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
        // The event is posted before the pages close, so it goes out while this screen is still on
        // the stack.
        ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
    }
}
