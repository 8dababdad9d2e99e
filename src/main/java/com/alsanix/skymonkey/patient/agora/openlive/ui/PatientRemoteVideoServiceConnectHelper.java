/*
 * Runs one patient-side remote video consultation and keeps its state in a single lazily created
 * helper. startCall loads the ids from the token bean, resets the RTC engine, applies the video
 * profile and speaker route, builds the local preview, then joins the IM chat room and the RTC
 * channel. RtcEventHandler receives engine callbacks, updates the shared fields (channelJoined,
 * surfaceViews, time, countdown) and hands view work to the handler. The static destroyed flag is
 * checked first by every callback and subscriber, so after destroy2 sets it, late events do
 * nothing while recording stops, the channel is left and MSG_DESTROY follows 500 ms later.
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

import com.hyphenate.chat.EMClient;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.R;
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
import com.alsanix.skymonkey.patient.bean.reqbean.ReGetVideoTokenReq;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoServiceRecordReq;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.patient.video.support.agora.live.model.VideoEngineState;
import app.patient.video.support.agora.live.model.RemoteUserInfo;
import app.patient.video.support.agora.live.model.VideoEngineManager;
import app.patient.video.support.agora.live.model.RtcEventCallback;
import app.live.callback.ChatRoomJoinCallback2;
import app.live.callback.ImLoginCallback2;
import app.live.callback.PatientRemoteAudioRouteTask;
import app.live.callback.PatientRemoteRefreshTask;
import app.live.callback.PatientRemoteSetVideoTask;
import app.live.callback.PatientRemoteStartTask;
import app.live.callback.PatientRemoteTokenStatusProvider;
import app.live.callback.PatientRemoteUserAddTask;
import app.live.callback.PatientRemoteUserJoinTask;
import app.live.callback.RemoteHelperHandler;
import app.live.callback.RemoteHelperRefreshRunnable;
import app.live.callback.RemoteHelperRefreshTask;
import app.live.callback.RemoteHelperTokenStatusAlwaysTrue;
import app.live.callback.RemoteStreamTypeSwitchTask;
import app.live.callback.RemoteSurfaceToActivityTask;
import app.live.callback.PatientRemoteNetworkCallback;
import app.live.callback.PatientRemoteBindTokenStatus;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * The DefaultLocale suppression covers the String.format calls below, which format %d and %b
 * values without an explicit Locale.
 */
@SuppressLint("DefaultLocale")
public class PatientRemoteVideoServiceConnectHelper {

    public static final String TAG = "PatientRemote";

    /**
     * Shared instance built on first getInstance call; setInstance can replace it or set it to
     * null so the next getInstance builds a fresh helper.
     */
    public static PatientRemoteVideoServiceConnectHelper instance;

    /** 是否已销毁 */
    public static boolean destroyed = true;

    /**  首次加入过，断线时重置  清零 */
    public boolean channelJoined;
    /** 网络 lost 秒数 */
    public int connectLostSeconds ;
    /** rejoin 超时秒数 */
    public static final int REJOIN_TIMEOUT_SECONDS = 30;


    //声网 start
    public AgoraTokenBean tokenBean;

    /**
     * These ids are copied from tokenBean in loadTokenData; the uid strings are parsed with
     * Integer.parseInt wherever they meet engine uids, so a non-numeric value throws
     * NumberFormatException at that point.
     */
    public String channelToken;
    public String recordToken; //录制使用token
    public String channelId;
    public String doctorUid;
    public String partInDoctorUid;
    public String videoPatientUid;
    public String imRoomId;

    /**
     * Built once by joinEaseRoom and kept for later joins, so its arguments reflect the first
     * non-empty room id.
     */
    public ChatFragment chatFragment;

    //声网 end

    // 通话计时 单位：秒
    public int time = -1;

    // 计时刷新
    public static final int MSG_TICK = 0x0CA;
    // 倒计时刷新
    public static final int MSG_COUNTDOWN = 201;
    // 倒计时开始/结束
    public boolean countdownStarted = false;
    /**
     * Seconds left before the call ends on its own while a doctor is away; -1 until startCountdown
     * runs, and scheduleCountdown calls destroy2 once it is 0 or below.
     */
    public int countdown = -1;

    public PatientRemoteVideoMenuRoot menuRoot;

    public PatientRemoteLiveRoomActivity liveRoomActivity;

    public boolean ready;

    /**
     * Set once by markStarted and never cleared in this class.
     */
    public boolean started;

    /** 网络质量变化 */
    public static final int MSG_NETWORK_QUALITY = 204;

    /** 已加入 im 房间 */
    public boolean expertJoined;
    /**
     * Renderer views keyed by engine uid, with key 0 for the local preview. Key presence decides
     * whether addRemoteUserView creates or updates a view, and whether onTimerTick treats the
     * doctor as present. SoftReference values let the views be collected under memory pressure.
     */
    public HashMap<Integer, SoftReference<SurfaceView>> surfaceViews = new HashMap<>();
    /**
     * Taken from the logged-in user at construction, so it does not follow later account changes.
     */
    public String currentUid = "";

    /**
     * Engine wrapper owned by the application and fetched once in the constructor; every engine
     * call in this class goes through it.
     */
    public final VideoEngineManager workerThread;

    public final RtcEventHandler eventHandler;

    /**
     * Inflated without a parent so it can be moved between screens; it must be detached with
     * removeSurfaceRootFromParent before another parent adds it.
     */
    public PatientRemoteSurfaceRootLayout surfaceRootLayout;

    /**
     * Receives MSG_TICK, MSG_COUNTDOWN, MSG_NETWORK_QUALITY and MSG_DESTROY from this class and
     * runs the task objects posted to it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new RemoteHelperHandler(this);

    /**
     * Sent 500 ms after destroy2, once recording has been asked to stop and the channel has been
     * left.
     */
    public static final int MSG_DESTROY = 99;

    /**
     * The first call runs the constructor, which clears destroyed and registers with EventBus;
     * later calls return the same object until setInstance changes it.
     */
    public static PatientRemoteVideoServiceConnectHelper getInstance() {
        if (instance == null) {
            instance = new PatientRemoteVideoServiceConnectHelper();
        }
        return instance;
    }


    /**
     * Local call switches; configureAudioRoute creates one on first use and applies
     * speakerphoneEnabled, which defaults to true, to the engine.
     */
    public static class Status {
        public boolean speakerphoneEnabled = true;
        public boolean micMuted = false;
        public boolean cameraOff = false;


    }

    /**
     * destroyed is cleared first so callbacks and subscribers are not ignored. The event handler
     * is created here but attached only in startCall. EventBus registration comes last, after the
     * view and menu exist.
     */
    public PatientRemoteVideoServiceConnectHelper() {
        destroyed = false;
        SocketLogger.logVideoInfo(TAG, "[[[VideoServiceConnectHelper]]]  初始化");
        ((MyApp) MyApp.mContext).initWorkerThread();
        this.workerThread = (((MyApp) MyApp.mContext).getWorkerThread());
        this.eventHandler = new RtcEventHandler();
        this.currentUid = JKUser.getInstance().getUserId();
        inflateSurfaceRoot();
        initMenuRoot();
        EventBus.getDefault().register(this);
    }

    private void initMenuRoot() {
        menuRoot = new PatientRemoteVideoMenuRoot(MyApp.mContext, 1);
    }

    /**
     * Reached from other classes through registerEaseCallbacks; each call adds another
     * ImLoginCallback2.
     */
    private void registerEaseListener() {
        EaseHelper.getInstance().addCallback(new ImLoginCallback2(this));
    }


    /**
     * 加入声网频道
     */
    private void joinAgoraChannel() {
        // Needs loadTokenData to have run, since both the token and the parsed patient uid come
        // from tokenBean.
        getWorkerThread().joinChannel(channelToken, channelId, Integer.parseInt(videoPatientUid));
        SocketLogger.logVideoInfo(TAG, "【加入动作】 mChannelToken = " + channelToken + " mChannelId = " + channelId + " mPatientUid = " + videoPatientUid + "");
    }

    /**
     * Used when a remote user leaves with reason 0; the refresh itself runs later as a task on the
     * handler.
     */
    private void postChatRoomUpdate() {
        handler.post(new RemoteHelperRefreshTask(this));
    }

    // im 房间加入成功事件
    @Subscribe
    public void eventEaseJoinSuccess(VideoServiceConnectHelper.EaseJoinEvent event) {
        if (destroyed) {
            return;
        }
        SocketLogger.logVideoInfo(TAG, "对比和当前创建的roomId 是否一致" + TextUtils.equals(event.roomId, imRoomId));
        if (TextUtils.equals(event.roomId, imRoomId)) {
            expertJoined = true;
        }
    }

    @Subscribe
    public void eventPush(OnlyHasOrderPushMsg msg) {
        if (destroyed) {
            return;
        }
        if (TextUtils.equals(msg.getOrderNo(), channelId) && msg.getType() == 20109) {
            handler.post(new PatientRemoteStartTask(this));
        }
    }

    /**
     * Called only from startCallTimer on the first tick chain, so the live room is brought back
     * once when the call timer starts.
     */
    private void callStart() {
        returnToLiveRoom();
    }



    /**
     * Does nothing unless the surface layout is in all-video mode. With no live room registered
     * yet, it retries through RemoteSurfaceToActivityTask after 200 ms. Otherwise it relaunches
     * the live room, detaches the layout, switches to audio windows and closes an open appointment
     * detail screen.
     */
    public void returnToLiveRoom() {
        if (destroyed) {
            return;
        }
        if(!surfaceRootLayout.isAllVideoMode){
            SocketLogger.logVideoInfo(TAG, " surfaceRoot2Activity Error 当前界面就是liveroom 无需再次调用");
            return;
        }
        BaseManagerStackActivity currActivity = MyApp.stackInstance().getCurrentActivity();
        if (liveRoomActivity == null ) {
            handler.postDelayed(new RemoteSurfaceToActivityTask(this, currActivity), 200);
        } else {
            // Relaunches the live room with its own intent instead of building a new one, so the
            // original extras are kept.
            liveRoomActivity.startActivity(liveRoomActivity.getIntent());
            // Android lets a view have only one parent, so the layout is detached here before the
            // live room can add it again.
            removeSurfaceRootFromParent();
            surfaceRootLayout.showAllAudioWindows();
            if (currActivity instanceof AppointmentDetailActivity) {
                if (!currActivity.isFinishing()) {
                    currActivity.finish();
                }
            }
        }

    }

    /**
     * Returns false only when the layout was never inflated; a layout that had no parent still
     * gives true.
     */
    public boolean removeSurfaceRootFromParent() {
        if (surfaceRootLayout == null) {
            SocketLogger.logVideoInfo(TAG, "removeSurfaceRootFromParent  surfaceViewRoot is null");
            return false;
        }
        ViewGroup parent = (ViewGroup) surfaceRootLayout.getParent();
        if (parent != null) {
            parent.removeView(surfaceRootLayout);
        }
        return true;
    }

    /**
     * Sent once, after the first successful channel join; no result callbacks are passed, so a
     * failed request goes unnoticed here.
     */
    private void requestStartRecord() {
        VideoServiceRecordReq recordReq = new VideoServiceRecordReq();
        recordReq.setChannelName(channelId);
        recordReq.setrType(1);
        HttpUtil.getInstance().postJsonSince(new PatientRemoteTokenStatusProvider(this), "https://api.clinic.example/record/jkapi/v1/record/startRecord", recordReq, null, null);

    }

    /**
     * Called from destroy2 before clearEngineState leaves the channel.
     */
    private void requestStopRecord() {
        VideoServiceRecordReq recordReq = new VideoServiceRecordReq();
        recordReq.setChannelName(channelId);
        recordReq.setrType(1);
        HttpUtil.getInstance().postJsonSince(new RemoteHelperTokenStatusAlwaysTrue(this), "https://api.clinic.example/record/jkapi/v1/record/stopRecord", recordReq, null, null);

    }

    /**
     * time == -1 means the timer has not started. The first call sets time to 0, brings the live
     * room back and begins the MSG_TICK chain. Later calls return early but still clear
     * countdownStarted, because that line runs before the check. For example, a second call at
     * time 45 leaves time at 45 and does not start a second, doubled tick chain.
     */
    private synchronized void startCallTimer() {

        countdownStarted = false;

        if (time == -1) {
            time = 0;

            callStart();
        } else {
            return;
        }

        handler.sendEmptyMessage(MSG_TICK);
    }

    private VideoEngineManager getWorkerThread() {
        return workerThread;
    }

    /**
     * Leaves whatever channel the engine config names and unbinds the video view; startCall runs
     * it before joining, and destroy2 runs it on teardown.
     */
    private void clearEngineState() {
        getWorkerThread().leaveChannel(getEngineConfig().channelName);
        getWorkerThread().bindVideoView(false, null,0);
    }

    /**
     * The local renderer is stored under uid 0 before addUser, because addUser receives the whole
     * map. Video is enabled only after the view is bound.
     */
    private void setupLocalPreview() {
        SurfaceView local = RtcEngine.CreateRendererView(MyApp.mContext);
        getRtcEngine().setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // 加入列表
        surfaceViews.put(0, new SoftReference<SurfaceView>(local));
        getWorkerThread().bindVideoView(true, local,0);
        getRtcEngine().enableVideo();
        surfaceRootLayout.addUser(0, surfaceViews, true, true,0);
    }

    /**
     * A new uid gets a renderer, a remote canvas and an addUser call; a known uid gets only
     * updateUserData. The doctor flag and role come from comparing with doctorUid: with doctorUid
     * "1001", uid 1001 gets role 1 and uid 2002 gets role 2.
     */
    private void addRemoteUserView(int uid) {
        if (destroyed){
            return;
        }
        if (!surfaceViews.containsKey(uid)) {
            SurfaceView remote = RtcEngine.CreateRendererView(MyApp.mContext);
            surfaceViews.put(uid, new SoftReference<>(remote));
            getRtcEngine().setupRemoteVideo(new VideoCanvas(remote, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            surfaceRootLayout.addUser(uid, surfaceViews, true, uid == Integer.parseInt(doctorUid), (uid == Integer.parseInt(doctorUid)) ? 1 : 2);
            SocketLogger.logVideoInfo(TAG, String.format(" uid :%d 收到远端第一帧该用户不存在surfaceViewRoot.addUser()", uid));
        } else {
            surfaceRootLayout.updateUserData(new RemoteUserInfo(uid, null, null, 1, 0, (uid == Integer.parseInt(doctorUid)) ? 1 : 2));
            SocketLogger.logVideoInfo(TAG, String.format(" uid :%d 收到远端第一帧该用户已经存在surfaceViewRoot.updateUserData()", uid));
        }
    }

    /**
     * The map entry is removed at once, so the next onTimerTick sees the doctor as absent, while
     * the view change runs later as a task.
     */
    private void removeRemoteUserView(int uid) {
        if (destroyed){
            return;
        }
        surfaceViews.remove(uid);
        handler.post(new PatientRemoteSetVideoTask(this, uid));
    }

    /**
     * 暂停本地视频流
     *
     * @param mute
     */
    private boolean muteLocalVideo(boolean mute) {
        boolean result = getRtcEngine().muteLocalVideoStream(mute) == 0;
        if (result && getMenuRoot() != null) {
            getMenuRoot().setMeModel(mute ? 1 : 0);
        }
        SocketLogger.logVideoInfo(TAG, "暂停本地视频流  result = " + result);
        return result;
    }

    /**
     * 暂停本地音频流
     *
     * @param mute
     */
    private boolean muteLocalAudio(boolean mute) {
        boolean result = getRtcEngine().muteLocalAudioStream(mute) == 0;
        if (result && getMenuRoot() != null) {
            getMenuRoot().setMicMute(mute);
        }
        SocketLogger.logVideoInfo(TAG, String.format("暂停本地音频流  mute = %b , result = %b", mute, result));
        return result;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one; the task runs 300 ms later.
     */
    public void scheduleDelayedRejoin(int uid) {
        new Handler().postDelayed(new RemoteStreamTypeSwitchTask(this), 300);
    }

    /**
     * Called once per tick. While channelJoined is false, the counter rises by one each second.
     * The runnable is posted only when the counter equals REJOIN_TIMEOUT_SECONDS, so it fires
     * once: lost at tick 0, posted at tick 30, not again at tick 31. A rejoin resets the counter
     * on the next tick.
     */
    private void updateConnectLost() {
        if (channelJoined) {
            connectLostSeconds = 0;// 如果重新成功进入频道，那么自然不算断线
        } else {
            ++connectLostSeconds;
            SocketLogger.logVideoInfo(TAG, String.format("ConnectLost 等待rejoin %ds", connectLostSeconds));
        }
        if (!channelJoined && connectLostSeconds == REJOIN_TIMEOUT_SECONDS) {
            //重连超时
            SocketLogger.logVideoInfo(TAG, "[视频总时长]totalDuration = " + this.time);
            handler.post(new RemoteHelperRefreshRunnable(this));
        }
    }

    /**
     * The parameter shadows the time field, and inLobby only changes the log text. Pending
     * MSG_COUNTDOWN messages are removed first, so two offline events do not run two countdown
     * chains.
     */
    private void startCountdown(int time) {
        boolean inLobby = time == 30;
        countdownStarted = true;
        handler.removeMessages(MSG_COUNTDOWN);
        this.countdown = time;

        SocketLogger.logVideoInfo(TAG, "[专家离开 开始计时] type" + (inLobby ? "等待专家重新进入" : "等待专家进入"));

        scheduleCountdown();// 开始倒计时
    }

    /**
     * Does nothing once countdownStarted is cleared, either by onTimerTick when the doctor's view
     * returns or by startCallTimer. Otherwise it ends the call at 0 or below, or schedules the
     * next check in 1 s.
     */
    public void scheduleCountdown() {
        if (!countdownStarted) {
            return;
        }
        SocketLogger.logVideoInfo(TAG, "[专家离开 倒计时]time = " + this.countdown);
        if (countdown <= 0) {
            SocketLogger.logVideoInfo(TAG, "[专家离开 倒计时]结束");
            SocketLogger.logVideoInfo(TAG, "[视频总时长]totalDuration = " + this.time);
            destroy2();
        } else {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    /**
     * Runs once a second from the MSG_TICK chain. It stops any doctor-absence countdown while the
     * doctor uid is in surfaceViews, advances the reconnect counter, updates the live room,
     * publishes the elapsed time and schedules the next tick.
     */
    private void onTimerTick() {
        time++;
        if (surfaceViews.containsKey(Integer.parseInt(doctorUid))) {
            countdownStarted = false;
            handler.removeMessages(MSG_COUNTDOWN);
        }
        updateConnectLost();
        if (liveRoomActivity != null) {
            // A paused live room gets its mic state restored; a visible one gets its unread
            // message count refreshed.
            if (liveRoomActivity.paused) {
                liveRoomActivity.restoreMicState();
            }else{
                liveRoomActivity.updateMessageCount();
            }
        }
        postRunTimeEvent();
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);

    }

    /**
     * Splits the elapsed seconds for subscribers, for example time 125 gives mins 2 and secs 5.
     */
    private void postRunTimeEvent() {
        int mins = time / 60;
        int secs = time % 60;
        EventBus.getDefault().post(new VideoRunTimeEntity(mins, secs,time, ""));
    }

    /** Set when a new channel key could not be had twice in a row. */
    public boolean reconnectFailed;

    /**
     * Returns the value it stores, so a caller can set the flag and test it in one expression.
     */
    public static boolean setReconnectFailed(PatientRemoteVideoServiceConnectHelper h, boolean failed) {
        h.reconnectFailed = failed;
        return failed;
    }

    /**
     * This and the static methods below let code outside the class reach private members of the
     * helper passed as h.
     */
    public static void registerEaseCallbacks(PatientRemoteVideoServiceConnectHelper h) {
        h.registerEaseListener();
    }

    public static void joinEaseRoomOf(PatientRemoteVideoServiceConnectHelper h, String roomId) {
        h.joinEaseRoom(roomId);
    }

    public static void showDoctorEnterToastOf(PatientRemoteVideoServiceConnectHelper h, String uid) {
        h.showDoctorEnterToast(uid);
    }

    public static void tickTimer(PatientRemoteVideoServiceConnectHelper h) {
        h.onTimerTick();
    }

    public static void beginCallTimer(PatientRemoteVideoServiceConnectHelper h) {
        h.startCallTimer();
    }

    public static void addRemoteUser(PatientRemoteVideoServiceConnectHelper h, int uid) {
        h.addRemoteUserView(uid);
    }

    /**
     * Returning the argument lets a caller set and use the singleton in one step.
     */
    public static PatientRemoteVideoServiceConnectHelper setInstance(PatientRemoteVideoServiceConnectHelper instance) {
        PatientRemoteVideoServiceConnectHelper.instance = instance;
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Idempotent: repeated calls leave started true and do nothing more.
     */
    public void markStarted() {
        if (started) {
            return;
        }
        started = true;
    }

    /**
     * A null root leaves the view unattached; the cast requires the layout's root element to be a
     * PatientRemoteSurfaceRootLayout, or a ClassCastException is thrown.
     */
    public void inflateSurfaceRoot() {
        surfaceRootLayout = (PatientRemoteSurfaceRootLayout) LayoutInflater.from(MyApp.mContext).inflate(R.layout.patient_remote_video_view_root, null);
    }

    public PatientRemoteVideoMenuRoot getMenuRoot() {
        return menuRoot;
    }

    public void setLiveRoomActivity(PatientRemoteLiveRoomActivity activity) {
        this.liveRoomActivity = activity;
    }

    /**
     * A null or empty room id only logs. The fragment and its cleared message cache are set up on
     * the first call alone, but the chat room join is tried on every call, and
     * ChatRoomJoinCallback2 receives the outcome.
     */
    private void joinEaseRoom(String roomId) {

        if (TextUtils.isEmpty(roomId)) {
            SocketLogger.logVideoInfo(TAG, "joinEaseRoom  roomId 空");
            return;
        }

        if (chatFragment == null) {
            EaseChatFragment.cachedMessages=new ArrayList<>();
            Intent intent = new Intent();
            intent.putExtra("userId", roomId);
            intent.putExtra("chatType", 2);
            intent.putExtra("extra_is_in_video", true);
            intent.putExtra("hide_pull_refresh", true);
            chatFragment = new ChatFragment();
            chatFragment.setArguments(intent.getExtras());
            chatFragment.setRunInBackground(true);
        }

        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback2(this));
    }

    /**
     * The patient's own uid is skipped. The order doctor is checked before the optional part-in
     * doctor, and both lookups need tokenBean to be set.
     */
    private void showDoctorEnterToast(String uid1) {
        if (!TextUtils.equals(uid1, videoPatientUid)) {
            if (TextUtils.equals(uid1, getOrderDoctor().getUid())) {
                ToastUtil.showToast(String.format("医生（%s）进入视频", PatientRemoteVideoServiceConnectHelper.getInstance().getOrderDoctor().getName()));
            } else if (getPartInDoctor() != null && TextUtils.equals(uid1, getPartInDoctor().getUid())) {
                ToastUtil.showToast(String.format("医生（%s）进入视频", PatientRemoteVideoServiceConnectHelper.getInstance().getPartInDoctor().getName()));
            }
        }
    }

    /**
     * Null until configureAudioRoute first runs.
     */
    public Status status;

    /**
     * The profile index comes from preferences, default 5. An index past the end of
     * ConstantApp.VIDEO_PROFILES falls back to 5; with 7 profiles, a stored 9 becomes 5. The
     * default route is set away from speakerphone, then the speaker is switched on or off from
     * status.
     */
    public void configureAudioRoute() {
        if (status == null) {
            status = new Status();
        }
        // Setup video encoding configs
        int index = PreferenceManager.getDefaultSharedPreferences(MyApp.mContext).getInt("pref_profile_index", 5);
        if (index > ConstantApp.VIDEO_PROFILES.length - 1) {
            index = 5;
        }
        int vProfile = ConstantApp.VIDEO_PROFILES[index];
        getWorkerThread().setVideoProfile(1, vProfile);
        getRtcEngine().setDefaultAudioRoutetoSpeakerphone(false);
        getRtcEngine().setEnableSpeakerphone(status.speakerphoneEnabled);
    }


    /**
     * These three accessors go through workerThread, so they return whatever engine state, config
     * and RtcEngine the application's worker currently holds.
     */
    public final VideoEngineState getEngineKit() {
        return workerThread.getEngineState();
    }

    public final EngineConfig getEngineConfig() {
        return workerThread.getEngineConfig();
    }

    public RtcEngine getRtcEngine() {
        return workerThread.getRtcEngine();
    }


    /**
     * The static flag makes this run once and silences callbacks at once. The end toast shows only
     * if the call timer started. EventBus is unregistered before the stop-record request, the
     * channel leave and the delayed MSG_DESTROY.
     */
    public void destroy2() {
        if (destroyed){
            return;
        }
        destroyed=true;
        JkUsersCacheHelper.getInstance().refreshCurrentUser();
        SocketLogger.logVideoInfo(TAG, "destroy()");
        if (time != -1) {
            ToastUtil.showToast("视频已结束~");//只有呼叫过。才算用了。
        }
        EventBus.getDefault().unregister(this);

        requestStopRecord();
        clearEngineState();
        handler.sendEmptyMessageDelayed(MSG_DESTROY, 500);
    }

    /**
     * The order matters: the event handler is attached before any engine call, and loadTokenData
     * must fill channelToken, channelId, videoPatientUid and imRoomId before the preview, room
     * join and channel join use them.
     */
    public void startCall(AgoraTokenBean bean){
        this.tokenBean = bean;
        getEngineKit().setEventHandler(eventHandler);
        clearEngineState();
        loadTokenData();
        configureAudioRoute();
        setupLocalPreview();
        joinEaseRoom(imRoomId);
        joinAgoraChannel();
    }

    /**
     * tokenBean must be non-null and must have an order doctor, since its uid is read directly;
     * the part-in doctor is optional. The patient, the order doctor and any part-in doctor are
     * cached as users, each with its own role code and the video patient uid.
     */
    public void loadTokenData() {
        this.channelToken = tokenBean.getChannelToken();
        this.recordToken = tokenBean.getRecordToken();
        this.channelId = tokenBean.getChannelId();
        this.doctorUid = tokenBean.getOrderDoctor().getUid();
        this.videoPatientUid = tokenBean.getVideoPatientUid();
        this.imRoomId = tokenBean.getImRoomId();
        if(tokenBean.getPartInDoctor() != null){
            this.partInDoctorUid = tokenBean.getPartInDoctor().getUid();
        }
        SocketLogger.logVideoInfo(TAG, String.format("下单videoPatientUid=%s  就诊人uid=%s", videoPatientUid, getPatient().getUid()));
        AgoraTokenBean.Patient patient = tokenBean.getPatient();
        AgoraTokenBean.Expert order = tokenBean.getOrderDoctor();
        AgoraTokenBean.OtherDoctor part = tokenBean.getPartInDoctor();
        JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(patient.getImage(), patient.getUid(), patient.getName(), patient.getSex(), "00", videoPatientUid));
        JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(order.getImage(), order.getUid(), order.getName(), order.getSex(), "10", videoPatientUid));
        if (part != null) {
            JkUsersCacheHelper.getInstance().updateUser(new SimpleUser(part.getImage(), part.getUid(), part.getName(), part.getSex(), "20", videoPatientUid));
        }
    }

    /**
     * 工作线程 RTC 事件回调
     */
    public class RtcEventHandler implements RtcEventCallback {
        /**
         * Gives the task objects built with this handler access to the outer helper.
         */
        public final PatientRemoteVideoServiceConnectHelper helper = PatientRemoteVideoServiceConnectHelper.this;
        /**
         * Set when a new channel key is requested, so repeated 109 or 110 errors send only one
         * request.
         */
        public boolean refreshingToken = false;
        public int reconnectCount = 0;

        /**
         * 建立连接
         *
         * @param channel 频道名
         * @param uid     uid
         * @param elapsed elapsed
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (destroyed) {
                return;
            }
            if (time != -1) return;

            channelJoined = true;
            SocketLogger.logVideoInfo(TAG, "onJoinChannelSuccess   [uid]" + uid);
            startCallTimer();
            requestStartRecord();
            handler.post(new PatientRemoteUserJoinTask(this,uid));
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            if (destroyed) {
                return;
            }
            channelJoined = true;
            SocketLogger.logVideoInfo(TAG, "重新加入成功  uid" + uid);
        }

        /**
         * @param uid     远端视频播范围的用户的 user ID
         * @param width   视频流首帧的宽（像素）
         * @param height  视频流首帧的高（像素）
         * @param elapsed 自通道开启到视频帧解码的延时，单位为毫秒
         */
        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onFirstRemoteVideoFrame uid = " + uid);

        }

        /**
         * 有新用户加入调用
         *
         * @param uid     uid
         * @param elapsed elapsed
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (destroyed) {
                return;
            }
            if (uid != 0 && uid != -1) {
                SocketLogger.logVideoInfo(TAG, "【其他人加入Joined】 uid = " + uid);
                handler.post(new PatientRemoteUserAddTask(this,uid));
            } else {
                SocketLogger.logVideoInfo(TAG, "【录制加入Joined】 uid = " + uid);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int id1, int id2, int id3) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onFirstRemoteVideoDecoded   [uid]" + uid);
            handler.post(new  PatientRemoteRefreshTask(this,uid));
        }

        @Override
        public void onAudioRouteChanged(final int routing) {
            if (destroyed) {
                return;
            }
            if (getMenuRoot() != null) {
                handler.post(new PatientRemoteAudioRouteTask(this, routing));
            }
        }

        @Override
        public void onUserOffline(int uid, final int reason) {
            if (destroyed) {
                return;
            }
            removeRemoteUserView(uid);
            SocketLogger.logVideoInfo(TAG, "【onUserOffline】" + (uid&0xFFFFFFFFL)+" "+reason);
            switch (reason) {
                case 0://如果是客户端退出会立即收到该消息。
                    postChatRoomUpdate();
                    break;
                case 1://如果是网络断网，会等待一段时间之后收到该消息。
                    startCountdown(30);
                    break;
            }
        }

        @Override
        public void onError(int code) {
            if (destroyed) {
                return;
            }
            if (code == 109 || code == 110) { // token过期了,是需要让请求者再次请求的
                SocketLogger.logVideoInfo(TAG, "[onError]  errCode = " + code + " channelToken = " + channelToken + " channelId = " + channelId);
                if (refreshingToken) {
                    SocketLogger.logVideoInfo(TAG, "重新获取视频token中.. return");
                    return;
                }
                refreshingToken = true;
                ReGetVideoTokenReq getVideoTokenReq = new ReGetVideoTokenReq();
                getVideoTokenReq.setUid(Integer.parseInt(videoPatientUid));
                long channelId2 = -1;
                try {
                    channelId2 = Long.parseLong(channelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getVideoTokenReq.setChannelName(channelId2);
                HttpUtil.getInstance().postJsonSince(new PatientRemoteBindTokenStatus(this), "https://api.clinic.example/keygen/jkapi/v1/video/getChannelKey", getVideoTokenReq, new PatientRemoteNetworkCallback(this,code), null);
            }
        }

        @Override
        public void onConnectionLost() {
            if (destroyed) {
                return;
            }
            if (channelJoined && connectLostSeconds == 0) {
                channelJoined = false;
                connectLostSeconds = 0;
            }
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "【离开成功，SDK通话时间】 + " + rtcStats.totalDuration + " uid = " + rtcStats.users);
        }


        /**
         * @param uid
         * @param muted 是否已暂停视频
         */
        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onUserMuteVideo uid = " + uid + " muted = " + muted);
            EventBus.getDefault().post(new RemoteUserInfo(uid, null, null, muted ? 2 : 1, 0, (uid == Integer.parseInt(getDoctorUid())) ? 1 : 2));
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onUserMuteAudio uid = " + uid + " muted = " + muted);
        }

        /**
         * @param width   video frame's width
         * @param height  video frame's height
         * @param elapsed elapsed time from startPreview/joinChannel
         */
        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onFirstLocalVideoFrame width = " + width + " height = " + height);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            if (destroyed) {
                return;
            }
            SocketLogger.logVideoInfo(TAG, "onUserEnableVideo uid = " + uid + " enabled = " + enabled);
        }

        @Override
        public void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats) {
            if (destroyed) {
                return;
            }
        }

        /**
         * 远端网络质量
         *
         * @param uid       出现变化的用户user ID
         * @param txQuality 该远端用户向上传输网络质量：0 = 未定义;  1 = 质量极好;  2 = 用户主观感觉和极好差不多，但码率可能略低于极好;  3 = 用户主观感觉有瑕疵但不影响沟通;  4 = 勉强能沟通但不顺畅;  5 = 网络质量非常差，基本不能沟通;  6 = 完全无法沟通
         * @param rxQuality 远端用户向下传输网络质量：0 = 未定义;  1 = 质量极好;  2 = 用户主观感觉和极好差不多，但码率可能略低于极好;  3 = 用户主观感觉有瑕疵但不影响沟通;  4 = 勉强能沟通但不顺畅;  5 = 网络质量非常差，基本不能沟通;  6 = 完全无法沟通
         */
        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            if (destroyed) {
                return;
            }
            int showTxQuality = -1;
            if (getMenuRoot() != null && getMenuRoot().getMeModel() == 0) {
                switch (txQuality) {
                    case 1:
                    case 2:
                        break;
                    case 0:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        showTxQuality = 3;
                        break;
                }
            }

            if (showTxQuality != -1) {
                // obtainMessage takes a Message from the pool bound to this handler instead of
                // allocating a new one.
                Message message = handler.obtainMessage();
                message.what = MSG_NETWORK_QUALITY;
                message.obj = new NetworkQualityChangeBean(showTxQuality);
                handler.sendMessage(message);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            if (destroyed) {
                return;
            }
        }

        @Override
        public void onChannelWarning(String errorwarn, int warn) {
            if (destroyed) {
                return;
            }
        }
    }

    public PatientRemoteSurfaceRootLayout getSurfaceRootLayout() {
        return surfaceRootLayout;
    }

    /**
     * These getters read tokenBean directly, so they throw NullPointerException if called before
     * startCall.
     */
    public AgoraTokenBean.Expert getOrderDoctor(){
        return tokenBean.getOrderDoctor();
    }

    public AgoraTokenBean.OtherDoctor getPartInDoctor(){
        return tokenBean.getPartInDoctor();
    }

    public AgoraTokenBean.Patient getPatient() {
        return tokenBean.getPatient();
    }

    /**
     * 未加入 im 房间时重新加入
     * @return
     */
    public boolean ensureExpertJoined() {
        // The join is asynchronous, so this returns false until a matching EaseJoinEvent sets
        // expertJoined.
        if (!expertJoined ) {
            // Retries with the stored room id; an empty id only logs, so expertJoined stays false.
            joinEaseRoom(imRoomId);
        }
        return expertJoined;
    }

    public String getVideoPatientUid() {
        return this.videoPatientUid;
    }

    public String getPartInDoctorUid() {
        return partInDoctorUid;
    }

    public String getDoctorUid() {
        return this.doctorUid;
    }


    /**
     * The count includes the local preview under key 0, so one remote user gives 2.
     */
    public int getSurfaceViewCount() {
        return surfaceViews == null ? 0 : surfaceViews.size();
    }

    /**
     * Null until joinEaseRoom has run with a non-empty room id.
     */
    public ChatFragment getChatFragment() {
        return chatFragment;
    }

    public String getRecordToken() {
        return recordToken;
    }


    public String getChannelToken() {
        return channelToken;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getImRoomId() {
        return imRoomId;
    }

}
