/*
 * Handles the response to a request from the video package payment screen. Success hides the
 * loading indicator and opens the screen for adding a pay password. An error hides the indicator
 * and, if the message parses to an error body carrying the code checked, shows a too-fast dialog
 * with an acknowledge button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPackageServiceHttpCallback implements NetworkCallback {
    public final VideoPackageServicePayActivity activity;

    public PayPackageServiceHttpCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as JSON; a null result or any other code leaves nothing
        // shown beyond hiding the indicator.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了",
                    new DialogCallbackOwnerB(this));
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfAddPayPwdActivity.class);
        activity.startActivity(intent);
    }
}
