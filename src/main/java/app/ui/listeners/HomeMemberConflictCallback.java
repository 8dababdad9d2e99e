/*
 * Handles the result of a request from the family-member conflict screen and carries the uid and
 * ID-card number supplied at construction. Failure dismisses the HUD, logs the message and shows a
 * dialog for one error code. Success opens VerifiedAndAddPatientActivity, passing the activity's
 * mobile and name plus the stored uid and ID card as extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class HomeMemberConflictCallback implements NetworkCallback {
    public final HomeMemberConflitActivity activity;
    /**
     * Passed on unchanged as the "req_add_patient_uid" extra on success.
     */
    public final String uid;
    /**
     * Passed on unchanged as the "req_add_patient_idcard" extra on success.
     */
    public final String idCard;

    public HomeMemberConflictCallback(HomeMemberConflitActivity homeMemberConflitActivity, String uid, String idCard) {
        this.activity = homeMemberConflitActivity;
        this.uid = uid;
        this.idCard = idCard;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        HttpErrorBean errorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (errorBean != null) {
            // Only "410002" shows the dialog, whose button listener wraps this callback; other
            // codes and unparseable messages end after logging.
            if (TextUtils.equals(errorBean.getErrCode(), "410002")) {
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new ConfirmDialogListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            Intent intent = new Intent(activity, VerifiedAndAddPatientActivity.class);
            // Mobile and name are read from the activity when the response arrives, not captured
            // at construction like uid and idCard.
            intent.putExtra("req_add_patient_mobile", HomeMemberConflitActivity.getUserMobile(activity));
            intent.putExtra("req_add_patient_name", HomeMemberConflitActivity.getUserName(activity));
            intent.putExtra("req_add_patient_uid", uid);
            intent.putExtra("req_add_patient_idcard", idCard);
            activity.startActivity(intent);
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
