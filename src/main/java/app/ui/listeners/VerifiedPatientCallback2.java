/*
 * Network callback for verifying and adding a patient. On success it dismisses the HUD and sets
 * the resend-SMS flag on the activity. It then posts a CallShowDialogBean carrying the patient
 * name, the mobile number and that flag on the default EventBus, and calls
 * finishActivitiesFromTop(1, true). On error it parses the message as an HttpErrorBean. Only for
 * code 500104 does it show a wrong-code toast, clear the code input and schedule
 * VerifyCodeErrorRunnable one second later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallShowDialogBean;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

import org.greenrobot.eventbus.EventBus;

public class VerifiedPatientCallback2 implements NetworkCallback {

    public final VerifiedAndAddPatientActivity activity;

    public VerifiedPatientCallback2(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        VerifiedAndAddPatientActivity.setReSendSmsCode(activity, true);
        // The flag is set just before the post, so the event always carries true as its resend
        // value.
        EventBus.getDefault().post(new CallShowDialogBean(VerifiedAndAddPatientActivity.getPatientName(activity),
                VerifiedAndAddPatientActivity.getMobile(activity), VerifiedAndAddPatientActivity.getReSendSmsCode(activity)));
        ActivityStackManager.getInstance().finishActivitiesFromTop(1, true);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Other error codes, or a message that does not parse to a bean, do nothing beyond
        // dismissing the HUD.
        if (bean != null && TextUtils.equals(bean.getErrCode(), "500104")) {
            UiUtils.showToast((CharSequence) "验证码不正确,请重新输入");
            VerifiedAndAddPatientActivity.getCodeView(activity).clear();
            Handler handler = new Handler();
            handler.postDelayed(new VerifyCodeErrorRunnable(this), 1000);
        }
    }
}
