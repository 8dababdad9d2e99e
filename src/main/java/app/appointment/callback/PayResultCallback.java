/*
 * Handles the pay-status reply for AppointmentPayActivity. The status code first picks a toast or
 * a loading dialog. Every status except "91" then dismisses the loading dialog, and the activity's
 * pay type decides whether the parsed PayStatusBean is posted on the default EventBus and the
 * activity finished. Errors only show a failure toast and leave the screen open.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayResultCallback implements NetworkCallback {
    private final AppointmentPayActivity activity;

    public PayResultCallback(AppointmentPayActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
        UiUtils.showToast("支付失败，更改支方式或稍后重试");
    }

    @Override
    public void onSuccess(String jsonString) {
        PayStatusBean paySuccess = GsonUtil.fromJson2(jsonString, PayStatusBean.class);
        // "00" shows nothing, "91" a failure toast, "10" a processing loading dialog, and "30" a
        // success toast. Other codes go straight to the check below.
        switch (paySuccess.getPayStatus()){
            case "00":
                break;
            case "91":
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
                break;
            case "10":
                LoadingUtils.showLoadingDialog(activity, "支付完成，正在处理~");
                break;
            case "30":
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_success, "支付成功~");
                break;
        }
        if (TextUtils.equals(paySuccess.getPayStatus(), "91")) {
            ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
        } else {
            LoadingUtils.dismissLoadingDialog();
            // Pay types 1, 2 and 4 post the bean to subscribers and then finish. Type 5 finishes
            // without posting. Any other type leaves the activity open.
            switch (AppointmentPayActivity.getPayType(activity)) {
                case 1:
                case 2:
                    EventBus.getDefault().post(paySuccess);
                    activity.finish();
                    break;
                case 4:
                    EventBus.getDefault().post(paySuccess);
                    activity.finish();
                    break;
                case 5:
                    activity.finish();
            }
        }
    }
}
