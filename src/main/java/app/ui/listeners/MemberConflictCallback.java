/*
 * Parses an IsMyFriend reply, stores it in HomeMemberConflitActivity and takes one of three paths.
 * A user who is already the patient opens the patient detail with needShowAdd false. A user who is
 * not the patient but is real-name verified opens it with needShowAdd true. Anyone else gets the
 * consent dialog instead, and errors are ignored.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

/**
 * NetworkCallback for {@link HomeMemberConflitActivity} that decides from the {@link IsMyFriend}
 * response whether to open the patient details or show the consent dialog.
 */
public class MemberConflictCallback implements NetworkCallback {

    public final HomeMemberConflitActivity activity;

    public MemberConflictCallback(HomeMemberConflitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        HomeMemberConflitActivity.setFriendInfo(activity, GsonUtil.fromJson2(result, IsMyFriend.class));
        // getFriendInfo reads back the value stored on the line above, so each branch tests the
        // reply just parsed.
        if (!HomeMemberConflitActivity.getFriendInfo(activity).isMyPatient()) {
            if (HomeMemberConflitActivity.getFriendInfo(activity).isRealname()) {
                HomeMemberConflitActivity.setNeedShowAdd(activity, true);
                // The return keeps the shared path below from running and overwriting needShowAdd
                // with false.
                HomeMemberConflitActivity.startPatientDetailFrom(activity, HomeMemberConflitActivity.getUserMobile(activity));
                return;
            }
            HomeMemberConflitActivity.showConsentDialogFor(activity);
            return;
        }
        HomeMemberConflitActivity.setNeedShowAdd(activity, false);
        HomeMemberConflitActivity.startPatientDetailFrom(activity, HomeMemberConflitActivity.getUserMobile(activity));
    }

    @Override
    public void onError(Exception e) {
    }
}
