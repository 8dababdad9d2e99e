/*
 * Handles the reply to the request that checks whether a person can be added as a family member in
 * AddFamilyMemberActivity. Both outcomes dismiss the loading HUD first. A success parses the body
 * into a CanAddAsFamilyBean, stores it on the activity, logs it and asks the activity to show the
 * result. A failure parses the exception message as an error body.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.CanAddAsFamilyBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AddFamilyMemberCallback implements NetworkCallback {
    public final AddFamilyMemberActivity activity;

    public AddFamilyMemberCallback(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            // Only error code 900100 shows a toast. Any other code, or a message that does not
            // parse into a bean, is dropped without feedback.
            if ("900100".equals(httpErrorBean.getErrCode())) {
                UiUtils.showToast((CharSequence) "请输入有效的身份证号~");
            }
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        AddFamilyMemberActivity.setCanAddAsFamilyBean(activity, GsonUtil.fromJson2(data, CanAddAsFamilyBean.class));
        Logger.logInfo("AddFamilyMemberActivity", "mCanAddAsFamilyBean:" + AddFamilyMemberActivity.getCanAddAsFamilyBean(activity));
        AddFamilyMemberActivity.showCanAddResult(activity);
    }
}
