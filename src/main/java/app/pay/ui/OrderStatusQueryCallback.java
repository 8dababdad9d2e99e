/*
 * Handles the reply to the order request on the wallet pay flow. On error it closes the password
 * popup and hands the error to the helper. On success it reads the order pay serial number, runs
 * the helper's onPositive, and sets the SMS code view to check the code against that number.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * 订单检查
 */
public class OrderStatusQueryCallback implements NetworkCallback {
    public final WalletPayHelper owner;

    public OrderStatusQueryCallback(WalletPayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception error) {
        WalletPayHelper.getPasswordPopup(owner).dismiss();
        WalletPayHelper.invokeHandlePayError(this.owner, error);
    }

    @Override
    public void onSuccess(String responseBody) {
        String orderPaySn = GsonUtil.fromJson2(responseBody, QueryPayStatusParamsBean.class).getOrderPaySn();
        this.owner.onPositive();

        WalletPayHelper.getSmsCodeView(this.owner).setOnFinishListener(new CountdownFinishListener(this, orderPaySn));
    }
}
