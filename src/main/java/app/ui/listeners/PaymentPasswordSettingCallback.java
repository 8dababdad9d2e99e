/*
 * Handles the result of a request started from the payment-password settings screen, and both
 * outcomes dismiss the loading indicator first. Success opens the recover-pay-password screen and
 * leaves the settings screen open beneath it. Failure parses the exception message as a JSON error
 * body. Only for one error code does it show a message dialog with the operate-too-fast string
 * resource and an acknowledge button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.PaymentPasswordSettingActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PaymentPasswordSettingCallback implements NetworkCallback {


    public final PaymentPasswordSettingActivity activity;

    public PaymentPasswordSettingCallback(PaymentPasswordSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfGetBackPayPwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // A null parse result, or any other error code, shows nothing further.
        if (httpErrorBean != null) {
            if (TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
                // The dialog's button events go to a helper callback that receives this callback
                // as its owner.
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new DialogHelperCallback(this));
            }
        }
    }

}
