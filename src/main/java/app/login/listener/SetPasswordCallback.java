/*
 * Network callback for saving a new login password. On success it dismisses the loading indicator,
 * shows a success toast and finishes the activity later through FinishActivityRunnable. An error
 * only dismisses the indicator.
 */
package app.login.listener;

import android.os.Handler;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.login.LoginForgetSetLoginPassworddActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

/**
 * {@link NetworkCallback}
 */
public class SetPasswordCallback implements NetworkCallback {

    public final LoginForgetSetLoginPassworddActivity activity;

    public SetPasswordCallback(LoginForgetSetLoginPassworddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            ToastUtils.showSuccessToast(activity, R.drawable.iv_set_success);
            // This replaces whatever the activity's mHandler held before. A no-argument Handler
            // binds to the calling thread's Looper, so this must run on a thread that has one,
            // such as the main thread.
            activity.mHandler = new Handler();
            // The delay is 1500 milliseconds, so the toast stays on screen for 1.5 seconds before
            // finish() runs.
            activity.mHandler.postDelayed(new FinishActivityRunnable(this), 1500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
