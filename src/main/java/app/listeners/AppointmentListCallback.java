/*
 * Handles the response of the appointment list request for an AppointmentFragment. On success it
 * dismisses the loading HUD and records the response time under the fragment's request type in
 * BadgeViewControl. It then clears the loading flag, parses the result into the fragment's bean
 * and data list, and passes the first order number to the fragment's callback when one is set.
 * Finally it rebuilds the list and shows content. On error it clears the loading flag, dismisses
 * the HUD and, when no rows are shown yet, installs a retry handler on the status view.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class AppointmentListCallback extends OnStringCallBackSupportTime {
    public final AppointmentFragment fragment;

    public AppointmentListCallback(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(String result, long time) {
        LoadingUtils.dismissLoadingHud();
        BadgeViewControl.getInstance().saveBadgeData(AppointmentFragment.getRequestType(fragment), time);
        fragment.loading = false;
        // A null result skips parsing, yet the list is still set up and content shown with
        // whatever data the fragment held before.
        if (result != null) {
            AppointmentFragment.setBean(fragment, GsonUtil.fromJson2(result, AppointmentBean.class));
            // The result is parsed a second time here to take its data list.
            AppointmentFragment.setDataList(fragment, GsonUtil.fromJson2(result, AppointmentBean.class).getData());
            if (AppointmentFragment.getDataList(fragment) != null && AppointmentFragment.getDataList(fragment).size() > 0) {
                if (AppointmentFragment.getCallback(fragment) != null) {
                    AppointmentFragment.getCallback(fragment).onToken(AppointmentFragment.getDataList(fragment).get(0).getOrderNo());
                }
            }
        }
        AppointmentFragment.callSetupList(fragment);
        AppointmentFragment.getViewHelper(fragment).showContent();
    }

    @Override
    public void onError(Exception e, long time) {
        fragment.loading = false;
        LoadingUtils.dismissLoadingHud();
        // Retry is offered only when nothing is displayed: there is no adapter yet, or the adapter
        // has zero rows.
        if (AppointmentFragment.getAdapter(fragment) == null || AppointmentFragment.getAdapter(fragment).getData().size() == 0) {
            AppointmentFragment.getViewHelper(fragment).setStatusViewListener(new NetworkRetryViewCallback(this));
        }
        // Each known message text maps to a code from 0 to 3. Any other message keeps -1 and is
        // parsed as a server error body.
        int error_code = -1;
        String error_msg = e.getMessage();
        switch (error_msg) {
            case "网络不太顺畅哦~":
                error_code = 0;
                break;
            case "网络连接超时~":
                error_code = 1;
                break;
            case "没有token":
                error_code = 2;
                break;
            case "服务器返回json解析错误":
                error_code = 3;
                break;
        }
        switch (error_code) {
            case 0:// 网络错误
            case 1:
                break;
            case 2:// token异常
                break;
            case 3:// json解析错误
                break;
            default:
                HttpErrorBean errorBean = GsonUtil.fromJson2(error_msg, HttpErrorBean.class);
                break;
        }

    }
}
