/*
 * Handles the result of a pay password check for a RechargePopupWindow. On success it submits the
 * recharge with the window's encrypted password. On failure it parses the error message as an
 * HttpErrorBean and shows a dialog for error codes 110104 and 110105. Both paths dismiss the
 * loading HUD first.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPwdErrorCallback implements NetworkCallback {

    public final RechargePopupWindow payHost;

    public PayPwdErrorCallback(RechargePopupWindow payHost) {
        this.payHost = payHost;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is expected to hold the error JSON; any other code, or a null
        // parse, only closes the HUD.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            // Code 110104 offers re-entering the password or going to forgot-password, with button
            // handling in KeyboardDialogCallback.
            if (TextUtils.equals(httpErrorBean.getErrCode(), "110104")) {
                DialogHelp.showStringResMessageDialog(
                        R.string.check_pay_pwd_error,
                        "重新输入",
                        "忘记支付密码",
                        new KeyboardDialogCallback(this)
                );
            } else if (TextUtils.equals(httpErrorBean.getErrCode(), "110105")) {
                // Code 110105 shows the limit message with cancel and forgot-password buttons,
                // handled by DismissDialogCallback.
                DialogHelp.showStringResMessageDialog(
                        R.string.check_pay_pwd_error_limit,
                        "取消",
                        "忘记支付密码",
                        new DismissDialogCallback(this)
                );
            }
        }
    }

    @Override
    public void onSuccess(String o) {
        LoadingUtils.dismissLoadingHud();
        // The recharge is submitted only after the password check has succeeded.
        RechargePopupWindow.submitRecharge(payHost, RechargePopupWindow.getEncryptedPassword(payHost));
    }
}
