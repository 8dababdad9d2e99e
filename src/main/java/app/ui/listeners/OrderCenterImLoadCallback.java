/*
 * Handles the reply to an order-center request. Either outcome dismisses the loading overlay. On
 * success, a jump type of 1 just closes the activity. Any other value parses the reply into a
 * JKOrderCenterBean, opens the service-center IM screen for that group and shows a success toast.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.JKOrderCenterBean;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

public class OrderCenterImLoadCallback implements NetworkCallback {
    public final JKOrderCenterActivity activity;

    public OrderCenterImLoadCallback(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.NetworkCallback
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override // app.net.NetworkCallback
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // Checked before parsing, so the finish path never reads the response body.
        if (JKOrderCenterActivity.getJumpType(this.activity) == 1) {
            this.activity.finish();
            return;
        }
        JKOrderCenterBean orderCenterBean = GsonUtil.fromJson2(response, JKOrderCenterBean.class);
        // The IM title joins a fixed prefix with the selected order's number, so a selected order
        // must already be set on the activity.
        ServiceCenterImActivity.launch(this.activity, orderCenterBean.getImGroupId(), "订单号" + JKOrderCenterActivity.getSelectedOrder(this.activity).getOrderNo(), orderCenterBean.getQuestionCode(), false);
        // The toast uses the application context rather than the activity.
        ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_submit_uploadcase);
    }
}
