/*
 * Network callback for a payment password check. On success it picks the next pay step from the
 * helper's sessionId; on error it parses the exception message as an HttpErrorBean to choose a
 * follow-up dialog. It carries the order number and root view so that the chosen pay call can use
 * them.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class PayPasswordResultCallback implements NetworkCallback {
    public final WalletPayHelper presenter;
    public final String orderPaySn;
    public final View rootView;

    public PayPasswordResultCallback(WalletPayHelper presenter, String orderPaySn, View rootView) {
        this.presenter = presenter;
        this.orderPaySn = orderPaySn;
        this.rootView = rootView;
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        // "R" does nothing, while "V" calls walletPay and "E" calls invokeEmergencyWalletPay, both
        // with the stored orderPaySn and rootView. Any other value is ignored, and a null
        // sessionId throws NullPointerException because a String switch calls hashCode.
        switch (presenter.sessionId) {
            case "R":
                break;
            case "V":
                presenter.walletPay(orderPaySn, rootView);
                break;
            case "E":
                WalletPayHelper.invokeEmergencyWalletPay(presenter, orderPaySn, rootView);
                break;

        }

    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // Only the two codes below get a dialog; an unparsable message or any other code ends with
        // just the loading hud dismissed.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            if (TextUtils.equals(httpErrorBean.getErrCode(), "110104")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error, "重新输入", "忘记支付密码",
                        new PasswordRetryDialogListener(this));
            } else if (TextUtils.equals(httpErrorBean.getErrCode(), "110105")) {
                DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit, "取消", "忘记支付密码",
                        new PasswordLimitDialogListener(this));
            }
        }


    }
}
