/*
 * Network callback for the cancel-order request. A failure only shows a toast. A success shows a
 * toast, resets the list activity's page to 1, reloads the appointment list and notifies the
 * adapter.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import app.net.NetworkCallback;

/**
 * 取消订单的回调，负责处理取消后的自动刷新
 */
public class AppointFormListCancelRequestCallback implements NetworkCallback {
    public final AppointFormListActivity activity;

    public AppointFormListCancelRequestCallback(AppointFormListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "取消失败");
    }

    @Override
    public void onSuccess(String response) {
        ToastUtil.showToast((CharSequence) "取消成功");
        // The page is reset to 1 before loading, the same order the pull-to-refresh listener uses.
        AppointFormListActivity.setPage(activity, 1);
        AppointFormListActivity.callLoadAppointList(activity);
        AppointFormListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
