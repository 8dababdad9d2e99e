/*
 * Network reply for the real-name check; both outcomes first hide the loading overlay, then either
 * finish the activity with a success toast or show the server's error text.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * Reply to the bank-card real-name check sent from the SMS step: success shows the real-name
 * success toast and closes the step, an error shows the server's message.
 */
public class VerifyPhoneRealNameCallback implements NetworkCallback {
    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneRealNameCallback(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // Dismissed before the toast and finish so the overlay cannot stay on screen after the
        // activity closes.
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_real_name_success);
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is taken as a JSON error body; when parsing yields null no toast
        // appears, and on any error the activity stays open for another try.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            UiUtils.showToast(bean.getErrMessage());
        }
    }
}
