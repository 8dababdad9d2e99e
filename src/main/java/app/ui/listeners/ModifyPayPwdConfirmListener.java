/*
 * On the negative dialog button, posts the activity's pay-password parameter object on the default
 * EventBus and then finishes the confirmation screen. The positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import org.greenrobot.eventbus.EventBus;

public class ModifyPayPwdConfirmListener implements DialogHelp.ConfirmListener {

    public final SetUpOfModifyPayPwdInputNewConfirmActivity activity;

    public ModifyPayPwdConfirmListener(SetUpOfModifyPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Only subscribers registered for this parameter's type receive it.
        EventBus.getDefault().post(SetUpOfModifyPayPwdInputNewConfirmActivity.getPayPasswordParam(activity));
        activity.finish();
    }
}
