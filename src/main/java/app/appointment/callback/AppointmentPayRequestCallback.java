/*
 * Handles the pay request response. It parses the response into a QueryPayStatusParamsBean and
 * launches AlipayActivity with the pay serial number, the result data, and the pay activity's pay
 * type and order number. A failed request logs a warning and shows a toast.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import app.net.NetworkCallback;

public class AppointmentPayRequestCallback implements NetworkCallback {

    public final AppointmentPayActivity activity;

    public AppointmentPayRequestCallback(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Logger.logWarn("支付接口请求失败", "22222222222222222");
        UiUtils.showToast((CharSequence) "支付宝支付失败");
    }

    @Override
    public void onSuccess(String response) {
        QueryPayStatusParamsBean bean = GsonUtil.fromJson2(response, QueryPayStatusParamsBean.class);

        String orderPaySn = bean.getOrderPaySn();
        String resultData = bean.getResultData();
        // The constant 2 is passed straight through as the second argument. Pay type and order
        // number are read from the activity when the response arrives, not when the request was
        // sent.
        AlipayActivity.start(activity, 2, orderPaySn, resultData, AppointmentPayActivity.getPayType(activity), AppointmentPayActivity.getOrderNo(activity));

    }
}
