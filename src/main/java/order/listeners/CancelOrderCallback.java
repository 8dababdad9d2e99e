/*
 * Reports how an order cancellation request ended. On success it shows a toast and closes the
 * detail screen; on failure it shows a toast and leaves the screen open.
 */
package order.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class CancelOrderCallback implements NetworkCallback {
    public final ConsultOrderListDetailActivity activity;
    public CancelOrderCallback(ConsultOrderListDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String json) {
        ToastUtil.showToast((CharSequence) "取消成功");
        this.activity.finish();
    }
    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "取消失败");
    }
}
