/*
 * Drives an outgoing video call for one order through one shared presenter. startVideoCall stores
 * the context, order number and view, starts the call-out ring and posts an order-detail request
 * whose callbacks receive this presenter. A click routed through clickToVideoServiceOf then builds
 * a fresh token helper with this object as its listener, so token, prepare-timeout, join and
 * connect-failure events come back here. onJoinReady passes the token bean to
 * VideoServiceConnectHelper. The failure paths shown here all end in handleConnectError, which
 * stops the ring, drops the handler and token helper, and restarts socket monitoring.
 */
package com.alsanix.skymonkey.patient.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.reqbean.AppointmentDetailReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.PatientGetVideoTokenHelper;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.socket.message.ErrorMessage;
import app.socket.message.ResendMessage;
import app.socket.message.StatusMessage;
import app.video.callbacks2.BindTokenStatusCallback;
import app.video.callbacks2.OrderDetailCallback;
import app.video.callbacks2.SendVideoPresenterRunnable;
import app.chat.media.CallWaitCountDownTimer;

import org.greenrobot.eventbus.Subscribe;

public class SendVideoPresenter implements PatientGetVideoTokenHelper.VideoOpenListener{
    public static final String TAG = "SendOrReciveVideoPresenter";
    /**
     * Shared presenter, created lazily by getInstance and then reused for every call.
     */
    public static SendVideoPresenter instance;
    public CallWaitCountDownTimer connection;
    public PatientGetVideoTokenHelper tokenHelper;
    public View videoView;
    public Context context;
    public String orderNo;
    public String dept;
    public String title;
    public String hospital;
    public String channelName;
    /**
     * Used as the token channel and parsed with Integer.parseInt in socket messages, so it must
     * hold numeric text before any of those messages are built.
     */
    public String doctorUid;
    public String level;
    public String sessionId;
    /**
     * Created in startVideoCall and, on failure, in handleConnectError; clearHandler sets it back
     * to null so the next user builds a new one.
     */
    public Handler handler;
    public VideoEndListener videoEndListener;

    /**
     * EventBus subscriber; the two checks are independent, so one event can both release the token
     * helper and run the error path.
     */
    @Subscribe
    public void eventVideoConnectPrepareWork(VideoServiceConnectHelper helper){
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper--eventVideoConnectPrepareWork");

        // Once the call has connected the token helper is no longer needed, so it is released and
        // forgotten here.
        if (helper.isVideoCallSuccess()) {
            if (tokenHelper != null) {
                tokenHelper.release();
                tokenHelper = null;
            }
        }

        if (helper.isLeaveRequested()) {
            handleConnectError();
        }
        Logger.logInfo("video_log_tag", "SendOrReciverVideoPresenter--eventVideoConnectPrepareWork()");
    }

    /**
     * Sends an error message over the socket before cleanup; orderNo is parsed as a long and
     * doctorUid as an int, so both must be numeric here.
     */
    @Override
    public void onPrepareTimeout() {
        SocketHelper.getInstance().sendMsg(new ErrorMessage("\u83b7\u53d6Token\u8d85\u8fc73\u6b21\u5931\u8d25", Integer.parseInt(doctorUid), Long.parseLong(orderNo), 1));
        Logger.logInfo("video_log_tag", "onGetTokenError()\u2014\u2014\u83b7\u53d6\u89c6\u9891Token\u5931\u8d25\u8d85\u8fc73\u6b21");
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper--onGetTokenError()");
        // 获取Token 失败
        handleConnectError();
    }

    public interface VideoEndListener {
        void onVideoEnd();
    }

    public void setVideoEndListener(VideoEndListener videoEndListener) {
        this.videoEndListener = videoEndListener;
    }

    /**
     * Checks for an instance once before and once inside the lock, so later calls return without
     * locking.
     */
    public static SendVideoPresenter getInstance() {
        if (instance == null) {
            synchronized (SocketHelper.class) {
                if (instance == null) {
                    instance = new SendVideoPresenter();
                }
            }
        }
        return instance;
    }


    public void startVideoCall(Context context, String orderNo, View videoView) {
        this.context = context;
        this.orderNo = orderNo;
        this.videoView = videoView;

        // An existing handler is kept; new Handler() binds to the calling thread's looper, so this
        // must run on a thread that has one.
        if (handler == null) {
            handler = new Handler();
        }

        // A running wait countdown (isIdle false) is destroyed before the new ring starts.
        if (!CallWaitCountDownTimer.isIdle && null != CallWaitCountDownTimer.getInstance()) {
            CallWaitCountDownTimer.getInstance().destroy();
        }

        // true selects the call-out ring, which plays the tone without vibration.
        VideoCallRingEnumPresenter.INSTANCE.playRinging(true);
        requestOrderDetail();
    }


    /**
     * Acts only when both the order number and doctor uid are set; otherwise it just logs the two
     * values.
     */
    public void waitRemoteJoinVideoTimeout() {
        if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(doctorUid)) {
            // Setting expertOffline before handleConnectError makes that method skip the toast and
            // the delayed runnable and only clear the handler.
            VideoServiceConnectHelper.expertOffline = true;
            Logger.logInfo("video_log_tag", "waitRemoteJoinVideoTimerEnd(),\u7b49\u5f85\u52a0\u5165\u89c6\u9891\u8d85\u65f6\uff0c\u5012\u8ba1\u65f6\u7ed3\u675f");
            handleConnectError();
            SocketLogger.logVideoInfo("video_log_tag", "\u89c6\u9891\u63a5\u5165\u8d85\u65f6\uff0c\u5012\u8ba1\u65f6\u7ed3\u675f");
            // The status message is sent only while VideoServiceConnectHelper is not marked
            // destroyed.
            if (!VideoServiceConnectHelper.isDestroyed) {
                StatusMessage statusMessage = new StatusMessage("90s\u8d85\u65f6", Integer.parseInt(doctorUid), Long.parseLong(orderNo), 4);
                SocketHelper.getInstance().sendMsg(statusMessage);
                handleConnectError();
            }
        } else {
            Logger.logInfo("video_log_tag", "waitRemoteJoinVideoTimerEnd() mOrderNo = " + orderNo + " expertUid = " + doctorUid);
        }
    }


    // 视频连接异常退出
    public void handleConnectError() {
        // Any exception in the cleanup is printed and not passed to the caller.
        try {
            LoadingUtils.dismissLoadingHud();
            VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
            clearHandler();
            Logger.logInfo("video_log_tag", "SendVideoPresenter--videoConnectError()");
            SocketHelper.getInstance().startMonitor();
            LoadingUtils.dismissLoadingHud();
            SocketLogger.logVideoInfo(this, "\u89c6\u9891\u8fde\u63a5\u5931\u8d25");
            VideoServiceConnectHelper.getInstance();
            if (tokenHelper != null) {
                tokenHelper.release();
                tokenHelper = null;
            }
            // Expert offline: only the handler is cleared. Otherwise a toast is shown and
            // SendVideoPresenterRunnable, holding this presenter, runs 50 ms later on the main
            // looper.
            if (VideoServiceConnectHelper.expertOffline) {
                clearHandler();
            } else {
                UiUtils.showToast("\u89c6\u9891\u8fde\u63a5\u5931\u8d25");
                // clearHandler() above has dropped the handler
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(new SendVideoPresenterRunnable(this), 50L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public static wrappers that let code outside this class reach the private clearHandler,
     * requestOrderDetail and clickToVideoService.
     */
    public static void clearHandlerOf(SendVideoPresenter presenter) {
        presenter.clearHandler();
    }

    public static void requestOrderDetailOf(SendVideoPresenter presenter) {
        presenter.requestOrderDetail();
    }

    public static void clickToVideoServiceOf(SendVideoPresenter presenter, View view) {
        presenter.clickToVideoService(view);
    }

    private void clearHandler() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including a
            // runnable queued by handleConnectError.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Posts the stored order number as JSON; both callback objects get this presenter so they can
     * act on it when the response arrives.
     */
    private void requestOrderDetail() {
        AppointmentDetailReq orderDetailReq = new AppointmentDetailReq();
        orderDetailReq.setOrderNo(orderNo);
        HttpUtil.getInstance().postJson(
                new BindTokenStatusCallback(this),
                "https://api.clinic.example/srv/v2/video-consultation/order-detail",
                orderDetailReq,
                new OrderDetailCallback(this)
        );
    }

    private void clickToVideoService(final View view) {
        // The loading view stays up until onJoinReady or onConnectFailed dismisses it.
        LoadingUtils.showLoading(context, "\u547c\u53eb\u5bf9\u65b9...");
        // 点击呼叫时再次尝试连接
        if (VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getInstance();
        }

        // Any earlier token helper is released first, so each click configures a new one from
        // PatientGetVideoTokenHelper.getInstance().
        if (tokenHelper != null) {
            tokenHelper.release();
            tokenHelper = null;
        }
        Logger.logInfo("video_log_tag", "SendOrReciveVideoPresenter---click2VideoService()");
        VideoServiceConnectHelper.getInstance();
        SocketHelper.getInstance().startMonitor();
        if (tokenHelper == null) {
            tokenHelper = PatientGetVideoTokenHelper.getInstance();
            // Channel, order, view and listener are all set before onClick, because the token flow
            // reports back through this listener.
            tokenHelper.setChannel(doctorUid);
            tokenHelper.setOrderNo(orderNo);
            tokenHelper.bindView(view);
            tokenHelper.setListener(this);
        }
        tokenHelper.onClick(view);
    }

    @Override
    public void onJoinReady(AgoraTokenBean bean) {
        LoadingUtils.dismissLoadingHud();
        bean.getOrderDoctor().setDept(dept);
        bean.getOrderDoctor().setHospital(hospital);
        bean.getOrderDoctor().setLevel(level);
        VideoServiceConnectHelper.getInstance().tokenBean = bean;
        VideoServiceConnectHelper.getInstance().applyTokenBean(bean);
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper--onVideoPrepareWorkSuccess()");
    }

    @Override
    public void onConnectFailed(ResendMessage msg) {
        LoadingUtils.dismissLoadingHud();

        // The message carries msg's send count through %d, with the same numeric parsing of
        // doctorUid and orderNo as onPrepareTimeout.
        ErrorMessage errorMessage = new ErrorMessage(String.format("connectedMsg \u91cd\u8bd5\u53d1\u9001%d\u6b21\u5931\u8d25", Integer.valueOf(msg.getSendCount())), Integer.parseInt(doctorUid), Long.parseLong(orderNo), 2);
        SocketHelper.getInstance().sendMsg(errorMessage);
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper--onGetTokenError()");
        handleConnectError();
    }

    @Override
    public void onTokenFetched(AgoraTokenBean bean) {
        // Relies on tokenHelper still being set, that is, after clickToVideoService and before any
        // release.
        tokenHelper.schedulePrepare();
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper--onGetTokenSuccess()");
    }

}
