/*
 * Network callback for saving a new pay password. On success it dismisses the loading HUD, shows a
 * success toast and schedules SetPayPwdSuccessRunnable to run one second later. On error it only
 * dismisses the HUD.
 */
package app.ui.listeners;

import android.os.Handler;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdInputNewConfirmActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class SetPayPwdCallback implements NetworkCallback {
    public final SetUpOfGetBackPayPwdInputNewConfirmActivity activity;
    public SetPayPwdCallback(SetUpOfGetBackPayPwdInputNewConfirmActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_set_success);
        // new Handler() binds to the calling thread's Looper, so this callback has to run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new SetPayPwdSuccessRunnable(this), 1000); //延迟1秒
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
