/*
 * Drives one patient-side video consultation as a lazily created, process-wide singleton.
 * applyTokenBean must be called first: it copies the order's tokens and ids out of the
 * AgoraTokenBean, registers the inner VideoHelperHandler for RTC engine events, starts the local
 * preview, and joins both the chat room and the RTC channel. Engine callbacks, EventBus pushes and
 * handler messages then update shared fields such as userViews, runTotalTime, channelJoined and
 * the static flags. They also drive a once-a-second tick that times the call, watches for lost
 * connections and ends the call. destroy tears everything down once, and the static isDestroyed
 * flag makes later callbacks return early.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;
import com.alsanix.skymonkey.patient.agora.openlive.model.ConstantApp;
import com.alsanix.skymonkey.patient.agora.openlive.model.EngineConfig;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.eventbusbean.NetworkQualityChangeBean;
import com.alsanix.skymonkey.patient.bean.push.OnlyHasOrderPushMsg;
import com.alsanix.skymonkey.patient.bean.reqbean.CheckExpertVideoToWebReq;
import com.alsanix.skymonkey.patient.bean.reqbean.GetVideoTotalTimeReq;
import com.alsanix.skymonkey.patient.bean.reqbean.ReGetVideoTokenReq;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoServiceRecordReq;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.manager.VideoWindowHelper;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import app.patient.video.support.agora.live.model.RtcEventCallback;
import app.patient.video.support.agora.live.model.VideoEngineManager;
import app.patient.video.support.agora.live.model.VideoEngineState;
import app.live.callback.ChatRoomJoinCallback;
import app.live.callback.DoctorCallCallback;
import app.live.callback.TokenStatusProvider;
import app.live.callback.FirstFrameCountdownTimer;
import app.live.callback.ImLoginCallback;
import app.live.callback.VideoHelperTokenStatusAlwaysBound;
import app.live.callback.SwitchStatusCallback;
import app.live.callback.VideoAudioRouteTask;
import app.live.callback.VideoCloseTask;
import app.live.callback.VideoDurationCallback;
import app.live.callback.VideoHelperCloseTask;
import app.live.callback.VideoHelperDelegate;
import app.live.callback.VideoHelperTokenStatusAlwaysTrue;
import app.live.callback.VideoPlayTask;
import app.live.callback.VideoPushEndAltTask;
import app.live.callback.VideoPushEndTask;
import app.live.callback.VideoSetProfileTask;
import app.live.callback.VideoSurfaceToActivityTask;
import app.live.callback.VideoNetworkCallback;
import app.live.callback.VideoBindTokenStatus;
import app.live.callback.VideoHelperTokenStatusNoop;
import app.live.callback.VideoHelperTokenStatusAlwaysValid;
import app.live.callback.VideoUserAddTask;
import app.live.callback.VideoUserJoinTask;
import app.live.callback.VideoUserOfflineTask;
import app.socket.message.ErrorMessage;
import app.socket.message.OrderMessage;
import app.socket.message.StatusMessage;
import app.socket.packet.SocketPacket;
import app.chat.media.CallWaitCountDownTimer;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the per-call state as public or statically reachable fields, so callback and task objects
 * built with this helper can read and change it. One instance is kept in the static instance
 * field; getInstance creates it, and setInstance can replace it.
 */
@SuppressLint("DefaultLocale")
public class VideoServiceConnectHelper {

    public static final String TAG = "VideoServiceConnectHelper";

    /**
     * Main handler for the MSG_* ids below. runAllTime re-posts MSG_RUN_TIME and
     * tickRejoinCountdown re-posts MSG_COUNTDOWN through it, and destroy sends MSG_DESTROY through
     * it after a 500 ms delay. Engine callbacks also post their UI tasks here.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new app.live.callback.VideoHelperHandler(this);

    /**
     * Message what values used with handler. MSG_COUNTDOWN is removed before each fresh rejoin
     * countdown, and runAllTime removes it again whenever the expert's view is back, so at most
     * one countdown chain stays pending.
     */
    public static final int MSG_COUNTDOWN = 0x00C9;
    public static final int MSG_RUN_TIME = 0x00CA;
    public static final int MSG_DESTROY = 0x0063;
    public static final int MSG_NETWORK_QUALITY = 0x00CC;

    /**
     * Only FIRST_FRAME_WAIT_SECONDS is read by name in this class, as the cap in
     * waitFirstVideoDecoded. onUserOffline passes the literal 30, which equals
     * REJOIN_WAIT_SECONDS.
     */
    public static final int REJOIN_WAIT_SECONDS = 30; //等待医生重新回来的时长
    public static final int FIRST_FRAME_WAIT_SECONDS = 10; //等待第一帧的限制时间
    public static final int CALL_TIMEOUT_SECONDS = 90;
    public static VideoServiceConnectHelper instance;
    /**
     * Maps RTC uid to its renderer view; key 0 is the local preview. Containment of the expert's
     * uid is the test for "expert present" in runAllTime and tickRejoinCountdown. The views are
     * soft references, so a mapped value may be cleared while its key remains.
     */
    public HashMap<Integer, SoftReference<SurfaceView>> userViews = new HashMap<>();

    /**
     * Seconds left before the call is closed while the expert is away. startRejoinCountdown sets
     * it, and each tickRejoinCountdown call lowers it by one.
     */
    public int rejoinCountdown = -1;
    public int runTotalTime = -1; //视频总耗时 为-1表示尚未开始计时
    /**
     * Increased by one on each requestVideoDeviceCheck call. It can also be read and set through
     * getCallStateOf and setCallState.
     */
    public int callState;
    /**
     * Read in runAllTime together with channelMode 4: while it is true and the expert has no view,
     * webSwitchWaitSeconds counts up once per tick.
     */
    public boolean expertWebPending; //网页端打开后的等待

    public String myUserId = "";
    public String patientUid;

    public SurfaceRootLayout surfaceRoot;
    public final VideoWindowHelper videoWindowHelper;
    public boolean prohibitPay;
    public AgoraTokenBean tokenBean;
    public String channelToken;
    public String recordToken;
    public String channelId;
    public int orderDuration;
    public String expertUid;
    public String partInDoctorUid;
    public String imRoomId;
    public VideoMenuRoot videoMenu;
    /**
     * leaveRequested has only a getter and a static setter here. videoCallSuccess turns true the
     * first time the expert's arrival starts the timer, and it keeps stopWaitOtherJoinTime's
     * one-time steps from running again.
     */
    public boolean leaveRequested, videoCallSuccess;
    public ChatFragment chatFragment;
    public EMMessageListener easeMessageListener;
    public Status status;

    /**
     * Set true by join and rejoin success, and set false by onConnectionLost. checkSelfConnectLost
     * reads it every tick to decide whether to count seconds of lost connection.
     */
    public boolean channelJoined;
    public boolean imRoomJoined;
    public boolean consultationOpened;

    /**
     * Receives the engine events; applyTokenBean adds it to the engine state. It is an inner
     * class, so its callbacks read this helper's fields directly.
     */
    public final VideoHelperHandler eventHandler;
    /**
     * Seconds spent, in channel mode 4, waiting for the expert to switch over while
     * expertWebPending is set. runAllTime resets it to 0 as soon as the expert's view is present.
     */
    public int webSwitchWaitSeconds;

    public LiveRoomActivity liveRoomActivity;

    /**
     * Static flags shared by every instance. expertOffline is set by push events and by an
     * unanswered call, and cleared when any user joins. channelMode 1 or 4 limits the call to
     * orderDuration and selects how an expert's deliberate leave is handled. isDestroyed starts
     * true, is cleared by the constructor and is set again by destroy.
     */
    public static boolean expertOffline = false;
    public static int channelMode;
    public static boolean isDestroyed = true;
    /** The business type of the order in the call, from its order detail. */
    public static int bizType;
    public final VideoEngineManager engineManager;

    /**
     * Seconds counted while channelJoined is false. It is reset to 0 on each tick that finds the
     * channel joined. The close fires on the tick where it reaches exactly 30.
     */
    public int rejoinWaitSeconds;

    /**
     * -1 until the server's duration of the order has been read once (VideoDurationCallback), then 1.
     */
    public int durationState = -1;

    /**
     * Also hands the activity to the window helper, so the floating window and the full-screen
     * activity refer to the same screen. Passing null clears both references.
     */
    public void setLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
        this.liveRoomActivity = liveRoomActivity;
        getVideoWindowHelper().setActivity(liveRoomActivity);
    }

    /**
     * Lazy creation without synchronization, so callers are expected to be on one thread. Once an
     * instance exists it is returned even after destroy, until setInstance replaces it.
     */
    public static VideoServiceConnectHelper getInstance() {
        if (instance == null) {
            instance = new VideoServiceConnectHelper();
        }
        return instance;
    }

    public VideoServiceConnectHelper() {
        // The order of these steps matters. The worker thread must be initialised before
        // getWorkerThread returns the engine manager. The surface root must be inflated before the
        // window helper shows it, and it starts hidden. EventBus registration comes last, so the
        // @Subscribe methods only see a fully built helper.
        isDestroyed = false;
        SocketLogger.logVideoInfo(TAG, "[[[VideoServiceConnectHelper]]]  初始化");
        ((MyApp) MyApp.mContext).initWorkerThread();
        engineManager = ((MyApp) MyApp.mContext).getWorkerThread();
        eventHandler = new VideoHelperHandler();
        SocketHelper.getInstance().startMonitor();
        myUserId = JKUser.getInstance().getUserId();
        initSurfaceRoot();
        videoWindowHelper = new VideoWindowHelper();
        videoWindowHelper.showWindow(surfaceRoot);
        videoWindowHelper.makeInvisible();
        initMenuRoot();
        EventBus.getDefault().register(this);
    }

    public void initSurfaceRoot() {
        surfaceRoot = (SurfaceRootLayout) LayoutInflater.from(MyApp.mContext).inflate(R.layout.video_view_root, null);
    }

    private void initMenuRoot() {
        videoMenu = new VideoMenuRoot(MyApp.mContext, 1, 1);
    }

    public VideoWindowHelper getVideoWindowHelper() {
        return videoWindowHelper;
    }

    public VideoMenuRoot getVideoMenu() {
        return videoMenu;
    }

    /*进入房间后第一步  初始化数据*/
    public void applyTokenBean(AgoraTokenBean tokenBean) {
        // The order of these steps matters. The token bean is stored first, because
        // updateCertainlyVideoData and the getters read it. Any earlier channel is left before the
        // new one is joined. joinEaseRoom and joinChannel run last, because they need imRoomId,
        // channelToken, channelId and patientUid, which are copied out just before. patientUid
        // must be numeric, or joinChannel throws NumberFormatException.
        this.tokenBean = tokenBean;
        getEngineState().addEventHandler(eventHandler);
        doLeaveChannel();
        updateCertainlyVideoData();
        getVideoMenu().setAdded(prohibitPay);
        initAudioProfile();
        startLocalPreview();
        joinEaseRoom(imRoomId);
        joinChannel();
    }

    /**
     * Copies the call's ids and tokens from tokenBean into fields that the rest of the class reads
     * without touching the bean. getOrderDoctor() must be non-null; the part-in doctor is
     * optional, and partInDoctorUid keeps its previous value when that doctor is absent.
     */
    public void updateCertainlyVideoData() {
        prohibitPay = tokenBean.isProhibitPay();
        orderDuration = tokenBean.getOrderDuration();
        channelToken = tokenBean.getChannelToken();
        recordToken = tokenBean.getRecordToken();
        channelId = tokenBean.getChannelId();
        expertUid = tokenBean.getOrderDoctor().getUid();
        patientUid = tokenBean.getVideoPatientUid();
        imRoomId = tokenBean.getImRoomId();
        if (tokenBean.getPartInDoctor() != null) {
            partInDoctorUid = tokenBean.getPartInDoctor().getUid();
        }

        SocketLogger.logVideoInfo(TAG, String.format("下单videoPatientUid=%s  就诊人uid=%s", patientUid, getPatient().getUid()));
        Logger.logInfo("video_log_tag", "updateCertainlyVideoData()" + String.format("下单videoPatientUid=%s  就诊人uid=%s", patientUid, getPatient().getUid()));

        AgoraTokenBean.Patient patient = tokenBean.getPatient();
        AgoraTokenBean.Expert expert = tokenBean.getOrderDoctor();
        AgoraTokenBean.OtherDoctor doctor = tokenBean.getPartInDoctor();

        // Caches the patient, the order doctor and the optional part-in doctor as SimpleUser
        // entries with the codes "00", "10" and "20". Each entry is tagged with the ordering
        // patient's uid from tokenBean, not with that person's own uid.
        JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(patient.getImage(), patient.getUid(), patient.getName(), patient.getSex(), "00", patientUid));
        JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(expert.getImage(), expert.getUid(), expert.getName(), expert.getSex(), "10", patientUid));
        if (doctor != null) {
            JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(doctor.getImage(), doctor.getUid(), doctor.getName(), doctor.getSex(), "20", patientUid));
        }
    }

    /**
     * Leaves the channel named in the engine config and unbinds the view for uid 0. It is called
     * both before joining a new channel and from destroy.
     */
    private void doLeaveChannel() {  //挂视频
        Logger.logInfo("video_log_tag", "doLeaveChannel()");
        getEngineManager().leaveChannel(getEngineConfig().channelName);
        getEngineManager().bindVideoView(false, null, 0);
    }

    private void requestEnterVideo() {
        String url = String.format("https://api.patient-app.example/order/v1/consultation/%s/video/enter", channelId);
        HttpUtil.getInstance().postJson(new TokenStatusProvider(this), url, null, new DoctorCallCallback(this));
    }

    private void loginEase() {
        EaseHelper.getInstance().login(new ImLoginCallback(this));
    }

    /**
     * Fire-and-forget request with rType 1 for this channel; no result callback is given. It is
     * started from onJoinChannelSuccess, and stopRecord sends the matching stop request during
     * destroy.
     */
    private void startRecord() {
        Logger.logInfo("video_log_tag", "startRecord() ——> 调用开始视频录制接口");
        VideoServiceRecordReq recordReq = new VideoServiceRecordReq();
        recordReq.setChannelName(channelId);
        recordReq.setrType(1);
        HttpUtil.getInstance().postJsonSince(new VideoHelperTokenStatusAlwaysBound(this), "https://api.patient-app.example/record/api/v1/record/startRecord", recordReq, null, null);
    }

    private void stopRecord() {
        Logger.logInfo("video_log_tag", "stopRecord() ——> 调用停止视频录制接口");
        VideoServiceRecordReq recordReq = new VideoServiceRecordReq();
        recordReq.setChannelName(channelId);
        recordReq.setrType(1);
        HttpUtil.getInstance().postJsonSince(new VideoHelperTokenStatusNoop(this), "https://api.patient-app.example/record/api/v1/record/stopRecord", recordReq, null, null);
    }

    /**
     * The local view is stored under key 0 of userViews and added to the surface root as uid 0.
     * Video is enabled only after the canvas is set up and the view is bound.
     */
    private void startLocalPreview() {  //本地预览
        SurfaceView surfaceView = RtcEngine.CreateRendererView(MyApp.mContext);
        getRtcEngine().setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        userViews.put(0, new SoftReference<>(surfaceView));
        getEngineManager().bindVideoView(true, surfaceView, 0);
        getRtcEngine().enableVideo();
        surfaceRoot.addUser(0, userViews, true, true, 0);
    }

    /**
     * The ordering patient's uid is used as this client's numeric RTC uid. The engine reports the
     * outcome through onJoinChannelSuccess or onError.
     */
    private void joinChannel() {
        getEngineManager().joinChannel(channelToken, channelId, Integer.parseInt(patientUid));
        SocketLogger.logVideoInfo(TAG, "【加入动作】 mChannelId = " + channelId + " mPatientUid = " + patientUid);
    }

    /**
     * Timing starts only on the expert's arrival and only while runTotalTime is -1. For example, a
     * part-in doctor joining, or the expert rejoining at runTotalTime 300, changes nothing. It is
     * synchronized because joins can arrive from more than one posted task.
     */
    private synchronized void userJoinedStartRunTime(int uid) {
        Logger.logInfo("video_log_tag", "userJoinUpStartAllTime(UID) UID = " + uid + " runTotalTime = " + runTotalTime);
        if (uid == Integer.parseInt(expertUid) && runTotalTime == -1) {
            runTotalTime = 0;
            stopWaitOtherJoinTime();  //进入到这里表示可以开始计时了
            handler.sendEmptyMessage(MSG_RUN_TIME);
        }
    }

    /**
     * Reports the start of timing over the socket each time it is called. The steps after the
     * videoCallSuccess check run only once: unmuting the microphone, switching to full screen and
     * posting this helper on EventBus.
     */
    private void stopWaitOtherJoinTime() {
        Logger.logInfo("video_log_tag", "stopWaitOtherJoinTime()  videoCallSuccess = " + videoCallSuccess);
        SocketPacket orderMessage = new OrderMessage("收到[专家]第一帧，视频计时开始", Integer.parseInt(expertUid), Long.parseLong(channelId));
        orderMessage.setCallback(new VideoHelperDelegate(this));
        SocketHelper.getInstance().sendMsg(orderMessage);
        if (videoCallSuccess) return; // 说明这个下面的东西已经走过了一次 那么这个用户如果又回来了 就跳过
        muteLocalAudio(false);
        surfaceRoot2Activity();
        videoCallSuccess = true;
        EventBus.getDefault().post(this);
    }

    /**
     * One-second tick. It counts one more second and decides whether the rejoin countdown can be
     * cancelled. It checks the connection, refreshes the activity, asks for the server duration
     * when exactly 10 seconds remain, and publishes the time. Then it either ends the call or
     * schedules the next tick.
     */
    private void runAllTime() {
        Logger.logInfo("video_log_tag", "runAllTime()  runTotalTime = " + runTotalTime + " ; mUserList.Size = " + userViews.size());
        runTotalTime++;
        if (userViews.containsKey(Integer.parseInt(expertUid))) {
            handler.removeMessages(MSG_COUNTDOWN);
            webSwitchWaitSeconds = 0;
        } else {
            if (channelMode == 4 && expertWebPending) {
                webSwitchWaitSeconds++;
                SocketLogger.logVideoInfo(TAG, String.format("当前等待专家切换WEB %ds", webSwitchWaitSeconds));
            }
        }
        checkSelfConnectLost();
        if (liveRoomActivity != null) {
            if (liveRoomActivity.paused) {
                liveRoomActivity.restoreMicMute();
            } else {
                liveRoomActivity.updateChatMessageCount();
            }
        }
        // Fires on a single tick only. With orderDuration 600 it runs when runTotalTime is 590, so
        // a longer duration from the server can arrive before the limit is checked.
        if ((orderDuration - runTotalTime) == 10) {
            requestVideoTotalTime();
        }
        postRunTime();
        // The next tick is scheduled only when the limit is not reached. In channel modes other
        // than 1 and 4 the tick keeps running with no limit.
        if (isDurationReached()) {
            onTimeUp();
        } else {
            handler.sendEmptyMessageDelayed(MSG_RUN_TIME, 1000);
        }
    }

    /**
     * Example: in mode 4 with orderDuration 600, this returns false at runTotalTime 599 and true
     * at 600.
     */
    private boolean isDurationReached() {
        return (channelMode == 1 || channelMode == 4) && runTotalTime >= orderDuration;
    }

    /**
     * Sends status code 7 before closing. When the activity is present, the close goes through its
     * close handler instead of calling destroy directly.
     */
    private void onTimeUp() {
        SocketLogger.logVideoInfo(TAG, "  到时间了挂断  totalDuration = " + runTotalTime);
        sendSocketPacket("到时间了挂断", 7);
        if (liveRoomActivity != null) liveRoomActivity.onClickClose(null);
        else destroy();
    }

    /**
     * The early return ends the countdown chain without rescheduling, because runAllTime has
     * already removed MSG_COUNTDOWN once the expert is back. Example: started with 30, the first
     * call lowers the count to 29 at once, and about 29 one-second ticks later it reaches 0. The
     * call is then closed with status code 5.
     */
    public void tickRejoinCountdown() {
        if (userViews.containsKey(Integer.parseInt(expertUid))) {
            SocketLogger.logVideoInfo(TAG, " 停止等待重新加入倒计时");
            return;
        }
        rejoinCountdown--;
        SocketLogger.logVideoInfo(TAG, "[专家离开 倒计时]time = " + rejoinCountdown);
        if (rejoinCountdown <= 0) {
            boolean inWindow = getVideoWindowHelper() != null && getVideoWindowHelper().shown;
            SocketLogger.logVideoInfo(TAG, "[专家离开 倒计时]结束");
            sendSocketPacket("专家非主动离开", 5);
            expertOffline = false;
            SocketLogger.logVideoInfo(TAG, "[视频总时长]totalDuration = " + runTotalTime);
            Logger.logInfo("video_log_tag", "[专家离开 倒计时]结束，[视频总时长]totalDuration = " + runTotalTime);
            if (liveRoomActivity != null) {
                liveRoomActivity.onClickClose(null);
            } else {
                destroy();
            }
        } else {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    /*等待专家重新进入*/
    public void startRejoinCountdown(int seconds) {
        // The countdown length is set by the caller, but the toast always says 30 seconds. The
        // first tick runs synchronously before any delay.
        handler.removeMessages(MSG_COUNTDOWN);//避免重复调用
        rejoinCountdown = seconds;
        SocketLogger.logVideoInfo(TAG, "等待专家重新进入");
        ToastUtil.showToast((CharSequence) "检测到医生异常离开视频通话，30秒内医生未重新加入视频，您将自动离开~");
        Logger.logInfo("video_log_tag", "AgoraSDK onUserOffline() -> startRunTimeWaitRejoin() —— 远端离开视频，等待远端再次加入");
        tickRejoinCountdown();
    }

    /**
     * The request carries the channel and the uid that left. SwitchStatusCallback receives the
     * same uid to handle the server's answer. It is used when the expert leaves deliberately in
     * channel mode 4.
     */
    private void requestVideoDeviceCheck(String uid) {
        callState++;
        CheckExpertVideoToWebReq reportReq = new CheckExpertVideoToWebReq(channelId);
        reportReq.setUid(uid);
        HttpUtil.getInstance().postJson(new VideoHelperTokenStatusAlwaysTrue(this), "https://api.patient-app.example/order/v1/doctor/video-device/client", reportReq, new SwitchStatusCallback(this, uid));
    }

    /*先addList后调用这个方法给surface*/
    private void renderRemoteUi(int uid) {
        // A uid seen for the first time gets a new renderer view, a remote canvas and a place in
        // the surface root. The expert is flagged as such and given role 1; any other user gets
        // role 2. A uid that already has a view only has its state refreshed to 1 with the same
        // role rule.
        Logger.logInfo("video_log_tag", "doRenderRemoteUi(UID) UID = " + uid + "mUserList.size" + userViews.size());
        if (isDestroyed) return;
        //收到远端的第一帧后
        if (!userViews.containsKey(uid)) { //如果这个用户不存在
            SurfaceView surface = RtcEngine.CreateRendererView(MyApp.mContext);
            userViews.put(uid, new SoftReference<>(surface));
            getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            surfaceRoot.addUser(uid, userViews, true, uid == Integer.parseInt(expertUid), uid == Integer.parseInt(expertUid) ? 1 : 2);
            SocketLogger.logVideoInfo(TAG, String.format(" patientCode :%d 收到远端第一帧该用户不存在surfaceViewRoot.addUser()", uid));

        } else {
            RemoteUserInfo remoteUserInfo = new RemoteUserInfo(uid, null, null, 1, 0, uid == Integer.parseInt(expertUid) ? 1 : 2);
            surfaceRoot.updateUserData(remoteUserInfo);
            SocketLogger.logVideoInfo(TAG, String.format(" patientCode :%d 收到远端第一帧该用户已经存在surfaceViewRoot.updateUserData()", uid));
        }
    }

    /**
     * The view is removed from the map at once, so presence checks in runAllTime see the departure
     * on the next tick. The layout change is posted to the handler.
     */
    private void removeRemoteUi(int uid) {
        Logger.logInfo("video_log_tag", "doRemoveRemoteUi(UID) UID = " + uid);
        if (isDestroyed) return;
        userViews.remove(uid);
        handler.post(new VideoUserOfflineTask(eventHandler, uid));
    }

    /**
     * Shows a highlight toast naming the doctor who joined, either the order doctor or the part-in
     * doctor. The patient's own uid is ignored. Any exception, for example when there is no
     * part-in doctor, ends the check silently.
     */
    private void checkExpertJoined(String uid) {
        try {
            if (!TextUtils.equals(uid, patientUid)) {
                if (TextUtils.equals(uid, getOrderDoctor().getUid())) {
                    ToastUtil.showHighlightToast(String.format("咨询医生%s进入视频", getOrderDoctor().getName()), getOrderDoctor().getName());
                    Logger.logWarn(TAG, "咨询医生 showRole");
                } else if (TextUtils.equals(uid, getPartInDoctor().getUid())) {
                    ToastUtil.showHighlightToast(String.format("首诊医生%s进入视频", getPartInDoctor().getName()), getPartInDoctor().getName());
                    Logger.logWarn(TAG, "首诊医生 showRole");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing unless the surface root is in avatar mode, that is, not already full screen.
     * Without an activity, it stops a running call-wait timer and posts the switch 200 ms later.
     * With an activity, it brings that activity back, detaches the root from its window parent,
     * hides the window and leaves avatar mode. An appointment-detail screen on top is finished.
     */
    public void surfaceRoot2Activity() {
        Logger.logInfo("video_log_tag", "surfaceRoot2Activity() 切换为视频全屏 isDestroy =" + isDestroyed);
        if (isDestroyed) return;
        if (!surfaceRoot.avatarMode) {
            SocketLogger.logVideoInfo(TAG, " surfaceRoot2Activity Error 当前界面就是liveroom 无需再次调用");
            return;
        }
        BaseManagerStackActivity currentActivity = MyApp.stackInstance().getCurrentActivity();
        if (liveRoomActivity == null) {
            if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null)
                CallWaitCountDownTimer.getInstance().destroy();
            handler.postDelayed(new VideoSurfaceToActivityTask(this, currentActivity), 200);
        } else {
            liveRoomActivity.startActivity(liveRoomActivity.getIntent());
            removeSurfaceRootFromParent();
            getVideoWindowHelper().hideWindow();
            surfaceRoot.disableAvatarMode();
            if (currentActivity instanceof AppointmentDetailActivity && !currentActivity.isFinishing())
                currentActivity.finish();
        }
    }

    /**
     * Skips when the window is already shown, and aborts when there is no surface root to detach.
     * The play task runs 150 ms after the root is detached.
     */
    public void surfaceRoot2Window() {
        if (isDestroyed) return;
        if (getVideoWindowHelper().shown) {
            SocketLogger.logVideoInfo(TAG, " surfaceRoot2Window Error 当前已经显示window 无需再次调用");
            return;
        }
        if (!removeSurfaceRootFromParent()) return;
        handler.postDelayed(new VideoPlayTask(this), 150);
    }

    /**
     * An Android view can have only one parent, so the root must be detached before it is added to
     * the window or the activity. It returns false only when the root is null; a root with no
     * parent counts as success.
     */
    public boolean removeSurfaceRootFromParent() {
        if (surfaceRoot == null) {
            SocketLogger.logVideoInfo(TAG, "removeSurfaceRootFromParent  surfaceViewRoot is null");
            return false;
        }
        ViewGroup parent = (ViewGroup) surfaceRoot.getParent();
        if (parent != null) {
            parent.removeView(surfaceRoot);
        }
        return true;
    }

    /**
     * The join is asynchronous, so the first call usually returns false. imRoomJoined only turns
     * true later, from eventEaseJoinSuccess.
     */
    public boolean joinImRoomIfNeeded() {
        if (!imRoomJoined) joinEaseRoom(imRoomId);
        return imRoomJoined;
    }

    /**
     * An empty room id is skipped. The chat fragment and its cleared message cache are created
     * only once per helper and set to run in the background. The chat-room join itself is
     * requested on every call, and ChatRoomJoinCallback receives the result.
     */
    private void joinEaseRoom(String roomId) {
        Logger.logInfo("video_log_tag", "joinEaseRoom  RoomID = " + roomId);
        if (TextUtils.isEmpty(roomId)) {
            SocketLogger.logVideoInfo(TAG, "joinEaseRoom  roomId 空");
            return;
        }
        if (chatFragment == null) {
            EaseChatFragment.cachedMessages = new ArrayList<>();
            Intent intent = new Intent();
            intent.putExtra("userId", roomId);
            intent.putExtra("chatType", 2);
            intent.putExtra("extra_is_in_video", true);
            intent.putExtra("hide_pull_refresh", true);
            chatFragment = new ChatFragment();
            chatFragment.setArguments(intent.getExtras());
            chatFragment.setRunInBackground(true);
        }
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback(this));
    }

    public int getUserViewCount() {
        return userViews == null ? 0 : userViews.size();
    }

    /**
     * The engine reports success with a return value of 0. Menu state changes only on success, so
     * a failed call leaves the UI showing the old state.
     */
    private boolean muteLocalVideo(boolean mute) {
        //停止向网络发送指定的本地视频流
        boolean ret = (0 == getRtcEngine().muteLocalVideoStream(mute));
        if (ret && getVideoMenu() != null) {
            getVideoMenu().setMeModel(mute ? 1 : 0);
        }
        SocketLogger.logVideoInfo(TAG, "暂停本地视频流  result = " + ret);
        return ret;
    }

    private boolean muteLocalAudio(boolean mute) {
        //停止向网络发送指定的本地音频流
        boolean ret = (0 == getRtcEngine().muteLocalAudioStream(mute));
        if (ret && getVideoMenu() != null) {
            getVideoMenu().setMicMute(mute);
        }
        SocketLogger.logVideoInfo(TAG, String.format("暂停本地音频流  mute = %b , result = %b", mute, ret));
        return ret;
    }

    /**
     * On success the surface root schedules setup of its remote views; disableLocalVideo instead
     * resets the per-user states. Both return whether the engine reported 0.
     */
    public boolean enableLocalVideo() {
        int code = getRtcEngine().enableVideo();
        if (code == 0) {
            surfaceRoot.scheduleRemoteSetup();
        }
        return code == 0;
    }

    public boolean disableLocalVideo() {
        int code = getRtcEngine().disableVideo();
        if (code == 0) {
            surfaceRoot.resetUserStates();
        }
        return code == 0;
    }

    /**
     * The first value is the whole minutes and the second the leftover seconds. For example, 125
     * gives 2 and 5. The remaining-seconds text is filled only in the last 120 seconds: with
     * orderDuration 600 and runTotalTime 500 it is "100"; otherwise it is empty.
     */
    private void postRunTime() {
        int hour = runTotalTime / 60;
        int minute = runTotalTime % 60;
        int secondsRemaining = orderDuration - runTotalTime;
        if (secondsRemaining <= 120) {
            EventBus.getDefault().post(new VideoRunTimeEntity(hour, minute, runTotalTime, secondsRemaining + ""));
        } else {
            EventBus.getDefault().post(new VideoRunTimeEntity(hour, minute, runTotalTime, ""));
        }
    }

    /**
     * Opens the consultation screen at most once per helper instance, and only for a logged-in
     * user.
     */
    public void openConsultation() {
        if (!JKUser.getInstance().isLoginStatus()) return;
        if (consultationOpened) return;
        consultationOpened = true;
        ConsultationDetailActivity.start(MyApp.stackInstance().getCurrentActivity(), channelId);
    }

    public void setEaseMessageListener(EMMessageListener listener) {
        easeMessageListener = listener;
    }

    /**
     * Both the expert uid and the channel id are parsed without a check, so both must be numeric.
     * sendSocketPacket instead returns without sending when either one is empty.
     */
    public void sendErrorMessage(@NonNull String message, int code) {
        SocketHelper.getInstance().sendMsg(new ErrorMessage(message, Integer.parseInt(getExpertUid()), Long.parseLong(getChannelId()), code));
    }

    public void sendSocketPacket(@NonNull String message, int code) {
        if (TextUtils.isEmpty(getExpertUid()) || TextUtils.isEmpty(getChannelId())) return;
        SocketHelper.getInstance().sendMsg(new StatusMessage(message, Integer.parseInt(getExpertUid()), Long.parseLong(getChannelId()), code));
    }

    public final EngineConfig getEngineConfig() {
        return engineManager.getEngineConfig();
    }

    public RtcEngine getRtcEngine() {
        return engineManager.getRtcEngine();
    }

    private VideoEngineManager getEngineManager() {
        return engineManager;
    }

    public final VideoEngineState getEngineState() {
        return engineManager.getEngineState();
    }

    /**
     * Runs its body once; later calls and repeated close paths only log. The "ended" toast is
     * shown only if timing ever started. EventBus is unregistered, recording stopped and the
     * channel left. The final handler message follows 500 ms later.
     */
    public void destroy() {
        Logger.logInfo("video_log_tag", "destroy()  isDestroy = " + isDestroyed + ",  runTotalTime = " + runTotalTime);
        if (isDestroyed) return;  //只允许destroy一次
        isDestroyed = true;
        JkUsersCacheHelper.getInstance().refreshCurrentUser();
        SocketLogger.logVideoInfo(TAG, "destroy()");
        if (runTotalTime != -1)
            ToastUtil.showToast((CharSequence) "视频已结束~");
        EventBus.getDefault().unregister(this);
        stopRecord();
        doLeaveChannel();
        handler.sendEmptyMessageDelayed(MSG_DESTROY, 500);
    }

    public boolean isLeaveRequested() {
        return leaveRequested;
    }

    public boolean isVideoCallSuccess() {
        return videoCallSuccess;
    }

    public String getExpertUid() {
        return expertUid;
    }

    public String getPartInDoctorUid() {
        return partInDoctorUid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getRecordToken() {
        return recordToken;
    }

    public String getImRoomId() {
        return imRoomId;
    }

    public AgoraTokenBean.OtherDoctor getPartInDoctor() {
        return tokenBean.getPartInDoctor();
    }

    public AgoraTokenBean.Patient getPatient() {
        return tokenBean.getPatient();
    }

    public AgoraTokenBean.Expert getOrderDoctor() {
        return tokenBean.getOrderDoctor();
    }

    public ChatFragment getChatFragment() {
        return chatFragment;
    }

    public SurfaceRootLayout getSurfaceRoot() {
        return surfaceRoot;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public EMMessageListener getEaseMessageListener() {
        return easeMessageListener;
    }

    /**
     * Local audio and video switches; a new instance starts with the speaker on and both mutes
     * off. initAudioProfile creates it on demand and reads speakerOn.
     */
    public static class Status {
        public Status() {
            speakerOn = true;
            micMuted = false;
            videoMuted = false;
        }

        public boolean speakerOn;
        public boolean micMuted;
        public boolean videoMuted;
    }

    /**
     * EventBus payload carrying the chat room id whose join finished; eventEaseJoinSuccess
     * consumes it.
     */
    public static class EaseJoinEvent {
        public String roomId;

        public EaseJoinEvent(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * Asks the server for this order's video duration, using channelId as the order number.
     * VideoDurationCallback handles the answer; setOrderDuration and setDurationState are the
     * static setters available for it.
     */
    public void requestVideoTotalTime() {
        GetVideoTotalTimeReq getVideoTotalTimeReq = new GetVideoTotalTimeReq();
        getVideoTotalTimeReq.setOrderNo(channelId);
        HttpUtil.getInstance().postJson(new VideoHelperTokenStatusAlwaysValid(this), "https://api.patient-app.example/srv/v1/order/video-consultation/duration", getVideoTotalTimeReq, new VideoDurationCallback(this));
    }

    /**
     * Receives the engine's callbacks on whatever thread the engine uses. Most callbacks return at
     * once after destroy, and work that touches the UI is posted to handler. errorRetryCount and
     * retryingToken are exposed through the static helpers below for the token and network
     * callback objects.
     */
    public class VideoHelperHandler implements RtcEventCallback {
        public final VideoServiceConnectHelper helper = VideoServiceConnectHelper.this;
        public int errorRetryCount;
        public boolean retryingToken;

        /**
         * Static helpers that reach into a given handler instance. The increment helper returns
         * the count before it is raised, so the first call returns 0.
         */
        public static boolean setRetryingToken(VideoHelperHandler target, boolean retrying) {
            target.retryingToken = retrying;
            return retrying;
        }

        public static int getAndIncrementErrorRetryCount(VideoHelperHandler target) {
            return target.errorRetryCount++;
        }

        public static int getErrorRetryCount(VideoHelperHandler target) {
            return target.errorRetryCount;
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger.logInfo("video_log_tag", "onJoinChannelSuccess()   channel = " + channel + ", UID = " + uid);
            if (isDestroyed) return;
            // After timing has begun, a new join success is ignored, so recording is not started
            // twice. The join task is posted with this client's own uid.
            if (runTotalTime != -1) return;
            channelJoined = true;
            SocketLogger.logVideoInfo(TAG, "onJoinChannelSuccess   [patientCode]" + uid);
            startRecord();
            handler.post(new VideoUserJoinTask(this, uid));
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger.logInfo("video_log_tag", "onRejoinChannelSuccess()——声网SDK断开连接后重新加入Channel成功  uid = " + uid);
            if (isDestroyed) return;
            channelJoined = true;
            SocketLogger.logVideoInfo(TAG, "重新加入成功  uid" + uid);
        }

        @Override
        public void onWarning(int warn) {
            if (isDestroyed) return;
        }

        /**
         * Only the two codes 109 and 110 start a token refresh; all other errors are ignored.
         * retryingToken allows at most one refresh request in flight, and only code outside this
         * method, such as setRetryingToken, clears it. If channelId is not numeric, the request is
         * sent with channel -1.
         */
        @Override
        public void onError(int errorCode) {
            if (isDestroyed) return;
            if (errorCode == 109 || errorCode == 110) {
                Logger.logInfo("video_log_tag", "[onError]  errCode = " + errorCode + " channelId = " + channelId);
                SocketLogger.logVideoInfo(TAG, "[onError]  errCode = " + errorCode + " channelId = " + channelId);
                if (retryingToken) {
                    SocketLogger.logVideoInfo(TAG, "重新获取视频token中.. return");
                    return;
                }
                retryingToken = true;
                sendErrorMessage("加入房间失败error回调", errorCode);
                ReGetVideoTokenReq getVideoTokenReq = new ReGetVideoTokenReq();
                getVideoTokenReq.setUid(Integer.parseInt(patientUid));
                long channel = -1L;
                try {
                    channel = Long.parseLong(channelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getVideoTokenReq.setChannelName(channel);
                HttpUtil.getInstance().postJson(new VideoBindTokenStatus(this), "https://api.patient-app.example/keygen/api/v1/video/getChannelKey", getVideoTokenReq, new VideoNetworkCallback(this, errorCode));
            }
        }

        @Override
        public void onApiCallExecuted(String apiName, int errorCode) {
            Logger.logInfo("video_log_tag", "onApiCallExecuted() error = " + errorCode);
            if (isDestroyed) return;
        }


        @Override
        public void onAudioRouteChanged(int routing) {
            if (isDestroyed) return;
            if (getVideoMenu() != null) {
                handler.post(new VideoAudioRouteTask(this, routing));
            }
        }

        @Override
        public void onConnectionLost() {
            Logger.logInfo("video_log_tag", "onConnectionLost()——声网SDK检测到当前断开连接");

            if (isDestroyed) return;

            // Acts only when the channel was joined and no lost-connection seconds have been
            // counted yet. It then marks the channel as not joined, so the next
            // checkSelfConnectLost ticks start counting toward the 30-second close.
            if (isChannelJoinedOf(VideoServiceConnectHelper.this) && getRejoinWaitSecondsOf(VideoServiceConnectHelper.this) == 0) { //当前等待重连的倒数时长
                setChannelJoined(VideoServiceConnectHelper.this, false);
                setRejoinWaitSeconds(VideoServiceConnectHelper.this, 0);
            }
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            if (isDestroyed) return;
            int totalDuration = stats.totalDuration;
            SocketLogger.logVideoInfo(TAG, "【离开成功，SDK通话时间】 + " + totalDuration + " uid = " + stats.users);
            Logger.logInfo("video_log_tag", "【离开成功，SDK通话时间】 + " + totalDuration + " uid = " + stats.users);
        }

        @Override
        public void onRtcStats(final IRtcEngineEventHandler.RtcStats stats) {
            if (isDestroyed) return;
        }

        /**
         * Applies only in video channel model 0. Client 1 gets 1 when the menu's own model is 1
         * and tx is 0, 3 or 4. It gets -1 when tx is not 4, 5 or 6, and 2 otherwise; for example,
         * own model 0 with tx 5 gives 2. Client 2 gets 3 for tx 0, 3, 4, 5 or 6. Every other case
         * gives -1, and then no message is sent.
         */
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            if (isDestroyed) return;
            int meModel = 2;
            if (getVideoMenu() != null && getVideoMenu().getChannelModel() == 0) {  //如果是视频
                //0（UNKNOWN）当前值未知； 1 （EXCELLENT）表示当前体验非常好； 2（GOOD）表示当前体验比较好，但会因为网络问题对体验略有影响 3（POOR）表示当前体验一般，因为网络问题对体验有影响 4（BAD）表示当前体验较差，因为网络问题对体验有较大影响 5（VBAD）表示当前体验非常差，因为网络问题对体验有较大影响； 6（DOWN）对方当前的网络已经断开
                if (getVideoMenu().getClient() == 1) {//本人
                    if (getVideoMenu().getMeModel() == 1 && (txQuality == 3 || txQuality == 4 || txQuality == 0)) {
                        meModel = 1;
                    } else if (txQuality != 5 && txQuality != 6 && txQuality != 4) {
                        //不处理其余情况
                        meModel = -1;
                    }
                } else if (getVideoMenu().getClient() == 2 && (txQuality == 3 || txQuality == 4 ||
                        txQuality == 5 || txQuality == 6 || txQuality == 0)) { //专家
                    meModel = 3;
                } else {
                    //不处理其余情况
                    meModel = -1;
                }
            } else {
                //不处理其余情况
                meModel = -1;
            }
            if (meModel != -1) {
                Message message = getHandlerOf(VideoServiceConnectHelper.this).obtainMessage();
                message.what = MSG_NETWORK_QUALITY;
                message.obj = new NetworkQualityChangeBean(meModel);
                getHandlerOf(VideoServiceConnectHelper.this).sendMessage(message);
            }
        }

        /**
         * The ring is cancelled and expertOffline cleared even after destroy, because those two
         * lines run before the isDestroyed check. A real user's join also stops any running
         * call-wait timer before its add task is posted.
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
            expertOffline = false;
            Logger.logInfo("video_log_tag", "onUserJoined() UID = " + uid);
            if (isDestroyed) return;
            // uid为0或-1时视为录制端加入，不做处理
            if (uid == 0 || uid == -1) {
                SocketLogger.logVideoInfo(TAG, "【录制加入Joined】 uid = " + uid);
            } else {
                if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null)
                    CallWaitCountDownTimer.getInstance().destroy();
                SocketLogger.logVideoInfo(TAG, "【其他人加入Joined】 uid = " + uid);
                getHandlerOf(VideoServiceConnectHelper.this).post(new VideoUserAddTask(this, uid));
            }
        }

        /**
         * Removes the user's view first, then sorts the leave by reason. Reason 0 from the expert
         * means a deliberate leave: mode 1 closes the call, and mode 4 asks the server about the
         * expert's device. Reason 1 from the expert starts a 30-second rejoin countdown. Any other
         * case is only logged, with the uid printed unsigned; for example, -1 prints as
         * 4294967295.
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            if (isDestroyed) return;
            removeRemoteUiOf(VideoServiceConnectHelper.this, uid);
            if (reason == 0 && uid == Integer.parseInt(getExpertUidOf(VideoServiceConnectHelper.this))) { //专家主动挂断
                SocketLogger.logVideoInfo(TAG, "onUserOffline 【专家主动离开】  mExpertUid " + getExpertUidOf(VideoServiceConnectHelper.this));
                Logger.logInfo("video_log_tag", "onUserOffline 【专家主动离开】  mExpertUid " + getExpertUidOf(VideoServiceConnectHelper.this));
                expertOffline = false;
                if (channelMode == 1) {
                    handleExpertLeaveOf(VideoServiceConnectHelper.this);
                } else if (channelMode == 4) {
                    requestVideoDeviceCheckOf(VideoServiceConnectHelper.this, uid + "");
                }
            } else if (reason == 1 && uid == Integer.parseInt(getExpertUidOf(VideoServiceConnectHelper.this))) {
                SocketLogger.logVideoInfo(TAG, "onUserOffline 检测到专家uid" + getExpertUidOf(VideoServiceConnectHelper.this) + "可能非主动离开");
                startRejoinCountdown(30);
            } else {
                SocketLogger.logVideoInfo(TAG, "【onUserOffline】" + (uid & 0xffffffffL) + " " + reason);
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            if (isDestroyed) return;
            SocketLogger.logVideoInfo(TAG, "onUserMuteVideo uid = " + uid + " muted = " + muted);
            Logger.logInfo("video_log_tag", "onUserMuteVideo uid = " + uid + " muted = " + muted);
            if (getVideoMenu() != null && getVideoMenu().getChannelModel() == 0) {
                SocketLogger.logVideoInfo(TAG, "onUserMuteVideo  ChannelModel == MODEL_CHANNEL_VIDEO  可以更新UI");
                // Posts the mute state on EventBus instead of touching the layout: state 2 when
                // muted and 1 otherwise. The role is 1 for the expert and 2 for anyone else.
                EventBus.getDefault().post(new RemoteUserInfo(uid, null, null, muted ? 2 : 1, 0, uid == Integer.parseInt(getExpertUidOf(VideoServiceConnectHelper.this)) ? 1 : 2));
            } else {
                SocketLogger.logVideoInfo(TAG, "onUserMuteVideo  ChannelModel != MODEL_CHANNEL_VIDEO  不可以更新UI");
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (isDestroyed) return;
            SocketLogger.logVideoInfo(TAG, "onFirstRemoteVideoDecoded   [patientCode]" + uid);
            Logger.logInfo("video_log_tag", "onFirstRemoteVideoDecoded   [patientCode]" + uid);
            // Decoding of the first remote frame is what starts the per-user setup task on the
            // handler.
            getHandlerOf(VideoServiceConnectHelper.this).post(new VideoSetProfileTask(VideoServiceConnectHelper.this, uid));
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            if (isDestroyed) return;
            Logger.logInfo("video_log_tag", "onFirstLocalVideoFrame() width = " + width + " height = " + height);
            SocketLogger.logVideoInfo(TAG, "onFirstLocalVideoFrame width = " + width + " height = " + height);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            if (isDestroyed) return;
            SocketLogger.logVideoInfo(TAG, "onFirstRemoteVideoFrame uid = " + uid);
            Logger.logInfo("video_log_tag", "onFirstRemoteVideoFrame uid = " + uid);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (isDestroyed) return;
            SocketLogger.logVideoInfo(TAG, "onUserMuteAudio uid = " + uid + " muted = " + muted);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            if (isDestroyed) return;
            SocketLogger.logVideoInfo(TAG, "onUserEnableVideo uid = " + uid + " enabled = " + enabled);
            Logger.logInfo("video_log_tag", "onUserEnableVideo()  uid = " + uid + " enabled = " + enabled);
        }
    }

    @Subscribe
    public void eventEaseJoinSuccess(EaseJoinEvent event) {
        // Marks the chat room as joined only when the event's roomId is the same String object as
        // imRoomId.
        if (isDestroyed) return;
        SocketLogger.logVideoInfo(TAG, "对比和当前创建的roomId 是否一致" + (event.roomId == imRoomId));
        if (event.roomId == imRoomId) imRoomJoined = true;
    }

    @Subscribe
    public void eventPush(OnlyHasOrderPushMsg event) {
        // Only pushes whose order number equals channelId are handled. Types 10011, 20107 and
        // 20108 set expertOffline and post the end task; 20109 clears it and posts the other end
        // task. All other types are ignored.
        if (isDestroyed) return;
        String orderNo = event.getOrderNo();
        Logger.logDebug("video_log_tag", TAG + " - eventPush  Type = " + event.getType());
        if (TextUtils.equals(orderNo, channelId)) {
            switch (event.getType()) {
                case 10011:
                case 20107:
                case 20108:
                    expertOffline = true;
                    handler.post(new VideoPushEndTask(this));
                    break;
                case 20109:
                    expertOffline = false;
                    handler.post(new VideoPushEndAltTask(this));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The call-wait timer posts itself on EventBus. When it reaches zero remaining seconds, the
     * unanswered call is recorded by setting expertOffline.
     */
    @Subscribe
    public void timeoutNotAnswered(CallWaitCountDownTimer event) {
        if (event.getRemainingSeconds() == 0) {
            expertOffline = true;
        }
    }

    /**
     * Called once per runAllTime tick. The status message and close task fire only on the tick
     * where rejoinWaitSeconds equals exactly 30. Any tick that finds the channel rejoined resets
     * the count to 0.
     */
    private void checkSelfConnectLost() {
        Logger.logInfo("video_log_tag", "checkSelfConnectLost()");
        if (channelJoined) {
            rejoinWaitSeconds = 0;
        } else {
            rejoinWaitSeconds++;
            SocketLogger.logVideoInfo(TAG, String.format("ConnectLost 等待rejoin %ds", rejoinWaitSeconds));
            Logger.logInfo("video_log_tag", String.format("ConnectLost 等待rejoin %ds", rejoinWaitSeconds));
        }
        if (!channelJoined && rejoinWaitSeconds == 30) {
            SocketHelper.getInstance().sendMsg(new StatusMessage("ConnectLost超过30s并且未rejoinSuccess", Integer.parseInt(expertUid), Long.parseLong(channelId), 5));
            SocketLogger.logVideoInfo(TAG, "[视频总时长]totalDuration = " + runTotalTime);
            handler.post(new VideoCloseTask(this));
        }
    }

    /**
     * 动态分发流的状态
     */
    public void updateRemoteStreamTypes() {
        // Skips this client's own engine uid. The remote user shown full screen with video on gets
        // stream type 0 (high); every other remote user gets type 1 (low), which lowers bandwidth
        // for small views.
        if (isDestroyed) return;
        for (Map.Entry<Integer, SoftReference<SurfaceView>> entry : userViews.entrySet()) {
            if (entry.getKey() == getEngineConfig().uid) {
                continue; //跳过本人
            }
            if (entry.getKey() == surfaceRoot.getFullUid() && surfaceRoot.isVideoOn(entry.getKey()))
                getRtcEngine().setRemoteVideoStreamType(entry.getKey(), 0);
            else
                getRtcEngine().setRemoteVideoStreamType(entry.getKey(), 1);
        }
    }

    /**
     * Static accessors and setters that take the helper as an argument. They give code outside
     * this class access to its private methods and fields; each one reads, writes or forwards one
     * member and changes nothing else.
     */
    public static boolean isChannelJoinedOf(VideoServiceConnectHelper h) {
        return h.channelJoined;
    }

    public static SurfaceRootLayout getSurfaceRootOf(VideoServiceConnectHelper h) {
        return h.surfaceRoot;
    }

    public static void startRecordOf(VideoServiceConnectHelper h) {
        h.startRecord();
    }

    public static VideoHelperHandler getEventHandlerOf(VideoServiceConnectHelper h) {
        return h.eventHandler;
    }

    public static void handleExpertLeaveOf(VideoServiceConnectHelper h) {
        h.handleExpertLeave();
    }

    public static void waitFirstVideoDecodedOf(VideoServiceConnectHelper h) {
        h.waitFirstVideoDecoded();
    }

    public static HashMap<Integer, SoftReference<SurfaceView>> getUserViewsOf(VideoServiceConnectHelper h) {
        return h.userViews;
    }

    public static int getRejoinWaitSecondsOf(VideoServiceConnectHelper h) {
        return h.rejoinWaitSeconds;
    }

    public static String getChannelTokenOf(VideoServiceConnectHelper h) {
        return h.channelToken;
    }

    public static String getChannelIdOf(VideoServiceConnectHelper h) {
        return h.channelId;
    }

    public static String getPatientUidOf(VideoServiceConnectHelper h) {
        return h.patientUid;
    }

    public static VideoEngineManager getEngineManagerOf(VideoServiceConnectHelper h) {
        return h.getEngineManager();
    }

    public static void loginEaseOf(VideoServiceConnectHelper h) {
        h.loginEase();
    }

    public static Handler getHandlerOf(VideoServiceConnectHelper h) {
        return h.handler;
    }

    public static String getImRoomIdOf(VideoServiceConnectHelper h) {
        return h.imRoomId;
    }

    public static boolean isExpertWebPendingOf(VideoServiceConnectHelper h) {
        return h.expertWebPending;
    }

    public static int getCallStateOf(VideoServiceConnectHelper h) {
        return h.callState;
    }

    /**
     * Replaces the singleton; getInstance returns the given helper from then on. The argument is
     * returned.
     */
    public static VideoServiceConnectHelper setInstance(VideoServiceConnectHelper h) {
        instance = h;
        return h;
    }

    public static void runAllTimeOf(VideoServiceConnectHelper h) {
        h.runAllTime();
    }

    public static LiveRoomActivity getLiveRoomActivityOf(VideoServiceConnectHelper h) {
        return h.liveRoomActivity;
    }

    public static int getRunTotalTimeOf(VideoServiceConnectHelper h) {
        return h.runTotalTime;
    }

    public static String getExpertUidOf(VideoServiceConnectHelper h) {
        return h.expertUid;
    }

    public static int setRejoinWaitSeconds(VideoServiceConnectHelper h, int i) {
        h.rejoinWaitSeconds = i;
        return i;
    }

    public static SurfaceRootLayout setSurfaceRoot(VideoServiceConnectHelper h, SurfaceRootLayout layout) {
        h.surfaceRoot = layout;
        return layout;
    }

    public static boolean setImRoomJoined(VideoServiceConnectHelper h, boolean value) {
        h.imRoomJoined = value;
        return value;
    }

    public static boolean muteLocalAudioOf(VideoServiceConnectHelper h, boolean mute) {
        return h.muteLocalAudio(mute);
    }

    public static boolean setExpertWebPending(VideoServiceConnectHelper h, boolean pending) {
        h.expertWebPending = pending;
        return pending;
    }

    public static int setCallState(VideoServiceConnectHelper h, int i) {
        h.callState = i;
        return i;
    }

    public static int setRunTotalTime(VideoServiceConnectHelper h, int i) {
        h.runTotalTime = i;
        return i;
    }

    public static void userJoinedStartRunTimeOf(VideoServiceConnectHelper h, int uid) {
        h.userJoinedStartRunTime(uid);
    }

    public static String setChannelToken(VideoServiceConnectHelper h, String token) {
        h.channelToken = token;
        return token;
    }

    public static void renderRemoteUiOf(VideoServiceConnectHelper h, int uid) {
        h.renderRemoteUi(uid);
    }

    public static void joinEaseRoomOf(VideoServiceConnectHelper h, String roomId) {
        h.joinEaseRoom(roomId);
    }

    public static void removeRemoteUiOf(VideoServiceConnectHelper h, int uid) {
        h.removeRemoteUi(uid);
    }

    public static int setWebSwitchWaitSeconds(VideoServiceConnectHelper h, int i) {
        h.webSwitchWaitSeconds = i;
        return i;
    }

    public static boolean setLeaveRequested(VideoServiceConnectHelper h, boolean value) {
        h.leaveRequested = value;
        return value;
    }

    public static boolean setChannelJoined(VideoServiceConnectHelper h, boolean value) {
        h.channelJoined = value;
        return value;
    }

    public static int getDurationState(VideoServiceConnectHelper h) {
        return h.durationState;
    }

    public static int setDurationState(VideoServiceConnectHelper h, int i) {
        h.durationState = i;
        return i;
    }

    public static int setOrderDuration(VideoServiceConnectHelper h, int i) {
        h.orderDuration = i;
        return i;
    }

    public static void checkExpertJoinedOf(VideoServiceConnectHelper h, String uid) {
        h.checkExpertJoined(uid);
    }

    public static void requestVideoDeviceCheckOf(VideoServiceConnectHelper h, String uid) {
        h.requestVideoDeviceCheck(uid);
    }

    /**
     * Sends status code 5, then posts the close task to the handler instead of tearing down inside
     * the engine callback.
     */
    private void handleExpertLeave() {
        sendSocketPacket("专家主动离开", 5);
        Logger.logInfo("video_log_tag", "doLeave() ——> 远端离开视频房间");
        handler.post(new VideoHelperCloseTask(this));
    }

    /**
     * Used only before timing starts. The wait is the call-wait timer's remaining seconds, capped
     * at FIRST_FRAME_WAIT_SECONDS, or 0 when that timer is idle. For example, 45 seconds left
     * gives a 10-second timer ticking every 1000 ms, while 4 seconds left gives 4.
     */
    private void waitFirstVideoDecoded() {
        Logger.logInfo("video_log_tag", "waitFirstVideoDecoded() runTotalTime = " + runTotalTime);
        if (runTotalTime != -1) return;
        long checker = !CallWaitCountDownTimer.isIdle ? CallWaitCountDownTimer.getInstance().getRemainingSeconds() : 0;
        checker = checker > FIRST_FRAME_WAIT_SECONDS ? FIRST_FRAME_WAIT_SECONDS : checker;
        new FirstFrameCountdownTimer(this, checker * 1000, 1000, checker).start();
    }

    public String getPatientUid() {
        return patientUid;
    }

    /**
     * A stored profile index above the table's last slot falls back to 5, which is also the
     * default when no preference is set. Speakerphone is turned off as the default route, then
     * enabled or disabled according to the current Status, which starts with the speaker on.
     */
    public void initAudioProfile() {
        if (status == null) status = new Status();
        int profileIndex = PreferenceManager.getDefaultSharedPreferences(MyApp.mContext).getInt("pref_profile_index", 5);
        if (profileIndex > ConstantApp.VIDEO_PROFILES.length - 1) {
            profileIndex = 5;
        }
        int profile = ConstantApp.VIDEO_PROFILES[profileIndex];
        getEngineManager().setVideoProfile(1, profile);
        getRtcEngine().setDefaultAudioRoutetoSpeakerphone(false);
        getRtcEngine().setEnableSpeakerphone(status.speakerOn);
    }
}
