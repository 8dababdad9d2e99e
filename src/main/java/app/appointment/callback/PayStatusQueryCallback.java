/*
 * Reacts to a payment status query for the appointment pay form. The reply is parsed into a
 * PayStatusBean, and its status code picks the feedback shown. After that, a failed payment stays
 * on the form, while every other status hides the HUD and opens the order detail page for the
 * form's order number.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class PayStatusQueryCallback implements NetworkCallback {

    public final AppointFormPayV231 payForm;

    public PayStatusQueryCallback(AppointFormPayV231 payForm) {
        this.payForm = payForm;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        UiUtils.showToast((CharSequence) "支付失败，更改支方式或稍后重试");
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        PayStatusBean data = GsonUtil.fromJson2(result, PayStatusBean.class);
        // Status 00 shows nothing, 10 a processing loader, 91 a failure toast and 30 a success
        // toast; other codes show nothing here.
        switch (data.getPayStatus()) {
            case "00":
                break;

            case "10":
                //支付完成，正在处理
                LoadingUtils.showLoading(payForm, "支付完成，正在处理~");
                break;

            case "91":
                //支付失败，稍候重试
                ToastUtils.showVerticalIconToast(payForm, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
                break;

            case "30":
                //支付成功
                ToastUtils.showVerticalIconToast(payForm, R.drawable.icon_toast_pay_success, "支付成功~");
                break;
        }

        // Only 91 keeps the user on the pay page; 00, 10, 30 and any unknown code all lead to the
        // detail page.
        if (TextUtils.equals(data.getPayStatus(), "91")) {
            ToastUtils.showVerticalIconToast(payForm, R.drawable.icon_toast_pay_failure, "支付失败，请稍候重试");
        } else {
            LoadingUtils.dismissLoadingHud();
            ConsultOrderListDetailActivity.launch(payForm, AppointFormPayV231.getOrderNo(payForm));
        }
    }
}
