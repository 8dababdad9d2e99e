/*
 * Network callback for saving a remark name. Both outcomes dismiss the loading overlay, but only
 * success finishes the screen, so after an error the user stays on it.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class RemarkNameCallback implements NetworkCallback {
    public final RemarkNameActivity activity;

    public RemarkNameCallback(RemarkNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
