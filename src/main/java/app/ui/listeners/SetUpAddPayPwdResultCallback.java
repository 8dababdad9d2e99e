/*
 * Handles the reply to setting a pay password. Both outcomes hide the loading indicator. Success
 * also records the new status in legacy preferences, shows a success toast and schedules the
 * screen to close.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class SetUpAddPayPwdResultCallback implements NetworkCallback {
    public final SetUpOfAddPayPwdInputNewConfirmActivity activity;

    public SetUpAddPayPwdResultCallback(SetUpOfAddPayPwdInputNewConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The flag is written before the toast, so the status stays saved even if a later step
            // throws into the catch block.
            SharePreferencesFactory.getLegacyPrefs().put("user_paypassword_status_boolean_v2",
                    true);
            ToastUtils.showSuccessToast(this.activity, R.drawable.iv_set_success);
            // close the screen shortly after the success toast
            SetUpOfAddPayPwdInputNewConfirmActivity.getHandler(activity).postDelayed(new SetUpAddPayPwdFinishTask(this), 1000L);
        } catch (Exception e) {
            // An exception before the post means the finish task is never scheduled, so the screen
            // stays open.
            e.printStackTrace();
        }

    }
}
