/*
 * Handles the reply to the request that prepares a WeChatPayHelper payment. On success the raw
 * reply goes to WeChatPayHelper, and its pay call returns the trade number that is stored on the
 * form. On failure the form handles the error and a network-exception icon toast is shown. Both
 * paths hide the loading HUD first.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;
import app.pay.ui.WeChatPayHelper;

/**
 * 功能：解析服务端返回数据
 */

public class AppointFormPayParseCallback implements NetworkCallback {

    public final AppointFormPayV231 payForm;

    public AppointFormPayParseCallback(AppointFormPayV231 payForm) {
        this.payForm = payForm;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointFormPayV231.tryHandlePayError(payForm, e);
        ToastUtils.showSuccessToast(payForm, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        WeChatPayHelper payHelper = WeChatPayHelper.getInstance(payForm, result);
        AppointFormPayV231.setPayTradeNo(payForm, payHelper.pay(payForm, result));
    }
}
