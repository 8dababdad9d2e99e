/*
 * Runs the incoming video-consultation invite screen: it wakes the device, shows over the lock
 * screen, and lets the patient decline or accept a doctor's call for one order. The order detail
 * comes from the JSON passed in the intent or from a server request, and both go through
 * onSuccess. onSuccess fills in the expert card, starts the animated invite text and starts the
 * shared call-wait countdown. Accepting asks for permissions and then runs joinVideoRoom, which
 * drives PatientGetVideoTokenHelper; its callbacks and the EventBus subscribers lead either to a
 * connected call or to handleVideoConnectError. handleVideoConnectError finishes the screen after
 * a timeout and otherwise schedules a retry.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;
import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.AgoraTokenBean;
import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.req.ServerRequestManager;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.alsanix.skymonkey.patient.manager.PatientGetVideoTokenHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.umeng.analytics.MobclickAgent;

import app.socket.message.ErrorMessage;
import app.socket.message.ResendMessage;
import app.socket.message.StatusMessage;
import app.pay.ui.LoadingWindowView;
import app.ui.listeners.DelayedRetryRunnable;
import app.ui.listeners.InviteTipRunnable;
import app.ui.listeners.VideoAnswerCompletionListener;
import app.ui.listeners.VideoAnswerPreparedListener;
import app.ui.listeners.VideoAnswerStopRunnable;
import app.ui.listeners.VideoCallNotifyCallback;
import app.ui.listeners.VideoPermissionListener;
import app.net.NetworkCallback;
import app.chat.media.CallWaitCountDownTimer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 视频咨询邀请接听界面
 */
public class VideoAnswerActivity extends BaseActivity implements NetworkCallback, PatientGetVideoTokenHelper.VideoOpenListener {

    /**
     * Intent key for the order number; every server call, socket report and token request on this
     * screen uses it.
     */
    public static final String EXTRA_ORDERNO = "extra_orderno";
    /**
     * Optional intent key for order-detail JSON that is already known; when it is present, the
     * detail request is skipped.
     */
    public static final String EXTRA_JSON = "extra_json";

    public MyRoundImageView avatarView;
    public TextView hospitalText;
    public TextView hospitalLevelText;
    public TextView nameText;
    public TextView levelText;
    public TextView deptText;
    public TextView tipText;
    public LinearLayout callDownLayout;
    public LinearLayout callUpLayout;

    /** 邀请文本更新计数*/
    public int inviteDotCount;

    public String orderNo;
    public String orderJson;

    /**
     * The accept button that was tapped, stored so joinVideoRoom can pass it to the token helper
     * later, including when the join happens after the overlay-permission screen returns.
     */
    public View clickedView;

    public static final String TAG = "VideoAnswerActivity";

    /**
     * These static accessors let the listener and runnable classes in app.ui.listeners reach this
     * screen's private methods and its ringtone and expert fields.
     */
    public static MediaPlayer getRingPlayer(VideoAnswerActivity activity) {
        return activity.ringPlayer;
    }

    public static MediaPlayer setRingPlayer(VideoAnswerActivity activity, MediaPlayer player) {
        activity.ringPlayer = player;
        return player;
    }

    public static String getExpertName(VideoAnswerActivity activity) {
        return activity.expertName;
    }

    public static void callJoinVideoRoom(VideoAnswerActivity activity) {
        activity.joinVideoRoom();
    }

    public static void callRequestVideoToken(VideoAnswerActivity activity) {
        activity.requestVideoToken();
    }

    public static void callShowInviteText(VideoAnswerActivity activity, String name) {
        activity.showInviteText(name);
    }

    /**
     * A non-Activity context has no task to start into, so Android requires FLAG_ACTIVITY_NEW_TASK
     * there; the application context is used in that case.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, VideoAnswerActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        if (!(context instanceof Activity)) {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String orderNo, String json) {
        Intent intent = new Intent(context, VideoAnswerActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        intent.putExtra(EXTRA_JSON, json);
        if (!(context instanceof Activity)) {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_answer;
    }

    @Override
    public void initView() {
        // These window flags let an incoming call show and light the screen even when the device
        // is locked or asleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |  //在屏幕锁的界面上显示Activity
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | //在屏幕锁定时显示Activity
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | //打开屏幕
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // 保持屏幕常亮

        // The extras must be read here, before initData decides between the passed JSON and a
        // server request.
        readIntentExtras();

        avatarView = findViewById(R.id.iv_avatar_expert_profile);
        hospitalText = findViewById(R.id.tv_hospital_expert_profile);
        hospitalLevelText = findViewById(R.id.tv_hospital_level_expert_profile);
        nameText = findViewById(R.id.tv_name_expert_profile);
        levelText = findViewById(R.id.tv_level_expert_profile);
        deptText = findViewById(R.id.tv_dept_expert_profile);
        tipText = findViewById(R.id.tv_video_answer_tip);
        callDownLayout = findViewById(R.id.ll_call_down);
        callUpLayout = findViewById(R.id.ll_call_up);

        tipText.setVisibility(View.INVISIBLE);
        avatarView.setImageResource(R.drawable.icon_def_avatar_doctor);
        // videoPresenter must exist before onResume, which reads its layout.
        initPresenter();
    }

    @Override
    public void initData() {
        // With no JSON supplied, the detail is fetched and arrives in onSuccess; otherwise the
        // supplied JSON goes through that same method directly.
        if (TextUtils.isEmpty(orderJson)) {
            requestVideoToken();
        } else {
            onSuccess(orderJson);
        }
        VideoCallRingEnumPresenter.INSTANCE.playRinging(false);

    }

    //用于视频连接和结束视频逻辑
    public LoadingWindowView videoPresenter;

    /**
     * The loading overlay is created once per screen, and its layout is attached to the content
     * view in onResume.
     */
    private void initPresenter() {
        videoPresenter = new LoadingWindowView(this, this);
        videoPresenter.startLoaddingDelayed();
    }

    @Override
    public void bindListeners() {
        callDownLayout.setOnClickListener(this);
        callUpLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 23 and above, a result for request code 9 is followed by an overlay-permission
        // check, and the call is joined only when that permission is now granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (requestCode == 9) {
                if (Settings.canDrawOverlays(VideoAnswerActivity.this)) {
                    joinVideoRoom();
                } else {
                    UiUtils.showToast("悬浮窗权限未打开，请点击“接入视频”根据提示打开悬浮窗权限哦~");
                }
            }
        }
    }

    /**
     * Builds "invite" text plus one to three dots, with the name highlighted, then posts
     * inviteTipRunnable to run again in 500 ms.
     */
    private void showInviteText(String name) {
        String fmt = "咨询医生%s邀请您视频";
        String s = String.format(fmt, name);
        inviteDotCount++;
        int mod = inviteDotCount % 3;
        // Worked example: a count of 1 gives "%01d" of 0, which is "0" and becomes "."; 2 gives
        // ".."; 3 gives mod 0, so the width is 3, "000" becomes "...", and the cycle repeats.
        String postText = String.format("%0" + (mod == 0 ? 3 : mod) + "d", 0).replace("0", ".");
        s+=postText;
        tipText.setText(UiUtils.highlightText(s, name, R.color.ffbc2e));
        tipText.setVisibility(View.VISIBLE);
        mHandler.postDelayed(inviteTipRunnable, 500);}

    public Runnable stopRingRunnable = new VideoAnswerStopRunnable(this);

    /** 邀请文本视图 更新 任务*/
    public Runnable inviteTipRunnable = new InviteTipRunnable(this);

    /** 专家名称*/
    public String expertName;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Declining stops the ring and destroys the countdown if it is running, so its zero
            // event never fires for this call, and then posts the rejection for this order.
            case R.id.ll_call_down:
                MobclickAgent.onEvent(this,  "PatientRefusedToAcceptTheConsultation", userName.concat("该用户主动拒绝了咨询邀请"));
                VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
                if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null) {
                    CallWaitCountDownTimer.getInstance().destroy();
                }
                rejectVideoConsultation();
                break;
            // Accepting does not join straight away: storage, camera and microphone permissions
            // are requested first, and VideoPermissionListener takes over from there.
            case R.id.ll_call_up:
                //接听了视频
                MobclickAgent.onEvent(this,  "PatientAcceptTheConsultation", userName.concat("该用户接听了视频咨询邀请"));
                if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null) {
                    CallWaitCountDownTimer.getInstance().destroy();
                }
                clickedView = view;
                VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();

                PermissionUtil.getPermissionItem(VideoAnswerActivity.this)
                        .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .addPermission(Manifest.permission.CAMERA)
                        .addPermission(Manifest.permission.RECORD_AUDIO)
                        .setCallback(new VideoPermissionListener(this))
                        .request();
                break;

        }
    }

    @Override
    public void onPause() {
            // Leaving the foreground always silences the ring, whichever button is pressed later.
            VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay layout is added only when it has no parent, because adding a view that
        // already has a parent throws; this also puts it back after it has been detached.
        if (videoPresenter.getLayout().getParent() == null) {
            ((ViewGroup) contentView).addView(videoPresenter.getLayout());
        }
    }

    /**
     * The back key does nothing here, so the screen closes only through decline, accept, a timeout
     * or an invalid order status.
     */
    @Override
    public void onBackPressed() {
        //忽略返回键
    }

    @Override
    public void onDestroy() {
        // A wake lock exists only if startRingtone ran, so the null check covers the usual path
        // where none was acquired.
        if (wakeLock != null) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    public MediaPlayer ringPlayer;
    public PowerManager.WakeLock wakeLock;

    /**
     * Stops any earlier ring, holds a bright-screen wake lock, starts vibration, and prepares the
     * bundled tone asynchronously.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void startRingtone() {
        stopRingtone();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        wakeLock.acquire();
        VibratorUtil.vibratePattern(VibratorUtil.longPattern, true);

        ringPlayer = new MediaPlayer();
        try {
            if(ringPlayer.isPlaying()){
                ringPlayer.stop();
                ringPlayer.release();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();

            ringPlayer.release();
            ringPlayer = new MediaPlayer();
        }

        try {
            // The bundled asset is tried first; if it cannot be opened, the player is reset and
            // the path from FileManager is used, and with no path the player is released and
            // cleared.
            AssetFileDescriptor afd = getAssets().openFd("video_warning_tone.wav");
            ringPlayer.setDataSource(afd.getFileDescriptor());
            ringPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            ringPlayer.reset();
            String path = FileManager.getRingtonePath();
            if (!TextUtils.isEmpty(path)) {
                try {
                    ringPlayer.setDataSource(path);
                    ringPlayer.prepareAsync();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                ringPlayer.release();
                ringPlayer = null;
            }
        }

        try {
            if (ringPlayer != null) {
                ringPlayer.setOnPreparedListener(new VideoAnswerPreparedListener(this));
                ringPlayer.setOnCompletionListener(new VideoAnswerCompletionListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The 30-second stop task is scheduled only when the player already reports playing;
        // removeCallbacks first prevents a second copy from being queued.
        if (ringPlayer != null && ringPlayer.isPlaying()) {
            contentView.removeCallbacks(stopRingRunnable);
            contentView.postDelayed(stopRingRunnable, 30000);
        }
    }

    /**
     * Vibration is always cancelled, but the player is stopped and released only while it is
     * playing; if stopping throws, it is released and cleared anyway.
     */
    private void stopRingtone() {
        VibratorUtil.cancelVibration();
        try {
            if (ringPlayer != null && ringPlayer.isPlaying()) {
                ringPlayer.stop();
                ringPlayer.release();
                contentView.removeCallbacks(stopRingRunnable);
                ringPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    /**
     * Set only by the countdown reaching zero; it switches handleVideoConnectError from retrying
     * to finishing.
     */
    public boolean timedOut = false;

    @Subscribe
    public void eventVideoConnectPrepareWork(VideoServiceConnectHelper helper) {
        Logger.logInfo("video_log_tag", "eventVideoConnectPrepareWork(VideoServiceConnectHelper.this)");
        // Once the call succeeds, the overlay is stopped and the token helper is released, so a
        // later joinVideoRoom would build a new one.
        if (helper.isVideoCallSuccess()) {
            videoPresenter.stop();
            if (tokenHelper != null) {
                tokenHelper.release();
                tokenHelper = null;
            }
        }
        // A leave request is handled as a failed connection, even when the success branch above
        // also ran for the same event.
        if (helper.isLeaveRequested()) {
            handleVideoConnectError();
        }
    }

    /**
     * 呼叫等待倒计时结束时的处理
     *
     * @param timer 定时器
     */

    @Subscribe
    public void eventVideoWaitTime(CallWaitCountDownTimer timer) {
        // Reacts only to the timer this screen started, and only once it reaches zero. timedOut
        // makes handleVideoConnectError finish the screen instead of scheduling a retry.
        if (callWaitTimer == timer && timer.getRemainingSeconds() == 0) {
            timedOut = true;
            SocketLogger.logVideoInfo(TAG, "视频接入超时，倒计时结束");
            VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
            // The timeout is reported over the socket only while no video service is running.
            // Integer.parseInt and Long.parseLong throw on a null or non-numeric expertUid or
            // orderNo. expertUid is set only when the order detail carried an expert.
            if (VideoServiceConnectHelper.isDestroyed) {
                // 通过Socket上报超时
                SocketHelper.getInstance().sendMsg(new StatusMessage("90s超时",
                        Integer.parseInt(expertUid),
                        Long.parseLong(orderNo),
                        4));
                handleVideoConnectError();
            }
        }
    }

    /** 拒绝视频咨询邀请 */
    private void rejectVideoConsultation() {
        // The order number is placed into the reject path; the request has no body, and
        // VideoCallNotifyCallback handles the reply.
        String path = String.format("https://api.example/order/v1/consultation/%s/video/reject", orderNo);

        HttpUtil.getInstance().postJson(this, path, null, new VideoCallNotifyCallback(this));
    }
    public CallWaitCountDownTimer callWaitTimer;
    /**
     * Both times come from the order detail, so the remaining wait uses server times rather than
     * the device clock.
     */
    public long systemTime;
    public long callExpireTime;
    public long remainingTime;

    @Override
    public void onSuccess(String json) {
        hideLoading();

        try {
            // The raw detail JSON is kept in temporary preferences under this key before it is
            // parsed.
            SharePreferencesFactory.getTempVarPrefs().put("video_appointment_temp_patient_name_str", json);

            // Any parse failure, a null bean or a null status throws into the catch below; the
            // screen then stays open showing the default avatar.
            AppointmentDetailBean bean = GsonUtil.fromJson2(json, AppointmentDetailBean.class);
            String status = bean.getStatus();

            // Only an order whose status starts with "4" keeps the invite open; any other status
            // closes the screen at once.
            if (!status.startsWith("4")) {
                finish();
                return;
            }

            // Stored on a static field of VideoServiceConnectHelper, so it applies to whichever
            // helper instance runs the call.
            VideoServiceConnectHelper.bizType = bean.getBizType();

            AppointmentDetailBean.Expert expert = bean.getExpert();
            if (expert != null) {
                expertUid = expert.getUid();
                avatarUrl = expert.getImage();
                hospitalName = expert.getHospitalName();
                hospitalLevelName = expert.getHospitalLevelName();
                expertName = expert.getName();
                titleName = expert.getTitleName();
                deptName = expert.getDeptName();

                bindExpertInfo();
            }

            systemTime = bean.getSystemTime();
            callExpireTime = bean.getCallExpireTime();
            // Example: systemTime 1000 and callExpireTime 91000 give 90000, which starts the
            // countdown; a value of zero or less means the invite has already expired, and no
            // timer starts.
            remainingTime = callExpireTime - systemTime;

            if (remainingTime > 0) {
                // getOrCreate returns the shared timer, and callWaitTimer keeps it so
                // eventVideoWaitTime can tell this timer's events apart.
                callWaitTimer = CallWaitCountDownTimer.getOrCreate(remainingTime);
                callWaitTimer.start();
                SocketLogger.logVideoInfo(this, "开启倒计时 success");
            }else {
            	SocketLogger.logVideoInfo(this, "开启倒计失败 已经过期");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed detail request only removes the loading state; no countdown starts and the
        // screen waits for a button press.
        hideLoading();
    }

    /**
     * 呼叫等待倒计时归零时结束界面
     *
     * @param timer 定时器
     */

    @Subscribe
    public void remoteJoinVideoRoomTimer(CallWaitCountDownTimer timer) {

        // Unlike eventVideoWaitTime, this subscriber checks the shared timer instance instead of
        // callWaitTimer, so both subscribers can react to the same zero event.
        if (CallWaitCountDownTimer.getInstance() == null || CallWaitCountDownTimer.getInstance().getRemainingSeconds() != 0)
            return;

        Logger.logInfo("video_log_tag", "VideoAnswerActivity —— CallWaitCountDownTimer = 0");

        // At zero, the wait-for-remote timeout is reported, the ring stops and the screen closes.
        SendVideoPresenter.getInstance().waitRemoteJoinVideoTimeout();
        VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
        finish();
    }

    @Override
    public void onConnectFailed(ResendMessage msg) {
        // Socket发送消息失败回调

        if (expertUid != null) {
            // Error type 2 carries the retry count; it is reported only when an expert uid is
            // known, because it is parsed as an int.
            SocketHelper.getInstance().sendMsg(new ErrorMessage(String.format("connectedMsg 重试发送%d次失败", msg.getSendCount()),
                    Integer.parseInt(expertUid),
                    Long.parseLong(orderNo),
                    2));
        }

        Logger.logInfo("video_log_tag", "onVideoConnectedMsgSendFail3——与服务器Socket连接失败");
        handleVideoConnectError();
    }

    @Override
    public void onPrepareTimeout() {
        if (expertUid != null) {
            // Error type 1 reports failed token attempts, again only when an expert uid is known.
            SocketHelper.getInstance().sendMsg(new ErrorMessage("获取Token超过3次失败",
                    Integer.parseInt(expertUid),
                    Long.parseLong(orderNo),
                    1));
        }

        Logger.logInfo("video_log_tag", "onGetTokenError——获取声网视频Token接口调用失败");
        handleVideoConnectError();
    }

    /**
     * The shared failure path: the socket monitor restarts, the overlay and loading stop, and a
     * running connect helper and the token helper are released, so a retry starts from a fresh
     * state.
     */
    public void handleVideoConnectError() {
        try {
            SocketHelper.getInstance().startMonitor();

            hideLoading();
            videoPresenter.stop();
            SocketLogger.logVideoInfo(this, "视频连接失败");
            Logger.logInfo("video_log_tag", "videoConnectError——视频连接失败");
            UiUtils.showToast("视频连接失败");

            // A helper that is still running is released.
            if (!VideoServiceConnectHelper.isDestroyed) {
                VideoServiceConnectHelper.getInstance().destroy();
            }

            if (tokenHelper != null) {
                tokenHelper.release();
                tokenHelper = null;
            }

            // After a timeout the screen closes; otherwise DelayedRetryRunnable runs 50 ms later
            // on mHandler.
            if (timedOut) {
                finish();
            } else {
                // Everything above is inside one try, so an exception anywhere in this path is
                // only printed and neither the finish nor the retry happens.
                mHandler.postDelayed(new DelayedRetryRunnable(this), 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String expertUid;
    public String avatarUrl;
    public String hospitalName;
    public String hospitalLevelName;
    public String titleName;
    public String deptName;

    public PatientGetVideoTokenHelper tokenHelper;

    private void bindExpertInfo() {
        // Starting the invite text here begins the repeating dot animation, so it runs only once
        // an expert is known.
        showInviteText(expertName);
        AvatarLoadUtil.loadAvatar(avatarView, avatarUrl, DefAvatarSize.SIZE_220, 4);
        hospitalText.setText(hospitalName);
        hospitalLevelText.setText(hospitalLevelName);
        nameText.setText(expertName);
        levelText.setText(titleName);
        deptText.setText(deptName);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra(EXTRA_ORDERNO);
        orderJson = intent.getStringExtra(EXTRA_JSON);
    }

    /** 请求订单详情*/
    private void requestVideoToken() {
        showLoading2();
        ServerRequestManager.getAppointmentDetail(this, orderNo, this);
    }

    /** 开始视频流程*/
    private void joinVideoRoom() {
        // While the overlay is loading a join is already in progress, so a repeated tap or retry
        // returns here instead of starting a second one.
        if (videoPresenter.loading) {
            return;
        }

        // A helper left over from an earlier attempt is destroyed before getInstance is called
        // again for this attempt.
        if (!VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getInstance().destroy();
        }

        VideoServiceConnectHelper.getInstance();
        SocketHelper.getInstance().startMonitor();
        // The token helper is configured once, with the expert uid as its channel, and then reused
        // until a success or failure releases it.
        if (tokenHelper == null) {
            tokenHelper = PatientGetVideoTokenHelper.getInstance();
            tokenHelper.setChannel(expertUid);
            tokenHelper.setOrderNo(orderNo);
            tokenHelper.bindView(callUpLayout);
            tokenHelper.setListener(this);
        }

        videoPresenter.start();
        // Starting the overlay first sets the loading state that blocks re-entry, and the token
        // flow then starts from the stored accept view.
        tokenHelper.onClick(clickedView);
    }


    /**
     * 视频准备工作成功后补全医生信息
     * @param bean Token实体类
     */

    @Override
    public void onJoinReady(AgoraTokenBean bean) {
        // The token bean's doctor record gets the department, hospital and title from the order
        // detail before it is handed to the connect helper; the title goes into the level field.
        bean.getOrderDoctor().setDept(deptName);
        bean.getOrderDoctor().setHospital(hospitalName);
        bean.getOrderDoctor().setLevel(titleName);
        VideoServiceConnectHelper.getInstance().applyTokenBean(bean);

        Logger.logInfo("video_log_tag", "onVideoPrepareWorkSuccess——启动视频准备工作成功回调");
    }

    @Override
    public void onTokenFetched(AgoraTokenBean bean) {
        // A fetched token only moves the helper on to its prepare step, and onJoinReady or
        // onPrepareTimeout reports the outcome.
        tokenHelper.schedulePrepare();
        Logger.logInfo("video_log_tag", "onGetTokenSuccess——获取声网视频Token接口调用成功");
    }

    /**
     * Always returns true for the token helper's binding check.
     */
    @Override
    public boolean getBindTokenStatu(){
        return true;
    }
}
