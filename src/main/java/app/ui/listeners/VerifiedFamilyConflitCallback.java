package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyConflitActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * VerifiedFamilyConflitActivity 网络回调
 */
public class VerifiedFamilyConflitCallback implements NetworkCallback {
    public final VerifiedFamilyConflitActivity activity;

    public VerifiedFamilyConflitCallback(VerifiedFamilyConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        VerifiedFamilyConflitActivity.setFriendInfo(activity, GsonUtil.fromJson2(response, IsMyFriend.class));
        // Not my patient and real-name verified sets the flag to true and opens the details. Not
        // my patient and not verified shows only the cancel dialog. Already my patient sets the
        // flag to false and opens the details.
        if (!VerifiedFamilyConflitActivity.getFriendInfo(activity).isMyPatient()) {
            if (VerifiedFamilyConflitActivity.getFriendInfo(activity).isRealname()) {
                VerifiedFamilyConflitActivity.setNeedShowAdd(activity, true);
                VerifiedFamilyConflitActivity.runOpenPatientDetail(activity, VerifiedFamilyConflitActivity.getBindUserMobile(activity));

            } else {
                VerifiedFamilyConflitActivity.runShowCancelDialog(activity);
            }
        } else {
            VerifiedFamilyConflitActivity.setNeedShowAdd(activity, false);
            VerifiedFamilyConflitActivity.runOpenPatientDetail(activity, VerifiedFamilyConflitActivity.getBindUserMobile(activity));
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
