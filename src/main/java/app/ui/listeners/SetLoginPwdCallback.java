package app.ui.listeners;

import android.os.Handler;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SetLoginPwdActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

/**
 * SetLoginPwdActivity 网络回调
 */
public class SetLoginPwdCallback implements NetworkCallback {
    public final SetLoginPwdActivity activity;

    public SetLoginPwdCallback(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();

            ToastUtils.showSuccessToast(activity,R.drawable.iv_set_success);
            // new Handler() binds to the current thread's Looper, so this callback must be
            // delivered on a Looper thread for the delayed finish to run.
            SetLoginPwdActivity.setHandler(activity, new Handler());
            SetLoginPwdActivity.getHandler(activity).postDelayed(new FinishActivityRunnable(this), 1500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
