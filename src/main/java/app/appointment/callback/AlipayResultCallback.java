/*
 * Handles the reply to the request that opens AlipayActivity. On success the reply is parsed into
 * a QueryPayStatusParamsBean, and its pay serial number and result data are passed on. On failure
 * the form handles the error and a failure toast is shown. Both paths hide the loading HUD first.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AlipayResultCallback implements NetworkCallback {

    public final AppointFormPayV231 payForm;

    public AlipayResultCallback(AppointFormPayV231 payForm) {
        this.payForm = payForm;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logInfo("支付接口请求失败", "22222222222222222");
        AppointFormPayV231.tryHandlePayError(payForm, e);
        UiUtils.showToast((CharSequence) "支付宝支付失败");
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        QueryPayStatusParamsBean dataBean = GsonUtil.fromJson2(result, QueryPayStatusParamsBean.class);
        String orderPaySn = dataBean.getOrderPaySn();
        String resultData = dataBean.getResultData();
        // The order status code and order number are read from the form at this moment, so they
        // hold whatever AppointFormPayInfoCallback last stored there; 6 is passed through
        // unchanged.
        AlipayActivity.start(payForm, 6, orderPaySn, resultData,
                AppointFormPayV231.getOrderStatusCode(payForm), AppointFormPayV231.getOrderNo(payForm));
    }
}
