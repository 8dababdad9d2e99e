/*
 * Handles the reply to a cancel-appointment request from the appointment detail screen. On failure
 * it hides loading, reloads the order detail and may show a toast, depending on the error code. On
 * success it drops the pending countdown message and notifies the expert over the socket. It then
 * tears down a running call-wait timer, opens the consult order detail and closes this screen.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import app.chat.media.CallWaitCountDownTimer;
import app.net.NetworkCallback;
import app.socket.message.ErrorMessage;

/**
 * 取消预约的回调
 */
public class CancelAppointmentCallback implements NetworkCallback {
    public final AppointmentDetailActivity activity;
    public CancelAppointmentCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
        // The detail is reloaded before the error is parsed, so the screen refreshes even when the
        // message is not valid error JSON.
        activity.fetchOrderDetail();
        try {
            HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
            String errCode = bean.getErrCode();
            // Only "200130" produces a toast; every other code, listed or not, passes silently.
            switch (errCode) {
                case "200199":
                case "200107":
                case "200102":
                    break;
                case "200130":
                    ToastUtil.showToast((CharSequence) "医生快服务到你啦，暂时不能取消预约");
                    break;
                default:
                    break;
            }
        } catch (Exception e1) {
            // Any failure while reading the error ends here with only a stack trace, including a
            // null bean or a null code in the switch.
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String data) {
        activity.hideLoading();
        // Removes any pending message 100 from the countdown handler so that it does not run after
        // the cancellation.
        activity.countDownHandler.removeMessages(100);
        // The expert uid and the order number are parsed to numbers here; a non-numeric value
        // throws NumberFormatException before the screen is closed.
        SocketHelper.getInstance().sendMsg(new ErrorMessage(
                "患者主动取消"
                , Integer.parseInt(activity.expert.getUid())
                , Long.parseLong(activity.orderNo)
                , 8));
        if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null) {
            CallWaitCountDownTimer.getInstance().destroy();
        }
        ConsultOrderListDetailActivity.launch(activity, activity.orderNo);
        activity.finish();
    }
}
