/*
 * Handles the network reply to the add-friend SMS request. Both outcomes first dismiss the loading
 * indicator. A success then starts the activity's countdown. A failure whose message parses as an
 * error body with the rate-limit code shows an informational dialog wired to
 * AddFriendSmsDialogCallback.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class AddFriendSmsAuthoCallback3 implements NetworkCallback {
    private final AddFriendSmsAuthoActivity activity;

    public AddFriendSmsAuthoCallback3(AddFriendSmsAuthoActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        // The exception message is read as the server's JSON error body, and the null check below
        // means a message that yields no bean is only logged.
        HttpErrorBean err = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        // "410002": the request was sent too often
        if (err != null && TextUtils.equals(err.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new AddFriendSmsDialogCallback(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();

            // This runs only after the loading indicator is gone, and an exception from either
            // step is printed rather than propagated.
            activity.startCountdown();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
