/*
 * Checks order state before payment. The response JSON carries a message and a payValidate code.
 * The code decides whether the payment page opens at once or a dialog is shown first, and those
 * dialog listeners read this object's activity and payParam. Request errors are passed to the
 * activity's exception handler.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/**
 * @ClassName PayStatusCallback2
 * @Description 支付提交前，请求验证订单状态的回调
 */
public class PayStatusCallback2 implements NetworkCallback {
    public final AppointFormDetailInfoActivity activity;
    /**
     * Passed on unchanged to the payment page, either directly or through
     * PayConfirmDialogListener.
     */
    public final String payParam;

    public PayStatusCallback2(AppointFormDetailInfoActivity activity, String payParam) {
        this.activity = activity;
        this.payParam = payParam;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        try {
            JSONObject json = new JSONObject(response);
            // getString throws JSONException when either key is absent. In that case nothing is
            // opened and the exception is only printed.
            String msg = json.getString("message");
            String payValidate = json.getString("payValidate");
            // "1"、"2" 先弹窗提示，其余情况直接进入支付
            switch (payValidate) {
                case "0": {
                    AppointFormPayV231.start(activity, payParam);
                    break;
                }
                // A value of "1" shows the message with a listener whose negative callback then
                // opens the payment page.
                case "1": {
                    DialogHelp.showMessageDialog(msg, "取消", "确定", new PayConfirmDialogListener(this));
                    break;
                }
                // A value of "2" shows the message with a listener whose negative callback opens
                // the doctor detail page instead of payment.
                case "2": {
                    DialogHelp.showMessageDialog(msg, "取消", "确定", new DoctorDetailDialogListener(this));
                    break;
                }
                // Any value other than "1" or "2" goes straight to payment, the same as "0".
                default: {
                    AppointFormPayV231.start(activity, payParam);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointFormDetailInfoActivity.dispatchException(activity, e);
    }
}
