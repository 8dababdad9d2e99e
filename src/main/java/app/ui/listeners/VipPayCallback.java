/*
 * Handles the payment-status response for BuyVipMemberPayActivity, and a network error there only
 * shows a toast. On success the body is parsed into PayStatusBean and a switch gives per-status
 * feedback. Status 91 is then treated as failure. Every other status posts a successful
 * EventOpenVipBean on EventBus, closes the loading dialog and finishes the activity.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventOpenVipBean;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class VipPayCallback implements NetworkCallback {
    private final BuyVipMemberPayActivity activity;

    public VipPayCallback(BuyVipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        UiUtils.showToast("支付失败，更改支方式或稍后重试");
    }

    @Override
    public void onSuccess(String s) {
        PayStatusBean bean = GsonUtil.fromJson2(s, PayStatusBean.class);
        // Example: status 10 shows the loading dialog here, and the else branch below then
        // dismisses it before finishing. A status not listed skips the switch and is handled as a
        // non-failure.
        switch (bean.getPayStatus()) {
            case "91":
                ToastUtils.showVerticalIconToast(activity,R.drawable.icon_toast_pay_failure,"支付失败，请稍候重试");
                break;
            case "00":
                break;
            case "10":
                LoadingUtils.showLoadingDialog(activity,"支付完成，正在处理~");
                break;
            case "30":
                ToastUtils.showVerticalIconToast(activity,R.drawable.icon_toast_pay_success,"支付成功~");
                break;
        }
        if (TextUtils.equals(bean.getPayStatus(), "91")) {
            ToastUtils.showVerticalIconToast(activity,R.drawable.icon_toast_pay_failure,"支付失败，请稍候重试");
        } else {
            EventOpenVipBean vipBean = new EventOpenVipBean();
            vipBean.setSuccess(true);
            EventBus.getDefault().post(vipBean);
            LoadingUtils.dismissLoadingDialog();
            activity.finish();
        }
    }
}
