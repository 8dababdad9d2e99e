/*
 * Reacts to a pay status query on the referral form pay screen. The reply's status first picks a
 * toast or a loading dialog, and then the screen moves on. Status "91" returns to the appointment
 * form list. Every other status opens the order detail screen chosen by the order type. Both
 * branches finish the pay activity, while a failed request only shows a toast and stays.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import app.net.NetworkCallback;

public class PayStatusCallback implements NetworkCallback {
    public final AppointReferralFormPayActivity activity;
    public PayStatusCallback(AppointReferralFormPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast((CharSequence) "支付失败，更改支方式或稍后重试");

    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        PayStatusBean payStatusBean = GsonUtil.fromJson2(data, PayStatusBean.class);
        // "00" and unknown codes show nothing in this switch.
        switch (payStatusBean.getPayStatus()) {
            case "00":
                break;
            case "91":// 支付失败
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
                break;
            case "10":// 支付中
                // This dialog is closed again by dismissLoadingDialog in the detail branch below,
                // so it is shown only briefly.
                LoadingUtils.showLoadingDialog(activity, "支付完成，正在处理~");
                break;
            case "30":// 支付完成
                ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_success, "支付成功~");
                break;

            default:
                break;
        }
        // Only status "91" leads back to the list; "10", "30", "00" and any other status go to a
        // detail screen, so an order still being paid also lands on detail.
        if (TextUtils.equals(payStatusBean.getPayStatus(), "91")) {// 支付失败，回到订单列表
            ToastUtils.showHorizontalIconToast(activity, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
            AppointFormListActivity.start(activity);
            activity.finish();
        } else {// 进入详情页面
            LoadingUtils.dismissLoadingDialog();
            // The order type comes from the detail loaded by ReferralOrderPayCallback. For
            // example, "07" or "08" opens the referral detail with history off, while "05" or any
            // other type opens the form detail info screen.
            switch (AppointReferralFormPayActivity.getDetail(activity).getOrderType()) {
                case "07":
                case "08":
                    AppointReferralFormDetailActivity.startWithHistory(activity, AppointReferralFormPayActivity.getServiceType(activity), AppointReferralFormPayActivity.getOrderNo(activity), false);
                    break;
                default:
                    AppointFormDetailInfoActivity.launch(activity, AppointReferralFormPayActivity.getServiceType(activity), AppointReferralFormPayActivity.getOrderNo(activity));
                    break;
            }
            activity.finish();
        }
    }
}
