/*
 * Network callback for the wallet pay request made through WalletPayHelper. onError splits one
 * error code from all other failures. That code, whose branch tells the user the SMS code is
 * wrong, reopens code entry. Every other failure closes the popup, stops the countdown and hands
 * the exception to the helper. onSuccess closes loading, may broadcast a PayStatusBean through
 * EventBus, and finishes the parent activity. Any exception thrown there is sent back through
 * onError.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayRequestCallback implements NetworkCallback {
    public final WalletPayHelper host;

    public PayRequestCallback(WalletPayHelper host) {
        this.host = host;
    }

    @Override
    public void onError(Exception e) {
        HttpErrorBean httpErrorBeanError = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);

        // A null parse result also takes this first branch, so an unreadable error is handled as a
        // general pay failure.
        if(httpErrorBeanError == null || !TextUtils.equals("200113",httpErrorBeanError.getErrCode()))
        {
            WalletPayHelper.getPasswordPopup(host).dismiss();

            WalletPayHelper.invokeStopCountDown(host);

            WalletPayHelper.invokeHandlePayError(host, e);
        } else {
            UiUtils.showToast("验证码不正确，请重新输入");
            WalletPayHelper.getVerificationLayout(host).setVisibility(View.VISIBLE);
            // 清除验证码
            WalletPayHelper.getPasswordPopup(host).dismiss();
            // The clear runs at 150 ms and the keyboard at 80 ms. The keyboard layout is therefore
            // shown first, and the old code is wiped about 70 ms later.
            WalletPayHelper.getHandler(host).postDelayed(new ClearPasswordTask(this), 150);
            // 弹出键盘
            WalletPayHelper.getHandler(host).postDelayed(new ShowKeyboardTask(this), 80);
        }
    }

    @Override
    public void onSuccess(String o) {
        try {
            WalletPayHelper.invokeShowPayingLoading(host);
            // Only a pay mode other than 5 posts the PayStatusBean with status "10" on the default
            // EventBus. Mode 5 just closes loading and the parent activity.
            if(WalletPayHelper.getPayMode(host)!= 5){
                //支付成功后移除界面
                PayStatusBean payStatusBean= new PayStatusBean();
                payStatusBean.setPayStatus("10");
                LoadingUtils.dismissLoadingDialog();
                EventBus.getDefault().post(payStatusBean);//发送事件
                if (WalletPayHelper.getParentActivity(host) != null) {
                    WalletPayHelper.getParentActivity(host).finish();
                }
                return;
            }
            LoadingUtils.dismissLoadingDialog();
            if (WalletPayHelper.getParentActivity(host) != null) {
                WalletPayHelper.getParentActivity(host).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A thrown exception usually carries a message that is not error JSON, so onError
            // treats it as a general failure. It then dismisses the popup and reports the error.
            onError(e);
        }
    }
}
