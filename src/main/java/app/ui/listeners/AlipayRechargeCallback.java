/*
 * Handles the reply to the recharge request on the VIP purchase screen. The loading overlay is
 * dismissed on both outcomes; a success hands the bill number and result data to the Alipay
 * screen, and a failure shows a toast.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.SubmitUnionRechargeResponseBean;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AlipayRechargeCallback implements NetworkCallback {
    public final BuyVipMemberPayActivity activity;

    public AlipayRechargeCallback(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // The reply is parsed into a recharge bean, and its bill number and result data are passed
        // unchanged to AlipayActivity.startPay together with the fixed value 5.
        SubmitUnionRechargeResponseBean bean = GsonUtil.fromJson2(response, SubmitUnionRechargeResponseBean.class);
        String paymentNO = bean.getRechargeBillNo();
        String data = bean.getResultData();
        AlipayActivity.startPay(activity,5, paymentNO, data);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logWarn("支付接口请求失败","22222222222222222");
        UiUtils.showToast("支付宝支付失败");
    }
}
