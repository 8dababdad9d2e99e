/*
 * Handles the reply to submitting the SMS code on the real-name phone screen. On success it passes
 * the entered code to other listeners as an EventBus event and closes the screen. On error it
 * reacts only to the wrong-code error.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.FourElementsAuthSpecialCheckParamBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class VerifyPhoneResultCallback implements NetworkCallback {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneResultCallback(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        // the stored flag is read but not used
        SharePreferencesFactory.getLegacyPrefs().get("select_special_job_boolean", Boolean.valueOf(false)).booleanValue();
        FourElementsAuthSpecialCheckParamBean paramBean = new FourElementsAuthSpecialCheckParamBean();
        paramBean.setSmsCode(VerifyYourPhoneInAuthNameActivity.getSmsCode(activity));
        // The event carries only the SMS code and goes to the default EventBus. The screen
        // finishes after the event is posted.
        EventBus.getDefault().post(paramBean);
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Only code 500104 shows the wrong-code toast and clears the code input for another try.
        // Other codes, and messages that do not parse, only hide the loading indicator.
        if (bean != null && TextUtils.equals(bean.getErrCode(), "500104")) {
            UiUtils.showToast("验证码不正确,请重新输入");
            VerifyYourPhoneInAuthNameActivity.getCodeInputView(activity).clear();
        }
    }
}
