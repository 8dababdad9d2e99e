/*
 * Handles the cancel-order request for the appointment form detail page. Success shows a toast and
 * closes the page, while failure shows a toast and leaves the page open.
 */
package app.appointment.callback;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * @ClassName CancelOrderCallback
 * @Description 取消订单接口回调
 */
public class CancelOrderCallback implements NetworkCallback {
    public final AppointFormDetailInfoActivity activity;

    public CancelOrderCallback(AppointFormDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        ToastUtil.showToast("取消成功");
        // The page is finished right after the success toast, returning to the previous screen.
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast("取消失败");
    }
}
