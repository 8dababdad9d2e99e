/*
 * Turns push broadcasts into app reactions. It reads a numeric message type and a JSON ext payload
 * from the push extra, then maps each known type to an EventBus event, a screen launch or an
 * order-detail HTTP request. Custom messages, delivered notifications and opened notifications are
 * handled by separate switches, so the same type can act differently depending on the broadcast
 * action. Several branches act only while the static flags CallWaitCountDownTimer.isIdle and
 * VideoServiceConnectHelper.isDestroyed are both true, and otherwise just log. The activity on top
 * of MyApp's stack decides whether an event goes to the open screen or a new screen is launched.
 */
package com.alsanix.skymonkey.patient.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.push.EmergencyStartMsg;
import com.alsanix.skymonkey.patient.bean.push.ExpertJoinVideoChannel;
import com.alsanix.skymonkey.patient.bean.push.OnlyHasOrderPushMsg;
import com.alsanix.skymonkey.patient.bean.push.PushRechargeResult;
import com.alsanix.skymonkey.patient.bean.push.QueueMsg;
import com.alsanix.skymonkey.patient.bean.push.VideoGoPay;
import com.alsanix.skymonkey.patient.bean.push.VideoRejectPushMsg;
import com.alsanix.skymonkey.patient.bean.reqbean.AppointmentDetailReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;

import app.push.BindTokenAlwaysValid;
import app.push.RestingMsgListToken;
import app.push.VideoCallStatusCallback;
import app.chat.media.CallWaitCountDownTimer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
@SuppressWarnings("all")
public class MyReciver extends BroadcastReceiver {
    public static final String TAG = "MyReciver";
    /**
     * Key in the extras JSON whose string value is parsed as the message type; a missing key
     * yields an empty string, which fails parseInt and leaves type at -1.
     */
    public static final String KEY_TYPE = "type";
    /**
     * Key in the extras JSON for the payload that each branch deserializes into its own bean with
     * GsonUtil, only after the type is known.
     */
    public static final String KEY_EXT = "ext";

    /**
     * Evaluates to 10011. The sum is folded at compile time, which lets every constant here serve
     * as a switch case label. Only the delivered-notification switch handles this type, treating
     * it like the video-state types.
     */
    public static final int TYPE_ORDER_PUSH_LEGACY = 10001 + 10;


    /**
     * 医生已拒绝接诊推送消息
     */
    public static final int TYPE_EXPERT_REJECT = 10001 + 10010;

    /**
     * 【视频】医生已进入视频 推送
     */
    public static final int TYPE_EXPERT_JOIN_VIDEO = 10001 + 10001;

    /**
     * 【服务】急诊订单开启
     */
    public static final int TYPE_EMERGENCY_START = 10001 + 10300;

    /**
     * 【服务】显示去付款通知
     */
    public static final int TYPE_GO_PAY = 10001 + 10102;

    /**
     * 【列表】A订单列表推送
     */
    public static final int TYPE_ORDER_PUSH_A = 10001 + 10103;

    /**
     * 【列表】B订单列表推送
     */
    public static final int TYPE_ORDER_PUSH_B = 10001 + 10104;

    /**
     * 【列表】C订单列表推送
     */
    public static final int TYPE_ORDER_PUSH_C = 10001 + 10008;

    /**
     * 【视频】A 医生选择中(WAIT_RECEIVE)
     */
    public static final int TYPE_VIDEO_STATE_A = 10001 + 10105;

    /**
     * 【视频】B 医生已接单(WAIT_START)
     */
    public static final int TYPE_VIDEO_STATE_B = 10001 + 10106;

    /**
     * 【视频】C 正在问诊（WAIT_INQUIRY）
     */
    public static final int TYPE_VIDEO_STATE_C = 10001 + 10107;

    /**
     * 【视频】D 排队倒计时
     */
    public static final int TYPE_VIDEO_STATE_D = 10001 + 10108;

    /**
     * 【视频】 诊断建议
     */
    public static final int TYPE_EXPERT_SUGGESTION = 10001 + 10109;

    /**
     * 【支付】充值结果
     */
    public static final int TYPE_RECHARGE_RESULT = 10001 + 10110;
    /**
     * 【支付】充值结果
     */
    public static final int TYPE_RECHARGE_RESULT_B = 10001 + 10111;


    /**
     * 【坐席】排队推送
     */
    public static final int TYPE_QUEUE = 10001 + 10100;

    /**
     * Notification id used by the two-argument showNotification; nothing in this class assigns it,
     * so it stays at the int default 0.
     */
    public int notifyId;

    /**
     * Returns early when the intent has no extras, and does nothing when the push extra JSON is
     * empty, even for the registration action.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        Logger.logInfo(this, "【【【【【onReceive】】】】】");
        Logger.logInfo(TAG, "onReceive - " + intent.getAction());
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Captured once before dispatch; later branches test it against AppointmentDetailActivity,
        // VideoAnswerActivity and LiveRoomActivity, or against null.
        BaseManagerStackActivity topActivity = MyApp.stackInstance().getCurrentActivity();
        String jsonStr = bundle.getString("cn.jpush.android.EXTRA");
        // -1 matches no case label, so a missing or unparsable type passes through every switch
        // without effect. Example: extras {"type":"20101","ext":"{...}"} give type 20101, which is
        // TYPE_QUEUE.
        int type = -1;
        String ext = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject custom = null;
            try {
                // A malformed extra leaves custom null, so type stays -1 and ext null, but the
                // action is still logged and dispatched.
                custom = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (custom != null) {
                try {
                    // optString never throws and returns an empty string for a missing key;
                    // parseInt then throws NumberFormatException, which is caught here.
                    type = Integer.parseInt(custom.optString(KEY_TYPE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ext = custom.optString(KEY_EXT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Logger.logInfo(this, "jpush type = " + type);
            // Any exception thrown while deserializing ext or acting on the result is printed and
            // swallowed here, so onReceive still returns normally.
            try {
                // The registration broadcast is accepted and ignored.
                if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {//注册 id
                } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//自定义消息
                    Logger.logInfo(this, "[PATIENT极光自定义消息]");
                    String title = bundle.getString("cn.jpush.android.TITLE");
                    String message = bundle.getString("cn.jpush.android.MESSAGE");
                    Logger.logInfo(this, "[title]:" + title);
                    Logger.logInfo(this, "[message]:" + message);
                    Logger.logInfo(this, "[extra]:" + jsonStr);
                    // Custom messages only forward data through EventBus; types not listed here
                    // are ignored.
                    switch (type) {
                        case TYPE_QUEUE://坐席推送
                            QueueMsg queueMsg = GsonUtil.fromJson2(ext, QueueMsg.class);
                            Logger.logInfo(this, "[type]:TYPE_SERVER_QUEUE");
                            // Delivered to whatever subscribers are registered for QueueMsg at
                            // that moment.
                            EventBus.getDefault().post(queueMsg);
                            break;
                        case TYPE_ORDER_PUSH_A://订单中心 A （WAIT PAY）
                        case TYPE_ORDER_PUSH_B://订单中心 B （WAIT）
                            OnlyHasOrderPushMsg medicine = GsonUtil.fromJson2(ext, OnlyHasOrderPushMsg.class);
                            // Setting the type lets one OnlyHasOrderPushMsg subscriber tell list A
                            // from list B.
                            medicine.setType(type);
                            EventBus.getDefault().post(medicine);
                            break;
                        case TYPE_ORDER_PUSH_C:
                            // Resting-message lists are forwarded only while both video flags are
                            // true; otherwise the message is dropped without a log entry.
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                // Deserialized as a raw List through the token's generic type, so
                                // subscribers must listen for List events.
                                List restingMsgLists = GsonUtil.listFromJson(ext, new RestingMsgListToken(this).getType());
                                EventBus.getDefault().post(restingMsgLists);
                            }
                            return;
                        case TYPE_RECHARGE_RESULT:
                        case TYPE_RECHARGE_RESULT_B:
                            PushRechargeResult pushRechargeResult = GsonUtil.fromJson2(ext, PushRechargeResult.class);
                            pushRechargeResult.setType(type);
                            EventBus.getDefault().post(pushRechargeResult);
                            break;
                    }

                } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//接收到推送下来的通知
                    Logger.logInfo(this, "[PATIENT极光NOTIFICATION]");
                    String msgTitle = bundle.getString("cn.jpush.android.TITLE");
                    String msgText = bundle.getString("cn.jpush.android.ALERT");
                    Logger.logInfo(this, "[title]:" + msgTitle);
                    Logger.logInfo(this, "[alert]:" + msgText);
                    Logger.logInfo(this, "[extra]:" + jsonStr);
                    switch (type) {
                        // Legacy and the four video-state types share one event class, told apart
                        // by the type set on it, and are forwarded without checking the video
                        // flags.
                        case TYPE_ORDER_PUSH_LEGACY:
                        case TYPE_VIDEO_STATE_A:
                        case TYPE_VIDEO_STATE_B:
                        case TYPE_VIDEO_STATE_C:
                        case TYPE_VIDEO_STATE_D:
                            Logger.logDebug("video_log_tag", "MyReciver Type = " + type);
                            OnlyHasOrderPushMsg legacy = GsonUtil.fromJson2(ext, OnlyHasOrderPushMsg.class);
                            legacy.setType(type);
                            EventBus.getDefault().post(legacy);
                            break;

                        case TYPE_EXPERT_JOIN_VIDEO:
                            Logger.logInfo("video_log_tag", "医生已进入视频消息 CallWaitCountDownTimer.isDestroy = "
                                    + CallWaitCountDownTimer.isIdle + " VideoServiceConnectHelper.isDestroyed = "
                                    + VideoServiceConnectHelper.isDestroyed);
                            // Both flags must be true before the order-detail request is sent;
                            // otherwise the push is only written to the video log.
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                fetchOrderDetail(context, GsonUtil.fromJson2(ext, ExpertJoinVideoChannel.class));
                            } else {
                                SocketLogger.logVideoInfo(this, "Jpush -> 专家进入视频消息时，发现有一个视频服务进行中");
                            }
                            break;

                        case TYPE_EXPERT_REJECT://【服务】医生已拒绝接诊
                            Logger.logInfo(TAG, "医生已拒绝接诊推送消息");
                            Logger.logDebug("video_log_tag", "医生拒诊消息推送");
                            SocketLogger.logVideoInfo(this,
                                    String.format("极光消息 type:%d TYPE_SERVER_QUEUE_EXPERT_VIDEO_REJECT 拒诊", type));
                            // Unlike the opened path, a delivered rejection is posted without
                            // checking the video flags.
                            VideoRejectPushMsg videoRejectPushMsg = GsonUtil.fromJson2(ext,
                                    VideoRejectPushMsg.class);
                            EventBus.getDefault().post(videoRejectPushMsg);
                            break;

                        case TYPE_GO_PAY://视频文诊 去付款 引导付款
                            VideoGoPay videoGoPay = GsonUtil.fromJson2(ext, VideoGoPay.class);
                            // The pay prompt is posted only when both flags are true and
                            // AppointmentDetailActivity is on top; with any other top screen,
                            // delivery has no effect beyond parsing.
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                if (topActivity instanceof AppointmentDetailActivity) {
                                    EventBus.getDefault().post(videoGoPay);
                                }
                            }else {
                                SocketLogger.logVideoInfo(this, "Jpush -> 去付款消息时，发现有一个视频服务进行中");
                            }
                            break;

                        case TYPE_EMERGENCY_START:
                            EmergencyStartMsg emergencyStartMsg = GsonUtil.fromJson2(ext, EmergencyStartMsg.class);
                            break;

                        // A delivered suggestion is only logged; the opened path is what launches
                        // a screen.
                        case TYPE_EXPERT_SUGGESTION:
                            SocketLogger.logVideoInfo(this,
                                    String.format("极光消息 type:%d TYPE_SERVER_QUEUE_EXPERT_VIDEO_SUGGESTION 诊断建议", type));
                            break;
                        default:
                            break;

                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//消息被打开
                    System.out.println("用户点击打开了通知");

                    // Every case here except TYPE_EMERGENCY_START first checks both video flags,
                    // because these cases can open screens.
                    switch (type) {
                        case TYPE_VIDEO_STATE_A://其他状态点击详情
                        case TYPE_VIDEO_STATE_B:
                        case TYPE_VIDEO_STATE_C:
                        case TYPE_VIDEO_STATE_D:
                            Logger.logInfo(TAG, "CallWaitCountDownTimer.isDestroy" + CallWaitCountDownTimer.isIdle);
                            Logger.logInfo(TAG, "VideoServiceConnectHelper.isDestroyed" + VideoServiceConnectHelper.isDestroyed);
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                OnlyHasOrderPushMsg onlyHasOrderPushMsg = GsonUtil.fromJson2(ext, OnlyHasOrderPushMsg.class);
                                onlyHasOrderPushMsg.setType(type);
                                // If the appointment detail screen is already on top, it updates
                                // itself from the event; otherwise the order detail screen is
                                // launched from the application context.
                                if (topActivity instanceof AppointmentDetailActivity) {
                                    EventBus.getDefault().post(onlyHasOrderPushMsg);
                                } else {
                                    ConsultOrderListDetailActivity.launch(MyApp.mContext,onlyHasOrderPushMsg.getOrderNo());
                                }
                            } else {
                                SocketLogger.logVideoInfo(TAG, "视频服务进行中" + ",开启界面失败" + " type = " + type);
                            }
                            break;
                        case TYPE_EXPERT_REJECT:
                            Logger.logInfo(TAG, "医生已拒绝接诊推送消息");
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                //【服务】医生已拒绝接诊
                                SocketLogger.logVideoInfo(this,
                                        String.format("极光消息 type:%d TYPE_SERVER_QUEUE_EXPERT_VIDEO_REJECT 拒诊", type));
                                // Only the order number of the parsed message is used, to pick the
                                // order detail to open.
                                VideoRejectPushMsg videoRejectPushMsg = GsonUtil.fromJson2(ext,
                                        VideoRejectPushMsg.class);
                                if (topActivity == null) {
                                    ConsultOrderListDetailActivity.launch(MyApp.mContext,videoRejectPushMsg.getOrderNo());
                                } else {
                                    ConsultOrderListDetailActivity.launch(MyApp.mContext,videoRejectPushMsg.getOrderNo());
                                }
                            }
                            break;
                        case TYPE_GO_PAY:
                            VideoGoPay videoGoPay = GsonUtil.fromJson2(ext, VideoGoPay.class);
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                if (topActivity instanceof AppointmentDetailActivity) {
                                    EventBus.getDefault().post(videoGoPay);
                                } else {
                                    // Launched with the receiver's context, while the other
                                    // launches in this switch use MyApp.mContext.
                                    AppointmentDetailActivity.launch(context, videoGoPay.getOrderNo());
                                }
                            } else {
                                SocketLogger.logVideoInfo(TAG, "Jpush -> 专家进入视频消息时，发现有一个视频服务进行中");
                            }
                            break;
                        case TYPE_EMERGENCY_START:
                            EmergencyStartMsg emergencyStartMsg = GsonUtil.fromJson2(ext, EmergencyStartMsg.class);
                            break;
                        case TYPE_EXPERT_SUGGESTION:
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                //【服务】医生诊断建议
                                SocketLogger.logVideoInfo(this,
                                        String.format("极光消息 type:%d TYPE_SERVER_QUEUE_EXPERT_VIDEO_SUGGESTION 诊断建议", type));
                                // A suggestion push is parsed as VideoRejectPushMsg, and only its
                                // order number is used.
                                VideoRejectPushMsg videoRejectPushMsg = GsonUtil.fromJson2(ext,
                                        VideoRejectPushMsg.class);
                                if (topActivity == null) {
                                    ConsultOrderListDetailActivity.launch(MyApp.mContext,videoRejectPushMsg.getOrderNo());
                                } else {
                                    ConsultOrderListDetailActivity.launch(MyApp.mContext,videoRejectPushMsg.getOrderNo());
                                }
                            }
                            break;
                        case TYPE_EXPERT_JOIN_VIDEO:
                            Logger.logInfo(TAG, "医生已进入视频推送消息");
                            if (CallWaitCountDownTimer.isIdle && VideoServiceConnectHelper.isDestroyed) {
                                ExpertJoinVideoChannel expertJoinVideoChannel = GsonUtil.fromJson2(ext,
                                        ExpertJoinVideoChannel.class);

                                // With either call screen on top, onReceive returns without
                                // sending the order-detail request.
                                if (topActivity instanceof VideoAnswerActivity
                                        || topActivity instanceof LiveRoomActivity) {
                                    return;
                                }
                                fetchOrderDetail(context, expertJoinVideoChannel);
                                break;
                            } else {
                                SocketLogger.logVideoInfo(this, "Jpush -> 专家进入视频消息时，发现有一个视频服务进行中");
                            }
                            break;
                    }
                } else {
                    // Other actions are only logged.
                    Log.d(TAG, "Unhandled intent - " + intent.getAction());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a request holding only the push's order number and posts it as JSON through HttpUtil
     * to the order-detail endpoint. VideoCallStatusCallback receives the context and the original
     * push, so whatever follows the response happens in that callback.
     */
    private void fetchOrderDetail(Context context, ExpertJoinVideoChannel push) {
        AppointmentDetailReq appointmentDetailReq = new AppointmentDetailReq();
        appointmentDetailReq.setOrderNo(push.getOrderNo());
        HttpUtil.getInstance()
                .postJson(new BindTokenAlwaysValid(this),
                        "https://api.clinic-service.example/srv/v2/video-consultation/order-detail",
                        appointmentDetailReq, new VideoCallStatusCallback(this, context, push));
    }

    /**
     * Shorter form that uses the notifyId field and no content intent.
     */
    private void showNotification(String title, String content) {
        showNotification(title, content, notifyId, null);
    }

    /**
     * Builds an auto-cancelling notification with default sound, lights and vibration plus the
     * VibratorUtil long pattern, then posts it through the application context's
     * NotificationManager.
     */
    private void showNotification(String title, String content, int notifyId, @Nullable PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApp.mContext);
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        builder.setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setTicker(title)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(VibratorUtil.longPattern);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) MyApp.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under id 1, so a later notification from here replaces the one already shown
        // under that id.
        notificationManager.notify(1, notification);
    }

    /**
     * Wraps an activity intent in a PendingIntent with request code 1. PendingIntents match on
     * intent and request code, so calls with equal intents share one, and the flag decides how an
     * existing one is reused or updated.
     */
    public PendingIntent buildActivityPendingIntent(int flag, Intent intent) {
        if (null == intent) {
            // A null intent is rejected with an explicit message before it can reach
            // PendingIntent.getActivity.
            throw new NullPointerException("intent = null");
        }

        return PendingIntent.getActivity(MyApp.mContext, 1, intent, flag);
    }


}
