/*
 * Handles the response to a pay-status query for an AlipayActivity, and acts only when the
 * activity's pay type is 2. The response is parsed into PayStatusBean, whose status first chooses
 * a toast or loading dialog. The status, together with the activity's source page, then decides
 * where to navigate. A failed request finishes the activity and shows a failure toast.
 */
package app.pay.ui;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.ui.view.AlipayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

public class PayStatusCallback2 implements NetworkCallback {
    public final AlipayActivity activity;

    public PayStatusCallback2(AlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            PayStatusBean bean = GsonUtil.fromJson2(result, PayStatusBean.class);
            // This check runs right after parsing, so for any other pay type the response is
            // dropped with no toast or navigation.
            if (AlipayActivity.getPayType(activity) != 2) {
                return;
            }
            // 00 and 91 share the failure toast, 10 shows a loading dialog, and 30 the success
            // toast; any other value shows nothing but still reaches the routing below. A null
            // bean or null status throws here, and the catch only prints it, leaving the screen as
            // it is.
            switch (bean.getPayStatus()) {
                case "00":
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
            // Status 91 routes without passing the bean to EventBus. Every other status dismisses
            // loading and hands the bean to EventBus.getDefault().post first.
            if (TextUtils.equals(bean.getPayStatus(), "91")) {
                if (AlipayActivity.getPayType(activity) == 2) {
                    // Source pages 1 and 4 open AppointmentDetailActivity with the detail order
                    // number and the bean, then trim two activities; page 5 only trims; any other
                    // page finishes this activity.
                    switch (AlipayActivity.getSourcePage(activity)) {
                        case 1:
                            AppointmentDetailActivity.launchWithPayStatus(activity, AlipayActivity.getDetailOrderNo(activity), bean);
                            MyApp.stackInstance().finishActivitiesFromTop(2, true);
                            break;
                        case 4:
                            AppointmentDetailActivity.launchWithPayStatus(activity, AlipayActivity.getDetailOrderNo(activity), bean);
                            MyApp.stackInstance().finishActivitiesFromTop(2, true);
                            break;
                        case 5:
                            MyApp.stackInstance().finishActivitiesFromTop(2, true);
                            break;
                        default:
                            activity.finish();
                            break;
                    }
                }
            } else {
                // Trace: status 10 shows the loading dialog in the switch above and reaches this
                // line in the same call, so the dialog is dismissed before routing. Status 00 also
                // lands here and routes like 30.
                LoadingUtils.dismissLoadingDialog();
                // There is no default case, so for source pages other than 1, 4 and 5 the activity
                // stays open, unlike in the 91 branch, which finishes it.
                switch (AlipayActivity.getSourcePage(activity)) {
                    case 1:
                        EventBus.getDefault().post(bean);
                        AppointmentDetailActivity.launchWithPayStatus(activity, AlipayActivity.getDetailOrderNo(activity), bean);
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                    case 4:
                        EventBus.getDefault().post(bean);
                        AppointmentDetailActivity.launchWithPayStatus(activity, AlipayActivity.getDetailOrderNo(activity), bean);
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                    case 5:
                        MyApp.stackInstance().finishActivitiesFromTop(2, true);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Any request failure finishes the activity first, then toasts that payment failed and
        // suggests changing the method or retrying later.
        activity.finish();
        UiUtils.showToast("支付失败，更改支方式或稍后重试");
    }
}
