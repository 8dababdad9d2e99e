/*
 * Handles the order reply for paying a video package through Alipay. On success it parses the
 * pay-status parameters and opens AlipayActivity with the pay serial number, result data, video
 * subtype and order number. On failure it logs a warning and shows an Alipay failure toast. Both
 * paths hide the loading indicator first.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class VideoPackageServicePayCallback implements NetworkCallback {
    public final VideoPackageServicePayActivity activity;

    public VideoPackageServicePayCallback(VideoPackageServicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        Logger.logWarn("支付接口请求失败", "22222222222222222");
        UiUtils.showToast("支付宝支付失败");
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        QueryPayStatusParamsBean bean = GsonUtil.fromJson2(response, QueryPayStatusParamsBean.class);

        // The activity's videoSubType and orderNo are read when the reply arrives, so any change
        // made to them while the request was in flight is what AlipayActivity receives.
        AlipayActivity.start(activity, 2, bean.getOrderPaySn(), bean.getResultData(), activity.videoSubType, activity.orderNo);
    }
}
