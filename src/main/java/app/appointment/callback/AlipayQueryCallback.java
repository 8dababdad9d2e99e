/*
 * Handles the reply to an Alipay payment request on the referral form pay screen. A failed request
 * is passed to the activity's pay error handling and followed by a toast. A successful reply is
 * parsed into pay parameters and handed to AlipayActivity.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import app.net.NetworkCallback;

public class AlipayQueryCallback implements NetworkCallback {
    public final AppointReferralFormPayActivity activity;
    public AlipayQueryCallback(AppointReferralFormPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logWarn("支付接口请求失败", "22222222222222222");
        AppointReferralFormPayActivity.handlePayError(activity, e);
        UiUtils.showToast((CharSequence) "支付宝支付失败");
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        // The reply carries the order pay serial and the prepared result data, and both go to
        // AlipayActivity unchanged.
        QueryPayStatusParamsBean queryPayStatusParamsBean = GsonUtil.fromJson2(data, QueryPayStatusParamsBean.class);
        String orderPaySn = queryPayStatusParamsBean.getOrderPaySn();
        String resultData = queryPayStatusParamsBean.getResultData();
        // Service type and order number are read from the pay activity at this moment;
        // ReferralOrderPayCallback is where the service type gets set from the order type.
        AlipayActivity.start(activity, 6, orderPaySn, resultData, AppointReferralFormPayActivity.getServiceType(activity), AppointReferralFormPayActivity.getOrderNo(activity));
    }
}
