/*
 * Loads the referral order detail for the pay screen. On success it stores the detail and derives
 * the pay amount, total text and service type from it, then renders it. On failure it shows either
 * a dialog or a toast, depending on the error code.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import app.net.NetworkCallback;

public class ReferralOrderPayCallback  implements NetworkCallback {
    public final AppointReferralFormPayActivity activity;
    public ReferralOrderPayCallback(AppointReferralFormPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is read as an error JSON body; if it does not parse to a bean,
        // nothing is shown beyond dismissing the hud.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            if (TextUtils.equals(httpErrorBean.getErrCode(), "200102")) {
                // Error code "200102" shows the order-not-found dialog; its listener finishes this
                // pay screen on the negative action.
                DialogHelp.showMessageDialog("您查询的订单不存在", "", "确定", new DialogConfirmFinishListener(this));
            } else {
                ToastUtil.showToast((CharSequence) "订单数据异常，请稍后重试");
            }
        }

    }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The detail must be set first, because every following step reads it back through
            // getDetail.
            AppointReferralFormPayActivity.setDetail(activity, GsonUtil.fromJson2(data, AppointReferralFormDetailResponseBean.class));
            AppointReferralFormPayActivity.setPayAmount(activity, AppointReferralFormPayActivity.getDetail(activity).getPaidAmount());
            // The total shows the paid amount after a ￥ sign; for example, an amount of 50 gives
            // "￥50".
            AppointReferralFormPayActivity.getTotalMoneyText(activity).setText("￥" + AppointReferralFormPayActivity.getPayAmount(activity));
            // "05" maps to service type 5, "06" to 6, and both "07" and "08" to 7; other types
            // leave the service type as it was.
            switch (AppointReferralFormPayActivity.getDetail(activity).getOrderType()) {
                case "05":
                    AppointReferralFormPayActivity.setServiceType(activity, 5);
                    break;
                case "06":
                    AppointReferralFormPayActivity.setServiceType(activity, 6);
                    break;
                case "07":
                case "08":
                    AppointReferralFormPayActivity.setServiceType(activity, 7);
                    break;
                default:
                    break;
            }

            AppointReferralFormPayActivity.renderDetail(activity, AppointReferralFormPayActivity.getDetail(activity));
        } catch (Exception e) {
            // Any exception in these steps is only printed, which can leave the screen partly
            // filled, for example with the amount set but nothing rendered.
            e.printStackTrace();
        }

    }
}
