/*
 * Shows one finished or canceled video-consultation order, taking its order number from the
 * launching intent. initView hides the order-dependent views, and initData shows a loading dialog
 * and posts a delayed refresh. The order JSON is handled in onSuccess, which fills the shared
 * fields (orderStatus, expert, patient, durations and history). Those fields then drive the title,
 * the refund-or-order-detail subtitle and a local chat transcript of assistant notices and doctor
 * history. A rating panel cycles through four states: edit (openCommentPanel), submitting
 * (showSubmitting), success (showCommentSuccess) and read-only (showCommentDone).
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.EaseMessageForAppointmentDetail;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.push.VideoRejectPushMsg;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoOrderSubmitComment;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.PatientGetVideoTokenHelper;
import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.MyRatingBar;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.DialogHelperV2;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.VibratorUtil;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.umeng.analytics.MobclickAgent;

import app.chat.media.InputMethodHelper;
import app.net.NetworkCallback;
import app.patient.module.core.ui.CommentFocusListener;
import app.patient.module.core.ui.CommentTextWatcher;
import app.ui.listeners.ConsultationDetailCallback;
import app.ui.listeners.ConsultationDetailClickListener;
import app.ui.listeners.ConsultationDetailClickListener2;
import app.ui.listeners.ConsultationDetailClickListener3;
import app.ui.listeners.ConsultationMessageListener;
import app.ui.listeners.ConsultationRoomJoinCallback;
import app.ui.listeners.ConsultationSelectToggleListener;
import app.patient.module.core.ui.CountdownRunnable;
import app.patient.module.core.ui.DelayedRefreshRunnable;
import app.ui.listeners.ReferralDialogCallback;
import app.ui.listeners.ToggleSelectedClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements NetworkCallback so the order-detail response lands in onSuccess/onError, and
 * MyRatingBar.OnRatingChangeListener so star taps in the comment panel reach onRatingChanged.
 */
public class ConsultationDetailActivity extends BasePubTextBarActivity implements NetworkCallback, MyRatingBar.OnRatingChangeListener {
    public static final String TAG = "ConsultationDetailActivity";

    /**
     * Intent key read in initView and written by start(); it carries the order number used to
     * match push events and to submit the comment.
     */
    public static final String EXTRA_ORDER_NO = "extra_orderno";
    /**
     * Handler message id for the pay countdown; startCountdown sends it, and onDestroy and
     * scheduleRefresh remove it.
     */
    public static final int COUNTDOWN_MSG_WHAT = 100;

    public EaseChatMessageList messageList;

    public String orderNo;
    public String orderStatus;
    public long systemTime;
    /**
     * Pay deadline as a millisecond timestamp from the server, compared against systemTime in
     * startCountdown.
     */
    public long payExpireTime;
    public int payWaitTime;
    public long callExpireTime;
    public int callCountdownSeconds;
    public int countdownSeconds;
    public int orderDuration;
    public int serviceDuration;
    public String expertName;
    public String expertDeptName;
    public String expertHospitalName;
    public String expertTitleName;
    public String expertImage;
    public String patientName;
    public String patientSymptom;
    /**
     * Raw server chat history, converted into local EMMessages only for completed orders and
     * doctor-refused orders.
     */
    public List<EaseMessageForAppointmentDetail> historyMessages;
    public int ratingScore;
    public String doctorUid;
    public String patientUid;
    public PatientGetVideoTokenHelper videoTokenHelper;
    /**
     * Selects the "续约" or "预约" wording in the TEMPLATE_17 based messages; nothing in this class
     * assigns it.
     */
    public boolean isContinuedAppointment;
    public View refreshView;
    public View failView;
    public LinearLayout contentContainer;

    public TextView doctorHospital;
    public TextView doctorName;
    public TextView doctorLevel;
    public TextView doctorDept;

    public TextView textCountView;
    /**
     * Current star score of the comment panel: 5 on the first panel open, updated on every star
     * change, and overwritten by the truncated server score when a comment already exists.
     */
    public int commentScore;
    public ImageView expertRestingIcon;
    public boolean expertOnline;
    public MyRoundImageView doctorAvatar;

    public RotateAnimation rotateAnimation;
    public TextView submitButton;
    public RelativeLayout evaluationLayout;
    public TextView commentTitle;
    public TextView otherTagText;
    public ImageView closeCommentButton;
    public ImageView submittingProgress;
    public ImageView submitCompleteIcon;
    public RelativeLayout commentRootLayout;
    public ImageView openCommentButton;
    public String commentContent;
    public MyRatingBar ratingBar;
    public LinearLayout goodTagsLayout;
    public LinearLayout badTagsLayout;
    public EditText commentEdit;
    public View commentLine;
    /**
     * Color resource applied to the highlighted substring of the assistant messages built by
     * createColoredMessage.
     */
    public int highlightColorRes = R.color.hight_detail_appointment;
    public boolean isSpecialBizType;
    public ImageView openImButton;
    /**
     * Guard set once the pay countdown has started, so that repeated detail responses do not post
     * a second countdown message.
     */
    public boolean isCountdownRunning;
    /**
     * Chooses whether tapping the open-comment button shows the read-only result or the editable
     * panel; it is set from the server and through setCommented.
     */
    public boolean isCommented;
    /**
     * Chat room id from the order detail; it is used to join the room and to open the IM screen.
     */
    public String imRoomId;
    /**
     * Registered with the chat manager in bindListeners and removed in onDestroy, so it receives
     * chat messages only while this activity exists.
     */
    public EMMessageListener messageListener = new ConsultationMessageListener(this);

    /**
     * Static accessors like this one hand activity state to the listener and runnable classes that
     * are built with this activity as their argument.
     */
    public static String getImRoomId(ConsultationDetailActivity activity) {
        return activity.imRoomId;
    }

    /**
     * Gives outside classes a route to the private scheduleRefresh.
     */
    public static void requestRefresh(ConsultationDetailActivity activity) {
        activity.scheduleRefresh();
    }

    public static EaseChatMessageList getMessageList(ConsultationDetailActivity activity) {
        return activity.messageList;
    }

    public static String getOrderNo(ConsultationDetailActivity activity) {
        return activity.orderNo;
    }

    public static String getExpertImage(ConsultationDetailActivity activity) {
        return activity.expertImage;
    }

    /**
     * Gives outside classes a route to the private submitComment, which starts the whole submit
     * sequence.
     */
    public static void requestSubmitComment(ConsultationDetailActivity activity) {
        activity.submitComment();
    }

    public static RelativeLayout getCommentRootLayout(ConsultationDetailActivity activity) {
        return activity.commentRootLayout;
    }

    public static EditText getCommentEdit(ConsultationDetailActivity activity) {
        return activity.commentEdit;
    }

    public static TextView getTextCountView(ConsultationDetailActivity activity) {
        return activity.textCountView;
    }

    /**
     * Stores the flag and returns the same value, so a caller can use the assignment inline.
     */
    public static boolean setCommented(ConsultationDetailActivity activity, boolean commented) {
        activity.isCommented = commented;
        return commented;
    }

    /**
     * Text templates for the assistant messages in the transcript; %d and %s are filled with
     * String.format before display.
     */
    private static class Message {

        public static final String TEMPLATE_01 = "小贴士：付款成功可以提升您的排位，减少排队时间哟~";
        public static final String TEMPLATE_02 = "医生正在出诊，您排在第%d位";
        public static final String TEMPLATE_03 = "请您在%s内付款，超时未支付将自动取消本次预约~";

        public static final String TEMPLATE_04 = "您已来到第%d位，医生已停止接诊，正在休息中~";

        /**
         * The first %s is a medical-record state and the second is the total duration text.
         */
        public static final String TEMPLATE_05 = "预约成功，病历%s。本次预约总时长为%s，时间耗尽后咨询将自动结束，请您控制好时间~";
        public static final String TEMPLATE_06 = "预约失败，请稍候重试或使用其他支付方式~";
        public static final String TEMPLATE_07 = "续约成功，病历%s。本次预约总时长为%s，时间耗尽后咨询将自动结束，请您控制好时间~";
        public static final String TEMPLATE_08 = "续约失败，请稍候重试或使用其他支付方式~";
        public static final String TEMPLATE_09 = "咨询已结束，时长：%s";
        public static final String TEMPLATE_10 = "医生已停止接诊，正在休息中~";


        /**
         * Also used as the refund notice for the timeout, connection-failure and doctor-refused
         * transcripts.
         */
        public static final String TEMPLATE_11 = "预约已取消，您预支付的金额将全部退还至9K钱包中~";
        public static final String TEMPLATE_12 = "取消原因：患者取消";
        public static final String TEMPLATE_13 = "取消原因：根据您上传的病历，医生无法提供咨询";
        public static final String TEMPLATE_14 = "取消原因：连接视频失败";
        public static final String TEMPLATE_15 = "取消原因：超时未接听";
        public static final String TEMPLATE_16 = "取消原因：超时未支付";


        /**
         * The first %s is "预约" or "续约" and the second is the duration in whole minutes, for
         * example "30分钟".
         */
        public static final String TEMPLATE_17 = "%s成功。本次预约总时长为%s，时间耗尽后咨询将自动结束，请您控制好时间~";
        /**
         * The %s is the patient name, which is also highlighted in the built message.
         */
        public static final String TEMPLATE_18 = "医生已发起视频邀请，请您在90s内进入视频，并通知%s就诊。咨询期间请保持手机电量充足，网络良好~";
        public static final String TEMPLATE_19 = "正在连接视频...";
        public static final String TEMPLATE_20 = "视频连接成功，咨询期间请保持手机电量充足，网络良好~";

        public Message() {}
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getRightSubTitle() {
        return "订单详情";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorDarkGreenDef;
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    /**
     * Placeholder title; onSuccess replaces it with "预约已取消" for statuses starting with "2" and
     * otherwise keeps this wording.
     */
    @Override
    public String getBarTitle() {
        return "咨询已结束";
    }

    /**
     * Starts the pay countdown only when the deadline is still ahead and no countdown is already
     * running.
     */
    private void startCountdown() {
        // Difference of two millisecond timestamps; for example 90500 ms left gives
        // countdownSeconds = 90 after the integer division below.
        long timeExpire = payExpireTime - systemTime;
        // A deadline already past returns without setting the running flag; a difference of
        // exactly 0 continues and starts from 0 seconds.
        if (timeExpire < 0) {
            return;
        }
        if (isCountdownRunning) {
            Logger.logInfo(this, "已经运行支付计时器了");
            return;
        }
        isCountdownRunning = true;
        // The cast truncates any fractional second, so 999 ms left becomes 0 seconds.
        countdownSeconds = (int) (timeExpire / 1000);
        mHandler.sendEmptyMessage(COUNTDOWN_MSG_WHAT);
    }

    /**
     * Undoes what this activity registered: the pending countdown messages and the chat listener
     * added in bindListeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(COUNTDOWN_MSG_WHAT);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }


    /**
     * EventBus handler for a doctor rejection push; it reloads only when the push carries this
     * screen's order number.
     */
    @Subscribe
    public void eventExpertRejectMsg(VideoRejectPushMsg msg) {
        // TextUtils.equals treats two nulls as equal, so a push without an order number still
        // matches while orderNo is null.
        if (TextUtils.equals(msg.getOrderNo(), orderNo)) {
            scheduleRefresh();
        }
    }

    /**
     * Back handling follows the comment panel's state before it leaves the screen.
     */
    @Override
    public void onBackPressed() {

        // The close button is hidden only by showSubmitting, so back is swallowed while a comment
        // is being submitted.
        if (closeCommentButton.getVisibility() == View.GONE) {
            Logger.logInfo(TAG, "评价中返回失败 ->> 消失");
            return;
        }
        // With the panel open but idle, back closes only the panel and keeps the activity.
        if (commentRootLayout.getVisibility() == View.VISIBLE) {
            Logger.logInfo(TAG, "评价根布局可见 ->> 消失");
            commentRootLayout.setVisibility(View.GONE);
            return;
        }
        Logger.logInfo(TAG, "评价根布局不可见，KEYCODE_BACK");

        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_detail;
    }

    /**
     * Finds the views and hides everything that depends on the order until onSuccess has run.
     */
    @Override
    public void initView() {
        super.initView();
        // Clears the other activities from the app's stack unless this screen was opened over the
        // refund detail screen.
        if (!(MyApp.stackInstance().getCurrentActivity() instanceof WalletRefundListInfoDetailActivity)) {
            MyApp.stackInstance().removeOtherActivities();
        }
        // Destroys any LiveRoomActivity instance by its simple class name.
        MyApp.stackInstance().destroyActivitiesBySimpleName("LiveRoomActivity");
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        expertRestingIcon = findViewById(R.id.iv_expert_resting);
        doctorAvatar = findViewById(R.id.iv_doc_header);
        contentContainer = findViewById(R.id.ll_container);
        doctorName = findViewById(R.id.tv_doc_name);
        doctorLevel = findViewById(R.id.tv_doc_level);
        doctorHospital = findViewById(R.id.tv_doc_hospital);
        doctorDept = findViewById(R.id.tv_doc_dept);
        openCommentButton = findViewById(R.id.iv_open_comment);
        openImButton = findViewById(R.id.iv_open_im);
        failView = findViewById(R.id.ll_fail);
        refreshView = findViewById(R.id.tv_refresh);
        // The fail view, the IM and comment buttons and the right subtitle stay hidden until
        // onSuccess decides them from the order status.
        failView.setVisibility(View.GONE);
        openImButton.setVisibility(View.GONE);
        openCommentButton.setVisibility(View.GONE);
        rightSubTitleLayout.setVisibility(View.INVISIBLE);

        // The comment views must be found before bindListeners runs, because bindListeners sets
        // click listeners on them.
        initCommentViews();
        initMessageList();
    }

    /**
     * Prepares the embedded chat list for display only: it starts empty, and swipe-to-refresh is
     * turned off.
     */
    private void initMessageList() {
        messageList = findViewById(R.id.message_list);
        messageList.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
        messageList.getListView().setVisibility(View.VISIBLE);
        messageList.setMessages(null);
        messageList.getSwipeRefreshLayout().setEnabled(false);
    }

    /**
     * Shows the loading dialog and delays the first load by 1500 ms via DelayedRefreshRunnable;
     * onSuccess and onError hide the dialog.
     */
    @Override
    public void initData() {
        LoadingUtils.showLoading(this, "请稍候...");
        mHandler.postDelayed(new DelayedRefreshRunnable(this),
                1500);
    }

    /**
     * Adds the chat listener that onDestroy removes, and routes the three top-level buttons to
     * onClick.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        openCommentButton.setOnClickListener(this);
        openImButton.setOnClickListener(this);
        refreshView.setOnClickListener(this);

    }

    /**
     * Navigates by status: statuses starting with "5" open the video order detail, and numeric
     * statuses 22 to 29 open the wallet refund detail. This matches where updateStatusView shows
     * the right subtitle.
     */
    @Override
    public void onLeftClick() {

        int status = Integer.parseInt(orderStatus);
        if (orderStatus.startsWith("5")) {
            VideoOrderDetailActivity.start(this, orderNo);

        } else if (status > 21 && status < 30) {
            Intent intent = new Intent(this, WalletRefundListInfoDetailActivity.class);
            intent.putExtra("walletrefundlistdetailordercode", orderNo);
            startActivity(intent);

            // Finishes through the superclass, skipping the stack handling in this class's finish,
            // when the top activity is already the refund detail screen.
            if (MyApp.stackInstance().getCurrentActivity() instanceof WalletRefundListInfoDetailActivity) {
                super.finish();
            }
        }
    }

    /**
     * Decides whether an order center must be opened before this screen closes.
     */
    @Override
    public void finish() {
        BaseManagerStackActivity baseManagerStackActivity = MyApp.stackInstance().getCurrentActivity();

        // When the current activity is the refund detail screen, the activity closes without any
        // redirection.
        if (baseManagerStackActivity instanceof WalletRefundListInfoDetailActivity) {
            super.finish();
            return;
        }

        // When no main activity exists and the current activity is not the consulted list, the
        // order center opens at index 0, so finishing still leaves a screen under the user.
        if (!(baseManagerStackActivity instanceof ConsultedListActivity) && MyApp.stackInstance().getMainActivity() == null) {
            MainOrderCenterActivity.start(this, 0);
        }
        super.finish();
    }

    /**
     * Builds the whole screen from one order-detail JSON response. Any exception is caught and
     * printed, which can leave the views only partly updated.
     */
    @Override
    public void onSuccess(String json) {
        hideLoading();
        try {

            // A null bean returns early, leaving the loading-state views as initView set them.
            AppointmentDetailBean detailBean = GsonUtil.fromJson2(json, AppointmentDetailBean.class);

            if (detailBean == null) {
                return;
            }
            orderStatus = detailBean.getStatus();

            // Status 43 or 49 shows "正在结算中" together with the fail view; that view's refresh
            // button calls scheduleRefresh to reload.
            if (TextUtils.equals(orderStatus, "43") || TextUtils.equals(orderStatus, "49")) {
                titleView.setText("正在结算中...");
                failView.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.INVISIBLE);
                return;
            }
            // Any other status clears a fail view left by an earlier settling response and shows
            // the content.
            failView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);

            // bizType 4 switches the title wording to "义诊" near the end of this method.
            isSpecialBizType = detailBean.getBizType() == 4;

            imRoomId = detailBean.getImRoomId();
            // Joins the order's chat room; the outcome is reported to
            // ConsultationRoomJoinCallback.
            EMClient.getInstance().chatroomManager().joinChatRoom(imRoomId, new ConsultationRoomJoinCallback(this));

            systemTime = detailBean.getSystemTime();
            callExpireTime = detailBean.getCallExpireTime();

            callCountdownSeconds = (int) (callExpireTime - systemTime);

            if (callCountdownSeconds > 0) {
                SocketLogger.logVideoInfo(this, "开启倒计时 success");
            } else {
                SocketLogger.logVideoInfo(this, "开启倒计失败 已经过期");
            }

            payExpireTime = detailBean.getPayExpireTime();
            payWaitTime = detailBean.getPayWaitTime();
            // The pay countdown is tried on every response, but the isCountdownRunning flag keeps
            // it to a single run.
            startCountdown();

            orderDuration = detailBean.getOrderDuration();
            serviceDuration = detailBean.getServiceDuration();

            // Statuses starting with "5" count as a completed consultation; this flag controls the
            // comment and IM buttons and the automatic comment panel.
            boolean success = orderStatus.startsWith("5");
            openCommentButton.setVisibility(success ? View.VISIBLE : View.GONE);
            updateStatusView();

            detailBean.getUpdatedTime();
            AppointmentDetailBean.Expert expert = detailBean.getExpert();
            if (expert != null) {
                expertImage = expert.getImage();

                expertName = expert.getName();
                expertDeptName = expert.getDeptName();
                expertHospitalName = expert.getHospitalName();
                expertTitleName = expert.getTitleName();

                // Records whether the doctor is online (status 1); the resting icon stays hidden
                // in either case.
                expertOnline = parseExpertStatus(expert.getStatus());
                expertRestingIcon.setVisibility(View.GONE);

                AvatarLoadUtil.loadAvatar(doctorAvatar, expertImage, DefAvatarSize.SIZE_120, 8);
                doctorUid = expert.getUid();
                doctorName.setText(expertName);
                doctorDept.setText(expertDeptName);
                doctorHospital.setText(expertHospitalName);
                doctorLevel.setText(expertTitleName);
            }

            AppointmentDetailBean.Patient patient = detailBean.getPatient();
            if (patient != null) {
                patientName = patient.getName();
                patientUid = patient.getUid();
                patientSymptom = patient.getSymptom();
            }

            // The history must be stored before showUIForStatus, because the completed and
            // doctor-refused transcripts read it.
            historyMessages = detailBean.getMessages();

            // Runs after the expert fields are filled, because history messages take expertImage
            // as their avatar.
            showUIForStatus();

            // Every status starting with "2" is titled as a canceled appointment, and every other
            // status as an ended consultation.
            boolean activityExpired = orderStatus.startsWith("2");
            titleView.setText(activityExpired ? "预约已取消" : "咨询已结束");

            openImButton.setVisibility(success ? View.VISIBLE : View.GONE);

            isCommented = detailBean.isComment();
            // A completed order with no comment yet opens the editable panel right away, and the
            // referral dialog is shown unless the consulted list is on top.
            if (!isCommented && success) { // 未评论 并且成功 评论
                openCommentPanel();

                BaseManagerStackActivity baseManagerStackActivity = MyApp.stackInstance().getCurrentActivity();

                if (!(baseManagerStackActivity instanceof ConsultedListActivity)) {
                    showTransferDialog(); // 转诊功能
                }
                commentRootLayout.setVisibility(View.VISIBLE);
            }

            AppointmentDetailBean.Comment comment = detailBean.getComment();
            if (comment != null) {
                commentContent = comment.getContent();

                // The score is parsed as a float and truncated, so "4.5" becomes 4 and the
                // read-only panel shows 4 stars.
                commentScore = (int) Float.parseFloat(comment.getScore()); // 评论分数
            }

            // Runs after the title is set, so "预约" and "咨询" in that title are both rewritten to
            // "义诊"; the right subtitle is hidden for this business type.
            if (isSpecialBizType) {
                rightSubTitleLayout.setVisibility(View.INVISIBLE);
                String title = titleView.getText().toString();
                if (!TextUtils.isEmpty(title)) {
                    title = title.replace("预约", "义诊").replace("咨询", "义诊");
                    titleView.setText(title);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks about a referral with "否"/"是" buttons; the choice is handled by ReferralDialogCallback.
     */
    private void showTransferDialog() {
        DialogHelperV2.showCommonDialog("申请转诊",
                0,
                "9K医生支持北京各大医疗机构转诊！不用提前进京！\n不用排队等待！\n提供一站式挂号服务和高效率手术预约\n让您看好病，就好医，少花钱，省时间",
                0, 0, "否", "是", new ReferralDialogCallback(this));
    }


    /**
     * Completed orders show "订单详情". All others show "退款详情", which is visible only for numeric
     * statuses 22 to 29 (for example "22" is shown and "21" is not).
     */
    private void updateStatusView() {
        if (orderStatus.startsWith("5")) {
            rightSubTitleView.setText("订单详情");
            rightSubTitleLayout.setVisibility(View.VISIBLE);
        } else {
            rightSubTitleView.setText("退款详情");
            int status = Integer.parseInt(orderStatus);
            // Needs a numeric orderStatus; a non-numeric value throws NumberFormatException, which
            // onSuccess catches.
            if (status > 21 && status < 30) {
                rightSubTitleLayout.setVisibility(View.VISIBLE);
            } else {
                rightSubTitleLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns true only for status 1, and hides the resting icon as a side effect.
     */
    private boolean parseExpertStatus(int status) {
        expertRestingIcon.setVisibility(View.GONE);
        return status == 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops any vibration when the screen goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        VibratorUtil.cancelVibration();
    }

    /**
     * Handles the three buttons bound in bindListeners; each branch compares the view by identity.
     */
    @Override
    public void onClick(View v) {
        if (v == openCommentButton) {
            // An existing comment opens read-only; otherwise the editable panel opens. The root
            // layout is made visible in both cases.
            if (isCommented) {
                showCommentDone();// 已经评论 就点开
            } else {
                openCommentPanel();
            }
            commentRootLayout.setVisibility(View.VISIBLE);
        }
        if (v == openImButton) {
            JKImActivity.requestMediaPermissions(this, imRoomId, "");
        }
        // The refresh button shows loading again before the delayed reload, and the response path
        // hides it.
        if (v == refreshView) {
            LoadingUtils.showLoading(this, "请稍候...");
            scheduleRefresh();
        }
    }

    @Override
    public void onError(Exception e) {
        hideLoading();
    }

    /**
     * Cancels any pending countdown tick and reloads through CountdownRunnable after one second.
     */
    private void scheduleRefresh() {
        mHandler.removeMessages(COUNTDOWN_MSG_WHAT);
        mHandler.postDelayed(new CountdownRunnable(this), 1000L);
    }

    /**
     * Picks the transcript for the status and logs an analytics event named for that outcome, with
     * the user name prefixed to the Chinese description.
     */
    private void showUIForStatus() {
        Logger.logInfo(TAG, "showUI orderStatus = " + orderStatus);
        // The prefix check comes first, so any status starting with "5" is treated as completed;
        // statuses outside 20 to 26 get no transcript.
        if (orderStatus.startsWith("5")) {
            showConsultationEndedMessages();
            String eventName = "CompletedVideoConsultation";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户完成了视频咨询"));
        } else if ("20".equals(orderStatus)) {
            showPatientCancelMessage();
            String eventName = "CancelAppointment";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户未支付并取消了预约订单"));
        } else if ("21".equals(orderStatus)) {
            showTimeoutUnpaidMessage();
            String eventName = "NoPayTimeOut";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户超时未支付"));
        } else if ("22".equals(orderStatus)) {
            showTimeoutNotAnsweredMessages();
            String eventName = "TimeoutNotAnswered";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该患者超时未接听"));
        } else if ("23".equals(orderStatus)) {
            showConnectFailedMessages();
            String eventName = "VideoConnectionFailed";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户视频连接失败"));
        } else if ("24".equals(orderStatus)) {
            showCancelMessages();
            String eventName = "CancelAppointmentHadPay";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户已经完成支付，然后取消预约"));
        } else if ("25".equals(orderStatus)) {
            showCancelMessages();
        } else if ("26".equals(orderStatus)) {
            showDoctorRefusedMessages();
            String eventName = "DoctorRefusedService";
            MobclickAgent.onEvent(this, eventName, ((BaseManagerStackActivity) this).userName.concat("该用户被医生拒绝了服务"));
        }
    }

    private void showPatientCancelMessage() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message = createAssistantMessage(Message.TEMPLATE_12);
        messages.add(message);
        messageList.showMessages(messages);
    }

    private void showTimeoutUnpaidMessage() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message = createAssistantMessage(Message.TEMPLATE_16);
        messages.add(message);
        messageList.showMessages(messages);
    }

    private void showTimeoutNotAnsweredMessages() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message = createAssistantMessage(Message.TEMPLATE_15);
        messages.add(message);
        EMMessage message2 = createAssistantMessage(Message.TEMPLATE_11);
        messages.add(message2);
        messageList.showMessages(messages);
    }

    /**
     * The two literal strings are the same texts as TEMPLATE_12 and TEMPLATE_11.
     */
    private void showCancelMessages() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message = createAssistantMessage("取消原因：患者取消");
        messages.add(message);
        EMMessage message2 = createAssistantMessage("预约已取消，您预支付的金额将全部退还至9K钱包中~");
        messages.add(message2);
        messageList.showMessages(messages);
    }

    /**
     * Shows the refund and refusal notices, then the doctor's history messages that can be
     * converted, in server order.
     */
    private void showDoctorRefusedMessages() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message = createAssistantMessage(Message.TEMPLATE_11);
        messages.add(message);
        EMMessage message2 = createAssistantMessage(Message.TEMPLATE_13);
        messages.add(message2);

        // Keeps only history items whose chatEnv is 1 or 2, and converts them by comparing the
        // stored type with EMMessage.Type ordinals. Text, voice and image become local messages;
        // any other type is skipped.
        if (historyMessages != null) {
            for (int i = 0; i < historyMessages.size(); i++) {
                EaseMessageForAppointmentDetail his = historyMessages.get(i);
                EaseMessage.Ext ext = his.getExtFinal();
                if (ext.getChatEnv() == 2 || ext.getChatEnv() == 1) {
                    EMMessage historyMessage = null;
                    int type = ext.getType();
                    if (type == EMMessage.Type.TXT.ordinal()) {

                        historyMessage = EaseLocalMessageCreateHelper.createTextMessage(ext.getContent(), false);

                    } else if (type == EMMessage.Type.VOICE.ordinal()) {
                        historyMessage = EaseLocalMessageCreateHelper.createVoiceMessage(ext.getContent(), ext.getDuration(), false);

                    } else if (type == EMMessage.Type.IMAGE.ordinal()) {
                        historyMessage = EaseLocalMessageCreateHelper.createImageMessage(ext.getContent(), ext.getW(), ext.getH(), false);
                    }
                    if (historyMessage != null) {
                        // Each converted item gets role "10" and sex 0, takes the expert image as
                        // avatar, and keeps its chatEnv as an attribute.
                        EaseLocalMessageCreateHelper.setRoleAndSex(historyMessage, "10", 0);
                        historyMessage.setAttribute("av", expertImage);
                        historyMessage.setAttribute("chatEnv", ext.getChatEnv());
                        messages.add(historyMessage);
                    }
                }
            }
        }

        messageList.showMessages(messages);
        onMessagesLoaded(1);
    }

    private void showConnectFailedMessages() {
        List<EMMessage> messages = new ArrayList<>();
        EMMessage message1 = createAssistantMessage("取消原因：连接视频失败");
        messages.add(message1);
        EMMessage message = createAssistantMessage(Message.TEMPLATE_11);
        messages.add(message);
        messageList.showMessages(messages);
    }

    /**
     * Starts the completed transcript with a highlighted "咨询已结束" line, then appends the
     * convertible history with the same filtering and attributes as the doctor-refused case.
     */
    private void showConsultationEndedMessages() {
        List<EMMessage> messages = new ArrayList<>();
        // The formatted service duration text fills the template and is also the substring that
        // gets highlighted.
        VideoRunTimeEntity time = UiUtils.toRunTimeMinutes(serviceDuration);
        EMMessage message = createColoredMessage(String.format(Message.TEMPLATE_09, time.showTextMS),
                time.showTextMS, highlightColorRes);
        messages.add(message);
        if (historyMessages != null) {
            for (int i = 0; i < historyMessages.size(); i++) {
                EaseMessageForAppointmentDetail his = historyMessages.get(i);
                EaseMessage.Ext ext = his.getExtFinal();
                ext.getChatEnv();

                if (ext.getChatEnv() == 2 || ext.getChatEnv() == 1) {
                    EMMessage historyMessage = null;
                    int type = ext.getType();
                    if (type == EMMessage.Type.TXT.ordinal()) {
                        historyMessage = EaseLocalMessageCreateHelper.createTextMessage(ext.getContent(), false);

                    } else if (type == EMMessage.Type.VOICE.ordinal()) {
                        historyMessage = EaseLocalMessageCreateHelper.createVoiceMessage(ext.getContent(), ext.getDuration(), false);

                    } else if (type == EMMessage.Type.IMAGE.ordinal()) {
                        historyMessage = EaseLocalMessageCreateHelper.createImageMessage(ext.getContent(), ext.getW(), ext.getH(), false);
                    }
                    if (historyMessage != null) {
                        EaseLocalMessageCreateHelper.setRoleAndSex(historyMessage, "10", 0);
                        historyMessage.setAttribute("av", expertImage);
                        historyMessage.setAttribute("chatEnv", ext.getChatEnv());
                        messages.add(historyMessage);
                    }
                }
            }
        }
        messageList.showMessages(messages);
        onMessagesLoaded(2);
    }

    /**
     * Builds the booking confirmation and video-invite notices. orderDuration is in seconds and
     * divided by 60 with integer division, so 1800 gives "30分钟" and 90 gives "1分钟".
     */
    private void showAppointmentSuccessMessages() {
        List<EMMessage> messages = new ArrayList<>();
        messages.add(createColoredMessage(String.format(Message.TEMPLATE_17, isContinuedAppointment ? "续约" : "预约",
                orderDuration / 60 + "分钟"), orderDuration / 60 + "分钟", highlightColorRes));

        messages.add(createColoredMessage(String.format(Message.TEMPLATE_18, patientName), patientName,
                highlightColorRes));
        messageList.showMessages(messages);
    }

    /**
     * Same two notices as the success transcript, followed by the "正在连接视频" line.
     */
    private void showConnectingMessages() {
        List<EMMessage> messages = new ArrayList<>();
        messages.add(createColoredMessage(String.format(Message.TEMPLATE_17, isContinuedAppointment ? "续约" : "预约",
                orderDuration / 60 + "分钟"), orderDuration / 60 + "分钟", highlightColorRes));

        messages.add(createColoredMessage(String.format(Message.TEMPLATE_18, patientName), patientName,
                highlightColorRes));

        messages.add(createAssistantMessage(Message.TEMPLATE_19));
        messageList.showMessages(messages);
    }

    /**
     * Same two notices, followed by the connection-success line.
     */
    private void showConnectedMessages() {
        List<EMMessage> messages = new ArrayList<>();
        messages.add(createColoredMessage(String.format(Message.TEMPLATE_17, isContinuedAppointment ? "续约" : "预约",
                orderDuration / 60 + "分钟"), orderDuration / 60 + "分钟", highlightColorRes));

        messages.add(createColoredMessage(String.format(Message.TEMPLATE_18, patientName), patientName,
                highlightColorRes));
        messages.add(createAssistantMessage(Message.TEMPLATE_20));
        messageList.showMessages(messages);
    }

    private void onMessagesLoaded(int orderStatus) {
    }

    /**
     * Launches this screen for an order. A context that is not an Activity is swapped for the
     * application context and needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, ConsultationDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        if (!(context instanceof Activity)) {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The open animation is turned off only when launching from an Activity, because only an
        // Activity can override the pending transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Text message shown under the expert's name and avatar, created with the opposite direction
     * flag to the assistant messages.
     */
    private EMMessage createExpertMessage(String content) {
        EMMessage message = EaseLocalMessageCreateHelper.createTextMessage(content, true);
        setExpertAttrs(message);
        return message;
    }

    private EMMessage createAvatarMessage(String localPath, int duration) {
        EMMessage message = EaseLocalMessageCreateHelper.createVoiceMessage(localPath, duration, true);
        setExpertAttrs(message);
        return message;
    }

    private void setExpertAttrs(EMMessage message) {
        EaseLocalMessageCreateHelper.setNicknameAndAv(message, expertName, expertImage);
    }

    /**
     * Every assistant-style message gets the nickname "预约助手" and a fixed av value.
     */
    private void setAssistantInfo(EMMessage message) {
        EaseLocalMessageCreateHelper.setNicknameAndAv(message, "预约助手", "2131231976");
    }

    /**
     * Highlighted text message from the assistant; hightText marks the substring drawn in
     * hightTextColorRes.
     */
    private EMMessage createColoredMessage(String content, @Nullable String hightText, @ColorRes int hightTextColorRes) {
        EMMessage message = EaseLocalMessageCreateHelper.createHighlightTextMessage(content, hightText, hightTextColorRes, false);
        setAssistantInfo(message);
        return message;
    }

    private EMMessage createAssistantMessage(String content) {
        EMMessage message = EaseLocalMessageCreateHelper.createTextMessage(content, false);
        setAssistantInfo(message);
        return message;
    }

    private EMMessage createTimedMessage(String content,
                                         int minutes) {
        EMMessage message = EaseLocalMessageCreateHelper.createVoiceMessage(content, minutes, false);
        setAssistantInfo(message);
        return message;
    }

    /**
     * Updates the label for scores 1 to 5, syncs the bar, and switches the tag group. Score 5
     * shows the good tags, and any other value, including one outside 1 to 5, shows the bad tags.
     */
    @Override
    public void onRatingChanged(int rating) {
        switch (rating) {
            case 1:
                otherTagText.setText("非常不满意");
                break;
            case 2:
                otherTagText.setText("不满意");
                break;
            case 3:
                otherTagText.setText("一般");
                break;
            case 4:
                otherTagText.setText("比较满意");
                break;
            case 5:
                otherTagText.setText("非常满意");
                break;
        }
        ratingBar.setCountSelected(rating);
        goodTagsLayout.setVisibility(rating == 5 ? View.VISIBLE : View.GONE);
        badTagsLayout.setVisibility(rating == 5 ? View.GONE : View.VISIBLE);
        // This score also decides which tag group buildCommentContent reads.
        commentScore = rating;
    }

    /**
     * Joins the selected tags of the group for the current score, each followed by a space, then
     * appends the free text. For example, tags "A" and "B" with empty input give "A B"; with input
     * "ok" they give "A B ok".
     */
    public void buildCommentContent() {
        commentContent = "";
        ViewGroup group;
        // Tags selected in the hidden group are ignored, so changing the score away from 5 drops
        // the good tags from the comment.
        group = commentScore == 5 ? goodTagsLayout : badTagsLayout;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                if (!child.isSelected()) {
                    continue;
                }
                String text = ((TextView) child).getText().toString();
                commentContent = commentContent + text + " ";
            }
        }
        // The trim removes the trailing space only when there is no free text; when text follows,
        // that space separates it from the tags.
        if (TextUtils.isEmpty(commentEdit.getText())) {
            commentContent = commentContent.trim();
        } else {
            commentContent = commentContent + commentEdit.getText().toString();
        }
    }

    /**
     * Hides the keyboard and switches to the submitting view before building and posting the
     * comment. ConsultationDetailCallback handles the result.
     */
    private void submitComment() {
        InputMethodHelper.getInstance(this).hideKeyboard(commentEdit);
        showSubmitting();
        buildCommentContent();
        // Sends the order number, the current star score and the built text as the JSON body.
        VideoOrderSubmitComment submitComment = new VideoOrderSubmitComment(orderNo, commentScore,
                commentContent);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/order/v1/order-comment/to-doctor",
                submitComment, new ConsultationDetailCallback(this));
    }

    /**
     * Spins the progress icon and hides every input. rotateAnimation must already exist, which
     * openCommentPanel ensures on its first run.
     */
    public void showSubmitting() {
        submittingProgress.startAnimation(rotateAnimation);
        commentTitle.setText("评价");
        submitButton.setVisibility(View.GONE);
        evaluationLayout.setVisibility(View.GONE);
        submittingProgress.setVisibility(View.VISIBLE);
        submitCompleteIcon.setVisibility(View.GONE);
        // Hiding the close button is also what makes onBackPressed ignore back during submission.
        closeCommentButton.setVisibility(View.GONE);
        goodTagsLayout.setVisibility(View.GONE);
        badTagsLayout.setVisibility(View.GONE);
        textCountView.setVisibility(View.GONE);
        commentLine.setVisibility(View.GONE);
        ((View) commentEdit.getParent()).setVisibility(View.GONE);
    }

    /**
     * Stops the spinner and shows a disabled "评价成功" button with the close button restored, so back
     * works again.
     */
    public void showCommentSuccess() {
        submittingProgress.clearAnimation();
        commentTitle.setText("评价");
        submitButton.setEnabled(false);
        submitButton.setText("评价成功");
        submitButton.setTextColor(getResources().getColor(R.color.defTextGray999));
        submitButton.setVisibility(View.VISIBLE);
        evaluationLayout.setVisibility(View.GONE);
        submittingProgress.setVisibility(View.GONE);
        submitCompleteIcon.setVisibility(View.VISIBLE);
        closeCommentButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds an endless 500 ms rotation around the view's center for the submit spinner.
     */
    private void createRotateAnimation() {
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(500);
    }

    /**
     * Finds the comment panel's views; the panel stays hidden until the open button or onSuccess
     * shows it.
     */
    private void initCommentViews() {

        commentRootLayout = findViewById(R.id.rl_comment_root);
        commentRootLayout.setVisibility(View.GONE);
        closeCommentButton = findViewById(R.id.iv_close);
        commentTitle = findViewById(R.id.tv_comment_title);
        submitButton = findViewById(R.id.tv_submit);
        submittingProgress = findViewById(R.id.pb_submitting);
        submitCompleteIcon = findViewById(R.id.iv_submit_complete);
        evaluationLayout = findViewById(R.id.rl_evaluation);
        ratingBar = findViewById(R.id.rating_evaluation);
        otherTagText = findViewById(R.id.tv_other);
        goodTagsLayout = findViewById(R.id.good_tags);
        badTagsLayout = findViewById(R.id.bad_tags);
        commentEdit = findViewById(R.id.et_comment_content);
        textCountView = findViewById(R.id.tv_text_count);
        commentLine = findViewById(R.id.line_comment_content);
        bindListeners2();
    }

    /**
     * Wires the submit, close and backdrop clicks, a selection toggle on each TextView tag of both
     * groups, and the text watcher and focus listener of the comment box.
     */
    private void bindListeners2() {
        submitButton.setOnClickListener(new ConsultationDetailClickListener(this));
        closeCommentButton.setOnClickListener(new ConsultationDetailClickListener2(this));
        commentRootLayout.setOnClickListener(new ConsultationDetailClickListener3(this));

        // Only TextView children become selectable tags, matching the TextView check in
        // buildCommentContent.
        for (int i = 0; i < goodTagsLayout.getChildCount(); i++) {
            View child = goodTagsLayout.getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(new ConsultationSelectToggleListener(this));
            }
        }

        for (int i = 0; i < badTagsLayout.getChildCount(); i++) {
            View child = badTagsLayout.getChildAt(i);
            if (child instanceof TextView) {
                child.setOnClickListener(new ToggleSelectedClickListener(this));
            }
        }
        // CommentTextWatcher receives this activity, so it can reach the count view through
        // getTextCountView.
        commentEdit.addTextChangedListener(new CommentTextWatcher(this)
        );

        commentEdit.setOnFocusChangeListener(new CommentFocusListener(this));
    }

    /**
     * Puts the panel into editable mode: editable yellow stars, an enabled "匿名提交" button, and the
     * tag group and text box for the current score.
     */
    public void openCommentPanel() {
        ratingBar.setCanEdit(true);
        ratingBar.setRatingBackgroundRes(R.drawable.ratingbar_yellow);
        ratingBar.setOnRatingChangeListener(this);
        commentTitle.setText("评价");

        submitButton.setEnabled(true);
        submitButton.setText("匿名提交");
        submitButton.setTextColor(getResources().getColor(R.color.colorDarkGreenDef));
        otherTagText.setTextColor(Color.parseColor("#FD8A3C"));
        submitButton.setVisibility(View.VISIBLE);
        evaluationLayout.setVisibility(View.VISIBLE);
        submittingProgress.setVisibility(View.GONE);
        submitCompleteIcon.setVisibility(View.GONE);
        closeCommentButton.setVisibility(View.VISIBLE);
        // The rating bar's tag marks the first opening; only then is the score reset to 5 and the
        // spinner animation created. Later openings keep the user's score and stop any leftover
        // spin.
        if (ratingBar.getTag() == null) {
            ratingBar.setTag(true);
            commentScore = 5;
            createRotateAnimation();
        } else {
            submittingProgress.clearAnimation();
        }
        // Re-applies the score so that the label and the visible tag group match it.
        onRatingChanged(commentScore);
        textCountView.setVisibility(View.GONE);
        commentLine.setVisibility(View.VISIBLE);
        ((View) commentEdit.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Shows an existing comment read-only, with green non-editable stars and the stored
     * commentScore.
     */
    public void showCommentDone() {
        submittingProgress.clearAnimation();
        ratingBar.setCanEdit(false);
        ratingBar.setRatingBackgroundRes(R.drawable.ratingbar_green);
        commentTitle.setText("已评价");
        otherTagText.setTextColor(getResources().getColor(R.color.colorDarkGreenDef));
        submitButton.setVisibility(View.GONE);
        evaluationLayout.setVisibility(View.VISIBLE);
        submittingProgress.setVisibility(View.GONE);
        closeCommentButton.setVisibility(View.VISIBLE);
        submitCompleteIcon.setVisibility(View.GONE);
        // Called before the visibility changes below, because onRatingChanged makes one tag group
        // visible and the next lines hide both again.
        onRatingChanged(commentScore);
        goodTagsLayout.setVisibility(View.GONE);
        badTagsLayout.setVisibility(View.GONE);
        textCountView.setVisibility(View.GONE);
        commentLine.setVisibility(View.GONE);
        ((View) commentEdit.getParent()).setVisibility(View.GONE);
    }


}
