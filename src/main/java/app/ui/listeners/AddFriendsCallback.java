package app.ui.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

/**
 * 添加朋友这边校验数据的回调
 */

public class AddFriendsCallback implements NetworkCallback {

    public final AddFriendsActivity activity;

    public AddFriendsCallback(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // The next button is re-enabled on both outcomes so the user can try again.
        activity.mNextTv.setEnabled(true);
    }

    @Override
    public void onSuccess(String response) {
        activity.mNextTv.setEnabled(true);
        activity.isMyFriend = GsonUtil.fromJson2(response, IsMyFriend.class);
        // An existing patient opens details with the flag false. Anyone else opens them only when
        // real-name verified, with the flag true; otherwise the real-name page opens for that number.
        if (!activity.isMyFriend.isMyPatient()) {
            if (activity.isMyFriend.isRealname()) {
                AddFriendsActivity.setFromHomeNumber(activity, true);
                // The "" prefix turns the editable text into a String.
                AddFriendsActivity.openPatientDetail(activity, "" + activity.mOldLoginPasswordPwd.getText());
            } else {
                AddFriendsActivity.openIdentityInfo(activity);
            }

        } else {
            AddFriendsActivity.setFromHomeNumber(activity, false);
            AddFriendsActivity.openPatientDetail(activity, "" + activity.mOldLoginPasswordPwd.getText());
        }
    }
}
