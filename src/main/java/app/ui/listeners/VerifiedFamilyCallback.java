/*
 * Handles the request that verifies a family member on the conflict screen. On success it opens
 * VerifiedFamilyMemberActivity with the bound user's mobile and name from the activity, plus the
 * uid and ID card number this callback was built with. It then dismisses the loading overlay. On
 * error it dismisses the overlay and logs the message. If that message parses as an HttpErrorBean
 * with code 410002, it also shows a dialog saying the operation was too fast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyConflitActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class VerifiedFamilyCallback implements NetworkCallback {
    public final VerifiedFamilyConflitActivity activity;
    public final String uid;
    public final String idCard;

    public VerifiedFamilyCallback(VerifiedFamilyConflitActivity activity, String uid, String idCard) {
        this.activity = activity;
        this.uid = uid;
        this.idCard = idCard;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        // The exception message is treated as a JSON error body; any other error code, or a
        // message that parses to null, leads to nothing beyond the log.
        HttpErrorBean errorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (errorBean != null) {
            if (TextUtils.equals(errorBean.getErrCode(), "410002")) {
                DialogHelp.showStringResMessageDialog(
                        R.string.oprate_too_fast,
                        "",
                        "我知道了",
                        new ConfirmDialogCallback(this));
            }
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            Intent intent = new Intent(activity, VerifiedFamilyMemberActivity.class);
            intent.putExtra("req_add_family_mobile", VerifiedFamilyConflitActivity.getBindUserMobile(activity));
            intent.putExtra("req_add_family_name", VerifiedFamilyConflitActivity.getBindUserName(activity));
            intent.putExtra("req_add_family_uid", uid);
            intent.putExtra("req_add_family_idcard", idCard);
            activity.startActivity(intent);
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
