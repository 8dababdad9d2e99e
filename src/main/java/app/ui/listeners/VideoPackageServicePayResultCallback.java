/*
 * Handles the pay-status query result for a video package order. A network error shows a failure
 * toast. On success the JSON is parsed into PayStatusBean, the status code chooses a loading
 * dialog or a toast, and then, for any status other than 91, the loading dialog is dismissed and
 * the activity's video sub-type decides whether to post the status on the default EventBus and
 * open the appointment detail before finishing, or only to finish.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class VideoPackageServicePayResultCallback implements NetworkCallback {

    public final VideoPackageServicePayActivity activity;

    public VideoPackageServicePayResultCallback(VideoPackageServicePayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        UiUtils.showToast((CharSequence) "支付失败，更改支方式或稍后重试");
    }

    @Override
    public void onSuccess(String result) {

        PayStatusBean staBean = GsonUtil.fromJson2(result, PayStatusBean.class);// 支付状态
        // Codes other than 00, 10, 91 and 30 match no case and show nothing at this step.
        switch (staBean.getPayStatus()) {
            case "00":
                break;
            case "10":
                LoadingUtils.showLoadingDialog(activity, "支付完成，正在处理~");
                break;
            case "91":
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
                break;
            case "30":
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_success, "支付成功~");
                break;
        }

        // Status 91 leaves the screen open; every other code goes on to the dialog dismissal and
        // the sub-type routing below.
        if (TextUtils.equals(staBean.getPayStatus(), "91")) {
            ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
        } else {
            LoadingUtils.dismissLoadingDialog();
            // Sub-types 1 and 4 post the bean and open the appointment detail with the order
            // number; 5 only finishes; any other sub-type keeps the screen open.
            switch (VideoPackageServicePayActivity.getVideoSubType(activity)) {
                case 1:
                case 4:
                    EventBus.getDefault().post(staBean);
                    AppointmentDetailActivity.launchWithPayStatus(activity, VideoPackageServicePayActivity.getOrderNo(activity), staBean);
                    activity.finish();
                    break;
                case 5:
                    activity.finish();
            }
        }
    }
}
