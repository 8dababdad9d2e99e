/*
 * Handles the network reply on the VIP membership payment screen. Each path first dismisses the
 * loading indicator. A success then opens the screen for adding a payment password. An error whose
 * body carries the rate-limit code shows an informational dialog wired to VbDialogListener.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class BuyVipMemberPayCallback implements NetworkCallback {
    private final BuyVipMemberPayActivity activity;

    public BuyVipMemberPayCallback(BuyVipMemberPayActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as the JSON error body; a null result or any other error
        // code ends the handler without a dialog.
        HttpErrorBean err = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // "410002": the request was sent too often
        if (err != null
                && TextUtils.equals(err.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(
                    R.string.oprate_too_fast
                    , ""
                    , "我知道了"
                    , new VbDialogListener(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The new screen is launched from the payment activity, which is not finished here and so
        // stays beneath it.
        Intent jump = new Intent(activity, SetUpOfAddPayPwdActivity.class);
        activity.startActivity(jump);
    }
}
