/*
 * Network callback for the pay-password check started by TransPayUiHelperActivity.verifyPassword.
 * onError reads the exception message as a JSON HttpErrorBean. It then picks one of four outcomes:
 * plain retry, the wrong-password dialog with PayPwdRetryListener, the limit dialog with
 * PayLimitDialogListener, or a toast followed by retry. onSuccess continues the payment only for
 * the activity's payType "V", passing on the payToken and anchor view held since construction.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class PayPwdVerifyCallback implements NetworkCallback {
    public final TransPayUiHelperActivity activity;
    public final String payToken;
    public final View anchorView;

    public PayPwdVerifyCallback(TransPayUiHelperActivity activity, String payToken,View anchorView) {
        this.activity = activity;
        this.payToken = payToken;
        this.anchorView = anchorView;
    }

    @Override
    public void onError(Exception e) {
        // The error details are expected as JSON in e.getMessage(). A null message or text that is
        // not such JSON takes the null branch below.
        HttpErrorBean httpErrorBeanError = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // An unparseable error message (a network failure, which HttpUtil has already told) gives
        // the popup back for a new entry, as "重新输入" does.
        if (httpErrorBeanError==null){
            new PayPwdRetryListener(this).onPositive();
            return;
        }
        // Error codes other than these two show their message and give the popup back.
        if (TextUtils.equals(httpErrorBeanError.getErrCode(),"110104")){
            //支付密码错误
            DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error,"重新输入","忘记支付密码",new PayPwdRetryListener(this));
        }else if (TextUtils.equals(httpErrorBeanError.getErrCode(),"110105")){
            //支付密码错误次数达到上限
            DialogHelp.showStringResMessageDialog(R.string.check_pay_pwd_error_limit,"取消","忘记支付密码",new PayLimitDialogListener(this));
        }else {
            UiUtils.showToast(httpErrorBeanError.getErrMessage());
            new PayPwdRetryListener(this).onPositive();
        }
    }

    @Override
    public void onSuccess(String o) {
        //密码验证成功
        switch (activity.payType){
            case "R":
                break;
            case "V":
                // Only "V" proceeds after a correct password, submitting the wallet pay with the
                // token captured at construction. "R" and "E" leave the popup as
                // PayPwdInputListener left it.
                activity.submitWalletPay(payToken,anchorView);
                break;
            case "E":
                break;

        }
    }
}
