/*
 * Coordinates opening a video consultation for an order. A click on the bound view, or a direct
 * call, posts a token request for orderNo, and the tokenRequesting and tokenGot flags keep
 * duplicate requests out. VideoTokenCallback and the main-looper PatientVideoTokenHandler reach
 * this object's state through the static accessors at the bottom. schedulePrepare posts
 * MSG_PREPARE_OPEN to that handler after a delay. openVideo waits until the socket's ResendMessage
 * is received before telling the listener the room can be joined. close resets the flags and
 * pending work, and release also leaves EventBus and clears the singleton.
 */
package com.alsanix.skymonkey.patient.manager;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoGetToken;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;

import app.callbacks.BindTokenStatus;
import app.chat.media.PatientVideoTokenHandler;
import app.chat.media.VideoTokenCallback;
import app.socket.message.ResendMessage;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class PatientGetVideoTokenHelper implements BindTokenStatus, View.OnClickListener {

    /**
     * Created on the main looper and set to null by release, so this object must not be used after
     * release.
     */
    public Handler handler;
    /**
     * Created by getInstance and cleared by release, so a later getInstance builds a fresh helper
     * that registers again.
     */
    public static PatientGetVideoTokenHelper instance;
    public String orderNo;
    /**
     * Set when a request starts and cleared by close, setTokenRequesting or assignRequesting;
     * while it is true, requestVideoToken does nothing.
     */
    public boolean tokenRequesting;
    /**
     * Set only through assignTokenGot and cleared by close; while it is true, clicks only show the
     * wait toast.
     */
    public boolean tokenGot;
    /**
     * Changed only by incrementRetryCount and never reset in this class, so it keeps counting
     * across close calls.
     */
    public int prepareRetryCount;
    public View triggerView;

    public VideoOpenListener listener;

    /**
     * The socket message whose receipt openVideo waits for. close removes it from SocketHelper,
     * and openVideo sets it to null once it has been received.
     */
    public ResendMessage socketResponse;

    public static final int MSG_PREPARE_OPEN = 2;

    public AgoraTokenBean tokenBean;

    public String agoraChannel;

    /**
     * Cleared by a click on the bound view; no method in this class sets it.
     */
    public boolean videoPending;


    public PatientGetVideoTokenHelper() {
        handler = new PatientVideoTokenHandler(this, Looper.getMainLooper());
        // The guard avoids a second registration. EventBus accepts the object only because
        // eventGlobalTime carries @Subscribe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public static PatientGetVideoTokenHelper getInstance() {
        if (instance == null) {
            instance = new PatientGetVideoTokenHelper();
        }
        return instance;
    }



    public void release() {
        close();
        // close runs first because it uses handler, which is set to null two lines later.
        EventBus.getDefault().unregister(this);
        handler = null;
        instance = null;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void requestVideoToken() {
        // Allows only one request in flight until the flag is cleared from outside this method.
        if (tokenRequesting) {
            return;
        }

        tokenRequesting = true;

        VideoGetToken getTokenReq = new VideoGetToken();
        getTokenReq.setOrderNo(orderNo);

        // The order number is placed in the path after consultation, and the post carries a null
        // body.
        String formatUrl = String.format("https://api.patient-service.example/order/v1/consultation/%s/video/token", orderNo);
        HttpUtil.getInstance().postJson(this,
                formatUrl,
                null,
                new VideoTokenCallback(this));
    }

    public boolean isTokenRequesting() {
        return tokenRequesting;
    }


    @Subscribe
    public void eventGlobalTime(AgoraTokenBean bean) {

    }

    @Override
    public boolean getBindTokenStatu() {
        // Reports true to HttpUtil for this helper's requests, where the keep-server request
        // passes false.
        return true;
    }

    public PatientGetVideoTokenHelper bindView(View view) {
        triggerView = view;
        view.setOnClickListener(this);
        return this;
    }

    public void setChannel(String channel) {
        agoraChannel = channel;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("video_log_tag", "PatientGetVideoTokenHelper - OnClick()  getTokenSuccess = " + tokenGot);

        // Only a click on the bound view clears videoPending and stops the vibration. Clicks from
        // any other view go straight to the checks below.
        if (triggerView == v) {
            videoPending = false;
            VibratorUtil.cancelVibration();
        }

        //已经调用过了
        if (tokenGot) {
            // Both the got and requesting states show the same toast; a request is made only when
            // neither holds.
            UiUtils.showToast((CharSequence) "请稍等，正在接入...");
            return;
        }
        if (tokenRequesting) {
            UiUtils.showToast((CharSequence) "请稍等，正在接入...");
            return;
        }
        requestVideoToken();
    }


    public void close() {
        SocketLogger.logVideoInfo(this, "close()");
        // Removes a queued prepare message, so openVideo cannot fire after close.
        handler.removeMessages(MSG_PREPARE_OPEN);
        if (socketResponse != null) {
            SocketHelper.getInstance().removeMsg2(socketResponse);
        }

        VibratorUtil.cancelVibration();
        tokenRequesting = false;
        tokenGot = false;

    }

    public void setTokenRequesting(boolean b) {
        this.tokenRequesting = b;
    }

    public void schedulePrepare() {
        Logger.logInfo("video_log_tag", "startPrepareOpenVideo——准备开启视频");
        // The one-second delay also paces the retries, because openVideo calls this again after
        // each socket restart.
        handler.sendEmptyMessageDelayed(MSG_PREPARE_OPEN, 1_000);
    }

    private void openVideo() {
        SocketLogger.logVideoInfo(this, "准备打开视频");
        Logger.logInfo("video_log_tag", "openVideo——准备开启视频");

        // socketResponse must be set through assignSocketResponse before the prepare message
        // fires, since it is read here without a null check.
        if (!socketResponse.isReceived()) {
            // Example: with a send count of 2 the socket restarts and the prepare is rescheduled;
            // at 4 the listener gets onConnectFailed and the retries stop.
            if (socketResponse.getSendCount() > 3) {
                if (listener != null) {
                    listener.onConnectFailed(socketResponse);
                }
                return;
            }
            SocketHelper.getInstance().restartSocket("未收到connect 重启socket");
            schedulePrepare();
            return;
        }

        SocketLogger.logVideoInfo(this, "已经收到服务器返回" + socketResponse.getSummary() + "，正在加入视频房间");
        Logger.logInfo("video_log_tag", "已经收到服务器返回" + socketResponse.getSummary() + "，正在加入视频房间");

        // Cleared so that a later close does not remove a message that has already been handled.
        socketResponse = null;

        if (listener != null) {
            listener.onJoinReady(tokenBean);
        }
    }

    public void setListener(VideoOpenListener listener) {
        this.listener = listener;
    }

    // For the callback and handler classes
    public static void callOpenVideo(PatientGetVideoTokenHelper h) { h.openVideo(); }
    public static void assignRequesting(PatientGetVideoTokenHelper h, boolean requesting) { h.tokenRequesting = requesting; }
    public static void assignTokenGot(PatientGetVideoTokenHelper h, boolean got) { h.tokenGot = got; }
    public static void assignTokenBean(PatientGetVideoTokenHelper h, AgoraTokenBean bean) { h.tokenBean = bean; }
    public static AgoraTokenBean readTokenBean(PatientGetVideoTokenHelper h) { return h.tokenBean; }
    public static String readOrderNo(PatientGetVideoTokenHelper h) { return h.orderNo; }
    public static String readChannel(PatientGetVideoTokenHelper h) { return h.agoraChannel; }
    public static void assignSocketResponse(PatientGetVideoTokenHelper h, ResendMessage response) { h.socketResponse = response; }
    public static ResendMessage readSocketResponse(PatientGetVideoTokenHelper h) { return h.socketResponse; }
    public static VideoOpenListener readListener(PatientGetVideoTokenHelper h) { return h.listener; }
    public static void incrementRetryCount(PatientGetVideoTokenHelper h) { h.prepareRetryCount++; }
    public static int readRetryCount(PatientGetVideoTokenHelper h) { return h.prepareRetryCount; }

    /**
     * Events for the video screen; in this class only openVideo calls the listener, with
     * onJoinReady or onConnectFailed.
     */
    public interface VideoOpenListener {
        void onJoinReady(AgoraTokenBean bean);

        void onTokenFetched(AgoraTokenBean bean);

        void onConnectFailed(ResendMessage response);

        void onPrepareTimeout();
    }
}
