/*
 * Dialog listener for the verified-user prompt that acts only on the negative button. Even then it
 * acts only when the screen was launched with the ISFAMILY extra set true. In that case it logs
 * the user name from the dialog bean, posts a top-alert event carrying that name and navigates to
 * the patient list.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class ConfirmFamilyIdentityListener implements DialogHelp.ConfirmListener {

    public final VerifiedUserInfoPromptV2Activity activity;
    public final CallShowDialogBean bean;

    public ConfirmFamilyIdentityListener(VerifiedUserInfoPromptV2Activity activity, CallShowDialogBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // The extra defaults to false, so a screen started without it skips the event and the
        // navigation.
        if (activity.getIntent().getBooleanExtra("ISFAMILY", false)) {
            Logger.logInfo("IdentityInfoInAuthNameA", "EventBus 发送" + bean.getUserName());
            EventBus.getDefault().post(new SendToShowTopAlert(bean.getUserName()));
            VerifiedUserInfoPromptV2Activity.callNavigateToPatientList(activity);
        }
    }
}
