/*
 * Handles the reply to a request from the family-member verification screen. Both paths dismiss
 * the loading overlay. Success starts the activity's countdown, and any exception from that step
 * is printed rather than passed on. An error logs its message as a warning. When the message
 * parses to an HttpErrorBean with errCode 410002, it also shows the operate-too-fast dialog; other
 * errors end after the log.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * NetworkCallback in VerifiedFamilyMemberActivity; starts the countdown on success
 *
 */
public class VerifiedFamilyMemberCallback2 implements NetworkCallback {
    public final VerifiedFamilyMemberActivity activity;

    public VerifiedFamilyMemberCallback2(VerifiedFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception exception) {
        LoadingUtils.dismissLoadingHud();
        String errMsg = exception.getMessage();
        // The raw message is logged before parsing, so it is kept even when it is not JSON.
        Logger.logWarn(this, "[Exception msg]" + errMsg);

        HttpErrorBean errorBean = GsonUtil.fromJson2(errMsg, HttpErrorBean.class);
        // The null check handles a message that does not parse. TextUtils.equals also accepts a
        // null errCode, so such a body shows no dialog.
        if (null != errorBean && TextUtils.equals(errorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new NoOpDialogCallback(this));
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The overlay is dismissed before the countdown starts. A throw from either call is
            // printed and swallowed here.
            activity.startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
