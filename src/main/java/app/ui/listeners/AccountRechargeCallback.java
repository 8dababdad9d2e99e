/*
 * Handles the result of a network request made from the recharge screen. Either outcome first
 * dismisses the loading HUD. Success opens SetUpOfAddPayPwdActivity, and failure parses the
 * exception message as an HttpErrorBean to decide whether to show a dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class AccountRechargeCallback implements NetworkCallback {

    public final AccountRechargeV2Activity activity;

    public AccountRechargeCallback(AccountRechargeV2Activity accountRechargeV2Activity) {
        this.activity = accountRechargeV2Activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is expected to carry a JSON error body; when parsing yields null,
        // no dialog is shown.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null) {
            // Only error code "410002" produces the dialog; any other code ends quietly once the
            // HUD is dismissed.
            if (TextUtils.equals(errorBean.getErrCode(), "410002")) {
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new CancelDialogListener(this));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfAddPayPwdActivity.class);
        activity.startActivity(intent);
    }
}
