/*
 * Handles the reply to the order-detail request. On success it stores the raw JSON, parses it and
 * copies the expert's details into the presenter. It then either starts the call with a wait timer
 * or, when the order status is outside the allowed range, stops the ring, shows an error toast and
 * ends the call. A network error only clears the presenter's handler. Any exception while handling
 * a reply clears the handler, stops the ring and ends the call.
 */
package app.video.callbacks2;

import app.chat.media.CallWaitCountDownTimer;
import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;
import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

    public class OrderDetailCallback implements NetworkCallback {
        public final SendVideoPresenter presenter;

        public OrderDetailCallback(SendVideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Exception e) {
            // Nothing else runs here: no toast, no ring stop and no end-of-call callback.
            SendVideoPresenter.clearHandlerOf(presenter);
        }

        @Override
        public void onSuccess(String s) {
            try {
                Logger.logDebug("video_log_tag", "video-consultation/order-detail-订单详情接口-返回数据 Json = ".concat(s));
                // The raw reply is saved under this key before parsing, so it is kept even if
                // parsing fails.
                SharePreferencesFactory.getTempVarPrefs().put("video_appointment_temp_patient_name_str", s);
                AppointmentDetailBean appointmentDetailBean = GsonUtil.fromJson2(s, AppointmentDetailBean.class);
                // bizType is set on the shared helper before the expert check, so it is updated
                // even when the order has no expert.
                VideoServiceConnectHelper.bizType = appointmentDetailBean.getBizType();
                AppointmentDetailBean.Expert expert = appointmentDetailBean.getExpert();
                // With no expert, the presenter keeps whatever values these fields held before.
                if (expert != null) {
                    presenter.doctorUid = expert.getUid();
                    presenter.title = expert.getImage();
                    presenter.hospital = expert.getHospitalName();
                    presenter.channelName = expert.getHospitalLevelName();
                    presenter.sessionId = expert.getName();
                    presenter.level = expert.getTitleName();
                    presenter.dept = expert.getDeptName();
                }
                // The status is tested by its first character below: "305" passes and "205" is
                // rejected. A null status throws at that test and goes to the catch block.
                String status = appointmentDetailBean.getStatus();
                // only orders with a status of 3xx or 4xx may start a video call
                if (!status.startsWith("3") && !status.startsWith("4")) {
                    VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
                    ToastUtil.showToast((CharSequence) "订单状态异常，无法发起视频呼叫");
                    Logger.logInfo("video_log_tag", status.toString());

                    // The wait timer is destroyed only if it is not idle and an instance exists.
                    if (!CallWaitCountDownTimer.isIdle) {
                        if (CallWaitCountDownTimer.getInstance() != null) {
                            CallWaitCountDownTimer.getInstance().destroy();
                        }
                    }
                    // The timeout goes to the shared presenter instance from getInstance, and the
                    // end callback goes to this callback's presenter.
                    SendVideoPresenter.getInstance().waitRemoteJoinVideoTimeout();
                    presenter.videoEndListener.onVideoEnd();
                } else {
                    SendVideoPresenter.clickToVideoServiceOf(presenter, presenter.videoView);
                    // The timer is stored on the presenter and started only after the video
                    // service connection step above.
                    presenter.connection = CallWaitCountDownTimer.getOrCreate(90000L);
                    presenter.connection.start();
                    SocketLogger.logVideoInfo("video_log_tag", "开启倒计时 success");
                }
            } catch (Exception e) {
                // Any failure, parsing included, is printed and ends the call; fields already set
                // above stay set.
                e.printStackTrace();
                SendVideoPresenter.clearHandlerOf(presenter);
                VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
                presenter.videoEndListener.onVideoEnd();
            }
        }
    }
