/*
 * Network callback for the lookup on the add-number page. Both outcomes close the loading overlay.
 * A failure shows the server's message, and success passes the parsed answer to the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.IsMyFriend;
import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * Result of the "is this number already a patient" query of the add-family-number page: the
 * answer is stored and the page decides where to go.
 */
public class AddHomeNumberFriendCallback implements NetworkCallback {
    public final AddHomeNumberActivity activity;

    public AddHomeNumberFriendCallback(AddHomeNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The error text is parsed as an HttpErrorBean; without a parsed message, the failure
        // passes silently after the overlay closes.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrMessage() != null) {
            UiUtils.showToast(errorBean.getErrMessage());
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The parsed answer, which may be null, is handed to the activity before
        // dispatchFriendStatus is called, so the dispatch always runs after the store.
        AddHomeNumberActivity.setFriendInfo(activity, GsonUtil.fromJson2(response, IsMyFriend.class));
        AddHomeNumberActivity.dispatchFriendStatus(activity);
    }
}
