/*
 * Handles a pay-password request made for a RechargePopupWindow. Success opens
 * SetUpOfGetBackPayPwdActivity, and error code 410002 shows the operate-too-fast dialog. The
 * loading HUD is closed first in both paths.
 */
package app.pay.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPwdTooFastCallback implements NetworkCallback {

    public final RechargePopupWindow payHost;

    public PayPwdTooFastCallback(RechargePopupWindow payHost) {
        this.payHost = payHost;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // Other codes, or a message that does not parse, only close the HUD.
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(
                    R.string.oprate_too_fast,
                    "",
                    "我知道了",
                    new PayPwdTooFastDialogListener(this)
            );
        }
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
        // payHost.activity is used as the Context for both the intent and the activity launch.
        Intent intent = new Intent(payHost.activity, SetUpOfGetBackPayPwdActivity.class);
        payHost.activity.startActivity(intent);
    }
}
