/*
 * Shows the detail page of one appointment order and drives it from the order's status code and
 * last payment status. initView reads the intent extras and hides the detail views first. initData
 * then applies either the cached detail, when opened from the floating window, or a detail fetched
 * from the server. onSuccess parses the response into AppointmentDetailBean and passes it to
 * applyDetail, which copies fields, starts the payment countdown, redraws the views and adds the
 * chat fragment once. A static Handler ticks the countdown every second and refetches after
 * payment, and EventBus subscribers react to video-call pushes and timers. Click handlers route to
 * payment, chat, phone support, cancelling and the video call.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;
import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppointmentDetailBean;
import com.alsanix.skymonkey.patient.bean.EaseMessageForAppointmentDetail;
import com.alsanix.skymonkey.patient.bean.ExpertProfile;
import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import com.alsanix.skymonkey.patient.bean.PayStatusBean;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.eventbusbean.CallWaitCountDownTimerDestroyBean;
import com.alsanix.skymonkey.patient.bean.push.OnlyHasOrderPushMsg;
import com.alsanix.skymonkey.patient.bean.push.VideoRejectPushMsg;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.http.req.ServerRequestManager;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.ui.view.ExpertProfileCard;
import com.alsanix.skymonkey.patient.ui.view.video.AppointmentHelperVideoPlayer;
import com.alsanix.skymonkey.patient.utils.DataCacheCleanManager;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.utils.video.VideoRequestUtil;

import app.order.dialog.OrderTimeoutDialog;
import app.appointment.callback.VideoHelpCallback;
import app.appointment.callback.VideoPayDialogListener;
import app.appointment.callback.ServicePhonePermissionCallback;
import app.appointment.callback.AppointmentCancelDialogListener;
import app.appointment.callback.VideoUnpayDialogListener;
import app.appointment.callback.OverlayPermissionCallback;
import app.appointment.callback.CallEndCallback;
import app.appointment.callback.HideVideoRunnable;
import app.appointment.callback.CancelAppointmentCallback;
import app.appointment.callback.AppointmentDetailCallback;
import app.net.NetworkCallback;
import app.chat.media.CallWaitCountDownTimer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is itself the NetworkCallback passed to ServerRequestManager.getAppointmentDetail,
 * so every detail fetch ends in onSuccess or onError below.
 */
public class AppointmentDetailActivity extends BaseActivity implements NetworkCallback
{
    public static final String TAG = "AppointmentDetailActivity";
    /**
     * Intent extra keys written by the static launch helpers. EXTRA_PAY_STATUS carries a
     * serializable PayStatusBean read by handlePayResult. EXTRA_OPEN_FLOAT makes initView move the
     * video surface back and initData try the cached detail first.
     */
    public static final String EXTRA_ORDERNO = "extra_orderno";
    public static final String EXTRA_IS_VOLUNTEER = "extra_is_volunteer";
    public static final String EXTRA_PAY_STATUS = "extra_pay_status";
    public static final String EXTRA_OPEN_FLOAT = "extra_open_float";
    /**
     * Raw JSON of the last successful detail response; it is handed to VideoAnswerActivity when
     * the status is 41.
     */
    public String responseJson ;
    /**
     * Read from the "router_int_tag" extra and defaults to 0. onBackPressed simply finishes only
     * when it is 2; any other value returns to the main activity on tab 3.
     */
    public int routerTag;
    public RelativeLayout backLayout;

    public TextView tvHospital;
    public TextView tvHospitalLevel;
    public TextView tvName;
    public TextView tvLevel;
    public TextView tvDept;

    public EaseChatMessageList messageList;
    public List<EaseMessageForAppointmentDetail> messages;
    public TextView tvOrderCreatedTime;
    public TextView tvPayServiceTime;
    public TextView tvOrderStatus;
    public TextView tvUnpayTip;
    public TextView tvPayingTip;
    public TextView tvRank;
    public TextView tvCancel;
    public TextView tvOpenPay;
    public TextView tvSeeHelper;
    public TextView tvContactSupporter;


    public LinearLayout llTitleDetail;
    public LinearLayout bottomButtons;
    public ExpertProfileCard cardExpertProfile;
    public AppointmentHelperVideoPlayer helperVideoPlayer;
    public LinearLayout llTalkChat;
    public LinearLayout llWaitTip;
    public TextView tvWaitTip;


    public AppointmentDetailBean.LastValidPay lastValidPay;
    public AppointmentDetailBean.Queue queue;
    public AppointmentDetailBean.Expert expert;
    /**
     * Server order status code. It starts empty, so the startsWith checks in onClick are false
     * before data arrives. Its first character picks the branch: 1 is the waiting-for-payment
     * state, 3 and 4 are consult progress, and 2 and 5 hand off to the order list detail page.
     */
    public String status = "";
    /**
     * Seconds left to pay; each COUNT_DOWN_MSG tick decrements it by one.
     */
    public int payCountdown;
    /**
     * Server timestamps: the remaining pay time is payExpireTime minus systemTime, divided by 1000
     * to get seconds, so the device clock plays no part.
     */
    public long payExpireTime;
    public long systemTime;
    /**
     * The last highlighted countdown string. applyPayStatus reuses it for status "11" so that a
     * redraw keeps the countdown instead of a plain pay state.
     */
    public CharSequence countDownText;
    /**
     * Shown as whole minutes by integer division, e.g. 1800 gives "30分钟" and 90 gives "1分钟".
     */
    public int orderDuration;
    public String orderNo;
    /**
     * True while a chain of countdown ticks is scheduled. It stops updatePayCountdown from
     * starting a second chain, and it makes onBackPressed show the timeout dialog instead of
     * leaving.
     */
    public boolean countingDown;
    /**
     * Set when the page is opened from the floating window or a video call starts. While it is
     * true, back presses are ignored and refreshOrderUi forces status "43".
     */
    public boolean openFloat;
    public long createTime;
    /**
     * True only when the expert's status is 1.
     */
    public boolean expertAvailable;
    /**
     * Keeps its previous value (0 at first) when a detail arrives without a queue.
     */
    public int queuePosition;
    public int payWaitTime;
    public boolean isVolunteer;//true当前会享人是自愿者
    public ChatFragment mChatFragment;//真人对话
    public String imRoomId;//真人对话
    public long patientCode;
    
    //支付倒计时消息id
    public static final int COUNT_DOWN_MSG = 100;
    //支付后订单状态未更新时重新加载订单的消息id
    public static final int REFETCH_MSG = 101;
    public OrderTimeoutDialog callTimer;//患者未支付服务包弹框


    /**
     * Called in initView before any data and again at the start of each refreshOrderUi, so every
     * redraw starts from hidden views. The title uses INVISIBLE so it keeps its layout space. For
     * the paying tip, its parent container is hidden.
     */
    private void hideDetailViews()
    {
        bottomButtons.setVisibility(View.GONE);
        llTitleDetail.setVisibility(View.INVISIBLE);
        ((View) tvPayingTip.getParent()).setVisibility(View.GONE);
        cardExpertProfile.setVisibility(View.GONE);
    }

    /**
     * Set only after applyDetail finishes its normal branch. handlePayResult changes status and
     * pay views only once this is true.
     */
    public boolean dataLoaded;

    /**
     * Holds the activity weakly. onDestroy sets it to null after removing both message types.
     */
    public Handler countDownHandler = new ActivityHandler(this);

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_appointment;
    }

    @Override
    public boolean getBindTokenStatu()
    {
        return true;
    }

    /**
     * && binds tighter than ||, so this reads expertAvailable || (queue != null && queuePosition >
     * 0). Its only caller uses it to dim the cancel button to alpha 0.5; it does not disable the
     * button.
     */
    public boolean canStartConsult()
    {
        return expertAvailable || queue != null && queuePosition > 0;
    }

    @Override
    public void initView()
    {
        // Keeps the screen on and lets this page wake the screen and show above the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        openFloat = getIntent().getBooleanExtra(EXTRA_OPEN_FLOAT, false);
        isVolunteer = getIntent().getBooleanExtra(EXTRA_IS_VOLUNTEER, false);
        if (openFloat)
        {
            //从悬浮窗跳转过来
            VideoServiceConnectHelper.getInstance().surfaceRoot2Window();
        }

        helperVideoPlayer = (AppointmentHelperVideoPlayer) findViewById(R.id.video_player);

        llTitleDetail = (LinearLayout) findViewById(R.id.ll_title_detail);
        backLayout = (RelativeLayout) findViewById(R.id.backLayout);

        tvHospital = (TextView) findViewById(R.id.tv_hospital);
        tvHospitalLevel = (TextView) findViewById(R.id.tv_hospital_level);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvLevel = (TextView) findViewById(R.id.tv_level);
        tvDept = (TextView) findViewById(R.id.tv_dept);
        messageList = (EaseChatMessageList) findViewById(R.id.message_list);

        tvOrderCreatedTime = (TextView) findViewById(R.id.tv_order_created_time);
        tvPayServiceTime = (TextView) findViewById(R.id.tv_pay_service_time);
        tvOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        tvUnpayTip = (TextView) findViewById(R.id.tv_unpay_tip);
        tvPayingTip = (TextView) findViewById(R.id.tv_paying_tip);
        tvRank = (TextView) findViewById(R.id.tv_rank);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvOpenPay = (TextView) findViewById(R.id.tv_open_pay);
        tvSeeHelper = (TextView) findViewById(R.id.tv_see_helper);
        tvContactSupporter = (TextView) findViewById(R.id.tv_contact_supporter);

        cardExpertProfile = (ExpertProfileCard) findViewById(R.id.card_expert_profile);
        bottomButtons = (LinearLayout) findViewById(R.id.bottom_buttons);
        // Every server request and every push filter in this class compares against this order
        // number.
        orderNo = getIntent().getStringExtra(EXTRA_ORDERNO);
        llTalkChat = (LinearLayout) findViewById(R.id.ll_talk_chat);
        llWaitTip = (LinearLayout) findViewById(R.id.ll_wait_tip);
        llWaitTip.setVisibility(View.GONE);
        tvWaitTip = (TextView) findViewById(R.id.tv_wait_tip);
        // handlePayResult runs here while dataLoaded is still false, so on first creation it can
        // only show the pay-result toast.
        hideDetailViews();
        handlePayResult();
        routerTag = getIntent().getIntExtra("router_int_tag", 0);
    }

    @Override
    public void bindListeners()
    {
        // A single listener serves all of these views; onClick tells them apart by view.
        backLayout.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvOpenPay.setOnClickListener(this);
        tvSeeHelper.setOnClickListener(this);
        tvContactSupporter.setOnClickListener(this);
        llTalkChat.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        Logger.logInfo(TAG, "initData");

        // With openFloat set, the cached detail is applied directly. Any exception from
        // applyDetail, including a null cache failing at detail.getStatus(), falls back to a
        // network fetch. Help videos are requested on both paths.
        if (openFloat)
        {
            AppointmentDetailBean cache = AppointmentDetailBean.getCache();
            try {
                applyDetail(cache);
            } catch (Exception e) {
                fetchOrderDetail();
            }
        } else
        {
            fetchOrderDetail();
        }
        requestHelpVideos();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Logger.logInfo(TAG, "onNewIntent");
        // The new order number is compared with the current one before it is overwritten.
        // Pay-result handling therefore runs only when the same order is reopened, while the
        // detail is refetched in every case.
        String orderNo = intent.getStringExtra(EXTRA_ORDERNO);
        if (TextUtils.equals(orderNo, this.orderNo))
        {
            handlePayResult();
        }
        this.orderNo = orderNo;
        fetchOrderDetail();
    }

    private void setupHelpVideo(HelpVideoBean video)
    {
        try
        {
            // Formats the size, converts the duration from seconds to milliseconds for JZUtils,
            // and turns the hit count into text. Any exception is printed and swallowed, so a bad
            // entry leaves the player unset instead of crashing.
            String fileSize = DataCacheCleanManager.getFormatSize(video.getSize());
            String duration = JZUtils.stringForTime(video.getDuration() * 1000L);// 进来转换毫秒
            String time = String.valueOf(video.getHits());
            helperVideoPlayer.setUp(video.getUrl(), 2, video.getTitle(),
            fileSize, duration, time);
            GlideUtils.loadImageWithFallback(helperVideoPlayer.thumbImageView, video.getThumbnailUrl());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are rethrown to the caller: initData reacts by fetching from the network, and
     * onSuccess prints them. When status is 1x but the last pay is already "30", only a refetch is
     * scheduled and no field or view is touched. Otherwise the fields are copied, and
     * updatePayCountdown runs before refreshOrderUi so countDownText already exists when
     * applyPayStatus looks for it.
     */
    public void applyDetail(AppointmentDetailBean detail) throws Exception
    {
        try {
            status = detail.getStatus();
            lastValidPay = detail.getLastValidPay();
            //支付成功
            if (status.startsWith("1") && "30".equals(lastValidPay.getStatus()))
            {
                // Right after paying the server can still report 1x: the detail is fetched again a
                // second later, until the server has caught up.
                countDownHandler.sendEmptyMessageDelayed(REFETCH_MSG, 1000);
            } else
            {
                // Server bizType 4 overrides the EXTRA_IS_VOLUNTEER value from the intent. It
                // picks the wording of the cancel dialog.
                isVolunteer = detail.getBizType() == 4;
                expert = detail.getExpert();
                expertAvailable = expert.getStatus() == 1;
                patientCode = detail.getPatient().getPatientCode();
                imRoomId = detail.getImRoomId();
                queue = detail.getQueue();
                // The detail may carry no queue; queue then stays null, so canStartConsult depends
                // only on expertAvailable.
                if (queue != null)
                {
                    queuePosition = queue.getPosition();
                }
                createTime = detail.getCreateTime();
                orderDuration = detail.getOrderDuration();
                payExpireTime = detail.getPayExpireTime();
                payWaitTime = detail.getPayWaitTime();
                systemTime = detail.getSystemTime();
                // Fixed order: the countdown first, then the views, then the chat fragment.
                // dataLoaded is set last, so it stays false if any earlier step throws.
                updatePayCountdown();
                refreshOrderUi();
                createHistoryChatFragment();
                dataLoaded = true;
            }
        }catch (Exception e){
            throw e;
        }
    }

    //创建初诊病历message
    private void createHistoryChatFragment()
    {
        // Runs only once per activity because of the early return below, so refetches never add a
        // second fragment or a second record message.
        Logger.logInfo(TAG, "mChatFragment = " + mChatFragment);
        if (mChatFragment != null) return;
        EMMessage historyMsg = EaseLocalMessageCreateHelper.createTextMessage("这是我的病历，点击查看", true);
        // Stamped with the order creation time rather than the current time, and marked SUCCESS,
        // so it shows as a message already sent by the current user.
        historyMsg.setMsgTime(createTime);
        historyMsg.setStatus(EMMessage.Status.SUCCESS);
        historyMsg.setFrom(EMClient.getInstance().getCurrentUser());
        SimpleUser simpleUser = JkUsersCacheHelper.getInstance().getCurrentUser();
        //历史消息里面需要做特殊处理
        EaseLocalMessageCreateHelper.setRoleAndSex(historyMsg, simpleUser.type, simpleUser.sex);
        EaseLocalMessageCreateHelper.setNicknameAndAv(historyMsg, "我", simpleUser.image);
        EaseLocalMessageCreateHelper.setContent(historyMsg, "这是我的病历，点击查看");
        //bubble_type 20 初始病历消息
        historyMsg.setAttribute("bubble_type", 20);
        historyMsg.setAttribute("order", orderNo);
        historyMsg.setAttribute("patientCode", patientCode);
        // The single local message is stored in the static EaseChatFragment.cachedMessages before
        // the fragment is created and committed.
        ArrayList<EMMessage> list = new ArrayList<EMMessage>();
        list.add(historyMsg);
        EaseChatFragment.cachedMessages = list;
        // Fragment arguments: the IM room id as the user id, chatType 2, and flags that hide the
        // input menu and pull-to-refresh.
        Intent extras = new Intent();
        extras.putExtra("userId", imRoomId);
        extras.putExtra("chatType", 2);
        extras.putExtra("hide_input_menu", true);
        extras.putExtra("hide_pull_refresh", true);
        mChatFragment = new ChatFragment();
        mChatFragment.setArguments(extras.getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.im_container, mChatFragment).commit();
    }

    @SuppressLint("SetTextI18n")
    private void refreshOrderUi()
    {
        // Whenever openFloat is set, the server status is replaced by "43", so the page shows the
        // connected text whatever the server reported.
        if (openFloat) status = "43";
        tvPayingTip.setVisibility(View.GONE);
        tvUnpayTip.setVisibility(View.GONE);
        // applyPayStatus and updateBottomButtons below re-show whatever the current status allows.
        hideDetailViews();
        //显示上面所有视图
        showTitleDetail();

        tvRank.setText(queuePosition + "");
        tvOrderCreatedTime.setText(DateUtil.formatDateTime(createTime));
        tvPayServiceTime.setText(orderDuration / 60 + "分钟");

        //是否可以取消预约
        if (canStartConsult())
        {
            tvCancel.setAlpha(1.0f);
        } else
        {
            tvCancel.setAlpha(0.5f);
        }
        bindExpertInfo();

        // The pay views are set before the status switch. For 1x orders the final else branch then
        // sets tvOrderStatus to the queue text, and the next countdown tick a second later writes
        // the countdown over it.
        applyPayStatus(lastValidPay.getStatus());
        //更新下面的按钮
        updateBottomButtons();
        // Among 3x and 4x codes, "41" starts VideoAnswerActivity with the raw JSON (again on every
        // refresh that sees it), "42" and "43" show connection text, and any other code opens
        // ConsultOrderListDetailActivity. All 2x and 5x codes also open that page. This activity
        // is not finished in any of these cases.
        if (status.startsWith("3") || status.startsWith("4"))
        {
            switch (status)
            {
                case "30":
                case "40":
                    tvOrderStatus.setText(queuePosition == 1 ? "医生即将查看病历" : "病历正在发送");
                    break;
                case "41": VideoAnswerActivity.start(this,orderNo,responseJson);
                    break;
                case "42":
                    tvOrderStatus.setText("正在连接视频");
                    break;
                case "43":
                    tvOrderStatus.setText("视频连接成功！");
                    break;
               default:
                   ConsultOrderListDetailActivity.launch(this,orderNo);
            }
        } else if (status.startsWith("2"))
        {
            ConsultOrderListDetailActivity.launch(this,orderNo);
        } else if (status.startsWith("5")) {
            ConsultOrderListDetailActivity.launch(this, orderNo);
        } else
        {
            tvOrderStatus.setText(queuePosition == 1 ? "医生即将查看病历" : "病历正在发送");
        }
    }

    private void updatePayCountdown()
    {
        // Example: expire minus system = 125400 ms gives payCountdown 125, and the immediate
        // refreshPayCountdown call decrements it to 124 before the first display. A negative
        // difference starts nothing. A difference of 0 gives -1 on the first tick, which refetches
        // at once.
        long payLeftTime = payExpireTime - systemTime;
        if (payLeftTime < 0) return;
        if (countingDown)
        {
            Logger.logInfo(this, "已经运行支付计时器了");
            return;
        }
        //开始倒计时
        payCountdown = (int) (payLeftTime / 1000);
        Logger.logDebug(TAG, "runPayTime = " + payCountdown);
        refreshPayCountdown();
    }

    private void handlePayResult()
    {
        // The toast depends only on the pay code: "30" success, "91" failure, "10" processing; any
        // other code shows nothing. Once data is loaded, status is forced to "30". That status
        // does not start with 1, so applyPayStatus can then change views only for pay code "30".
        PayStatusBean payStatus = (PayStatusBean) getIntent().getSerializableExtra(EXTRA_PAY_STATUS);
        if (payStatus != null)
        {
            if (dataLoaded)
            {
                status = "30";
                applyPayStatus(payStatus.getPayStatus());
            }
            if ("30".equals(payStatus.getPayStatus()))
            {
                ToastUtil.showToast("支付成功~");
            } else if ("91".equals(payStatus.getPayStatus()))
            {
                ToastUtil.showToast("支付失败~");
            } else if ("10".equals(payStatus.getPayStatus()))
            {
                ToastUtil.showToast("支付正在处理~");
            }
        }
    }

    private void showTitleDetail(){
        llTitleDetail.setVisibility(View.VISIBLE);
    }

    private void updateBottomButtons()
    {
        // The expert card and bottom buttons are shown for every 1x status and for exactly "30"
        // and "40"; every other status hides them.
        if (status.startsWith("1") || "30".equals(status) || "40".equals(status))
        {
            cardExpertProfile.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);
        } else
        {
            cardExpertProfile.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.GONE);
        }
    }

    private void applyPayStatus(String payStatus)
    {
        //等待支付
        if (status.startsWith("1"))
        {
            if ("00".equals(payStatus))
            {
                tvOrderStatus.setText("待支付~");
                tvOpenPay.setVisibility(View.VISIBLE);
                tvSeeHelper.setVisibility(View.GONE);
            } else if ("91".equals(payStatus))
            {
                tvOrderStatus.setText("支付失败！");
                tvOpenPay.setVisibility(View.VISIBLE);
                tvSeeHelper.setVisibility(View.GONE);
            } else if ("10".equals(payStatus))
            {
                tvOrderStatus.setText("支付正在处理...");
                tvOpenPay.setVisibility(View.GONE);
                tvSeeHelper.setVisibility(View.VISIBLE);
                
            }
            // For status "11", an existing countdown text replaces the pay-state text that was
            // just set.
            if (status.equals("11") && !TextUtils.isEmpty(countDownText))
            {
                tvOrderStatus.setText(countDownText);
            }
        } else if ("30".equals(payStatus))
        {

            tvOrderStatus.setText("支付成功！");
            tvOpenPay.setVisibility(View.GONE);
            tvSeeHelper.setVisibility(View.VISIBLE);

        }
    }

    private void refreshPayCountdown()
    {
        // One tick of the countdown. It does nothing once the activity is finishing, and it keeps
        // ticking only while the status is 1x.
        if (isFinishing()) return;
        try
        {
            if (status.startsWith("1"))
            {
                // Reaching zero does not cancel locally. It refetches the order, and the server's
                // new status decides what the page shows.
                payCountdown--;
                if (payCountdown <= 0)
                {
                    countingDown = false;
                    //重新加载订单
                    Logger.logDebug(TAG, "付款倒计时结束，准备取消订单");
                    fetchOrderDetail();
                    countingDown = false;
                } else
                {
                    VideoRunTimeEntity videoRunTimeEntity = UiUtils.toRunTimeHms(payCountdown);
                    countDownText = UiUtils.highlightText(
                            String.format("支付倒计时 %s"
                                    , videoRunTimeEntity.showTextMS)
                            , videoRunTimeEntity.showTextMS
                            , R.color.colorff7964);
                    // Each tick schedules the next one a second later and posts the
                    // VideoRunTimeEntity on EventBus. That event type is also handled by
                    // cancelTipShow in this class whenever this activity is registered.
                    countDownHandler.sendEmptyMessageDelayed(COUNT_DOWN_MSG, 1000);
                    tvOrderStatus.setText(countDownText);
                    EventBus.getDefault().post(videoRunTimeEntity);
                    countingDown = true;
                }
            } else
            {
                countingDown = false;
                Logger.logDebug(TAG, "当前订单状态非11，倒计时结束");
            }
        } catch (Exception e)
        {
            // Clearing the flag on failure lets a later updatePayCountdown start a new chain.
            countingDown = false;
            e.printStackTrace();
        }
    }


    /**
     * Passing true hides the bottom buttons and the expert card; passing false shows them.
     * startVideoCall and the wait-timer handler pass true while a call is pending.
     */
    private void setBottomButtonsVisible(boolean visible)
    {
        if (visible)
        {
            bottomButtons.setVisibility(View.GONE);
            cardExpertProfile.setVisibility(View.GONE);
        } else
        {
            bottomButtons.setVisibility(View.VISIBLE);
            cardExpertProfile.setVisibility(View.VISIBLE);
        }
    }

    private void cancelAppointment()
    {
        LoadingUtils.showLoading(this, "请稍候...");
        // A loading indicator is shown first; the outcome goes to CancelAppointmentCallback.
        ServerRequestManager.cancelAppointment(this, orderNo, new CancelAppointmentCallback(this));
    }

    private void requestHelpVideos()
    {
        // The request is asynchronous, and its result is delivered through VideoHelpCallback.
        VideoRequestUtil.getInstance().requestHelpVideo(new VideoHelpCallback(this));
    }

    private void startVideoCall()
    {
        // openFloat is set before the call starts, so back presses are ignored from this point.
        // The end listener is registered after startVideoCall.
        openFloat = true;
        SendVideoPresenter.getInstance().startVideoCall(this, orderNo, tvContactSupporter);
        //收起底部按钮
        setBottomButtonsVisible(true);
        SendVideoPresenter.getInstance().setVideoEndListener(new CallEndCallback(this));
    }

    private void requestPermissions()
    {
        // Asks for storage, camera and microphone together; the result goes to
        // OverlayPermissionCallback. onActivityResult handles request code 9 by checking the
        // overlay permission before starting the call.
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .setCallback(new OverlayPermissionCallback(this)).request();
    }

    @Subscribe
    public void callWaitCountDownTimerDestroy(CallWaitCountDownTimerDestroyBean params)
    {
        // The view change is posted to the UI thread because this subscriber uses EventBus's
        // default delivery on the posting thread.
        runOnUiThread(new HideVideoRunnable(this));
        VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
    }

    /**
     * 销毁等待提示
     */
    @Subscribe
    public void cancelTipShow(VideoRunTimeEntity videoRunTimeEntity)
    {
        // Runs for every VideoRunTimeEntity, including those posted by each pay-countdown tick.
        // Each run clears openFloat and the wait tip, and destroys the wait timer only when it is
        // not idle and exists.
        openFloat = false;
        llWaitTip.setVisibility(View.GONE);
        if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null)
        {
            CallWaitCountDownTimer.getInstance().destroy();
        }
    }

    /**
     * 医生取消视频邀请
     */
    @Subscribe
    public void doctorCallDownVideoInvite(OnlyHasOrderPushMsg onlyHasOrderPushMsg)
    {
        // Acts only on pushes of type 10011 for this order. It stops the wait timer, ring and tip,
        // shows the buttons again, and tells SendVideoPresenter the remote side did not join.
        if (onlyHasOrderPushMsg.getType() == 10011 && TextUtils.equals(onlyHasOrderPushMsg.getOrderNo(), orderNo))
        {
            Logger.logDebug("video_log_tag", "MyReciver.TYPE_VIDEO_REMOTE_CANCEL_JOIN");
            openFloat = false;
            ToastUtil.showToast("医生暂时不方便接听视频通话，请稍后再试...");
            if (!CallWaitCountDownTimer.isIdle && CallWaitCountDownTimer.getInstance() != null)
            {
                CallWaitCountDownTimer.getInstance().destroy();
            }
            llWaitTip.setVisibility(View.GONE);
            setBottomButtonsVisible(false);
            VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
            SendVideoPresenter.getInstance().waitRemoteJoinVideoTimeout();
        }
    }

    /**
     * 医生端拒诊
     */
    @Subscribe
    public void eventPushRejectMsg(VideoRejectPushMsg rejectPushMsg)
    {
        Logger.logError("video_log_tag", "医生拒诊消息推送-eventPushRejectMsg()");
        // A rejection push for another order is ignored. For this order, the order list detail
        // page opens and this page finishes.
        if (TextUtils.equals(rejectPushMsg.getOrderNo(), orderNo))
        {
            ConsultOrderListDetailActivity.launch(this,orderNo);
            finish();
        }
    }

    /**
     * 等待医生接入视频的倒计时
     */
    @Subscribe
    public void remoteJoinVideoRoomTimer(CallWaitCountDownTimer timer)
    {
        // A remaining time of 0 is treated as the doctor not answering, with the same cleanup as a
        // cancelled invite. Any other value hides the buttons and shows the remaining seconds in
        // the wait tip.
        if (CallWaitCountDownTimer.getInstance() != null)
        {
            if (CallWaitCountDownTimer.getInstance().getRemainingSeconds() == 0L)
            {
                Logger.logDebug("video_log_tag", "remoteJoinVideoRoomTimer() —— CallWaitCountDownTimer.getCurrentWaitTime() == 0");
                openFloat = false;
                setBottomButtonsVisible(false);
                llWaitTip.setVisibility(View.GONE);
                VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
                ToastUtil.showToast("对方手机可能不在身边，建议稍后再次尝试...");
                SendVideoPresenter.getInstance().waitRemoteJoinVideoTimeout();
            } else
            {
                setBottomButtonsVisible(true);
                llWaitTip.setVisibility(View.VISIBLE);
                tvWaitTip.setText(String.format("正在呼叫医生，等待医生接听视频%ds...",
                        Long.valueOf(CallWaitCountDownTimer.getInstance().getRemainingSeconds())));
                Logger.logDebug("video_log_tag", "remoteJoinVideoRoomTimer() —— ShwoTimerTips");
            }
        }
    }

    @Override
    public void finish()
    {
        // Pending ticks and refetches are removed so neither runs after finish; onDestroy removes
        // them again.
        countDownHandler.removeMessages(COUNT_DOWN_MSG);
        countDownHandler.removeMessages(REFETCH_MSG);
        super.finish();
    }

    @Override
    public void onClick(View v)
    {

        // There is no return after the back branch. That is harmless because none of the later
        // view checks match backLayout.
        if (v.getId() == R.id.backLayout)
        {
            onBackPressed();
        }
        if (v == tvOpenPay)
        {
            // Payment parameters are looked up in the cached detail by order number. When none are
            // found, the tap is only logged.
            VideoPayNeedDataBean videoPayNeedDataBean =
                    AppointmentDetailBean.getCache().getUnpayParams(orderNo);
            if (videoPayNeedDataBean != null)
            {
                VideoPackageServicePayActivity.start(AppointmentDetailActivity.this, videoPayNeedDataBean);
                Logger.logDebug("AppointmentDetailAct", videoPayNeedDataBean.toString());
            } else
            {
                Logger.logInfo(TAG, "unpayParams == null");
            }
            return;
        }
        if (v == tvSeeHelper)
        {
            // Statuses 3x and 4x with a room id go on to the permission request and the video
            // call. A missing room id shows an error toast, and any other status shows a pay-first
            // dialog.
            if (status.startsWith("3") || status.startsWith("4"))
            {
                if (!TextUtils.isEmpty(imRoomId))
                {
                    requestPermissions();
                } else
                {
                    ToastUtil.showToast("图文咨询服务异常，请稍后重试！");
                }
            } else
            {
                DialogHelp.showMessageDialog("完成支付后，方可与医生开始图文沟通", "取消", "去支付", new VideoPayDialogListener(this));
            }
            return;
        }
        if (v == tvContactSupporter)
        {
            // Requests the phone-call permission; ServicePhonePermissionCallback handles the
            // result.
            PermissionUtil.getPermissionItem(this)
                    .addPermission(Manifest.permission.CALL_PHONE)
                    .setCallback(new ServicePhonePermissionCallback(this)).request();

            return;
        }

        if (v == tvCancel)
        {
            // The dialog text depends on isVolunteer, which the latest detail's bizType may have
            // overwritten.
            DialogHelp.showStringResMessageDialog(isVolunteer ? R.string.cancel_current_appointment_volunteer : R.string.cancel_current_appointment, "不，再等等", "取消预约", new AppointmentCancelDialogListener(this));
            return;
        }

        if (v == llTalkChat)
        {
            // Same status and room checks as the helper button, but this one opens the IM chat and
            // uses a different unpaid-dialog listener.
            if (status.startsWith("3") || status.startsWith("4"))
            {
                if (!TextUtils.isEmpty(imRoomId))
                {
                    //跳转im对话
                    JKImActivity.requestMediaPermissions(this, imRoomId, "");
                } else
                {
                    ToastUtil.showToast("图文咨询服务异常，请稍后重试！");
                }
            } else
            {
                DialogHelp.showMessageDialog("完成支付后，方可与医生开始图文沟通", "取消", "去支付", new VideoUnpayDialogListener(this));
            }
            return;
        }
    }

    /**
     * Static and holding only a weak reference, so delayed messages do not keep the activity
     * alive. A message that arrives after the activity has been collected is dropped.
     */
    private static class ActivityHandler extends Handler
    {
        public WeakReference<AppointmentDetailActivity> activityRef;

        public ActivityHandler(AppointmentDetailActivity activity)
        {
            activityRef = new WeakReference<AppointmentDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case COUNT_DOWN_MSG://支付倒计时
                    if (activityRef == null || activityRef.get() == null) return;
                    AppointmentDetailActivity activity = activityRef.get();
                    activity.refreshPayCountdown();
                    break;
                case REFETCH_MSG://支付后重新加载订单
                    if (activityRef == null || activityRef.get() == null) return;
                    activityRef.get().fetchOrderDetail();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here whenever JZVideoPlayer.backPress() returns true, so onBackPressed
        // is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK
        )
        {
            // Back is consumed here whenever JZVideoPlayer.backPress() returns true, so onBackPressed is
            // not reached.
            if (JZVideoPlayer.backPress()) {
                return true;
            }
       }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger.logDebug("AppointDetail", "111111111");
        // Whenever VideoServiceConnectHelper.isDestroyed is false on resume, the wait tip is
        // hidden and the bottom buttons and card are shown.
        if (!VideoServiceConnectHelper.isDestroyed)
        {
            llWaitTip.setVisibility(View.GONE);
            setBottomButtonsVisible(false);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Releases every JZ video player, so the help video stops when the page leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy()
    {
        openFloat = false;
        countDownHandler.removeMessages(COUNT_DOWN_MSG);
        countDownHandler.removeMessages(REFETCH_MSG);
        // Set to null after its messages are cleared; later code that reaches countDownHandler
        // would find null.
        countDownHandler = null;
        Logger.logError("video_log_tag", "AppointmentDetailActivity--onDestroy()");
        VideoCallRingEnumPresenter.INSTANCE.cancelPlayRing();
        llWaitTip.setVisibility(View.GONE);

        super.onDestroy();
    }

    public void fetchOrderDetail()
    {
        // Shows a loading indicator, then requests asynchronously with this activity as the
        // callback, so hideLoading runs in onSuccess or onError.
        LoadingUtils.showLoadingHud(this, "请稍候...", true);
        ServerRequestManager.getAppointmentDetail(this, orderNo, this);
    }

    @Override
    public void onSuccess(String result)
    {
        responseJson = result;
        hideLoading();
        // The countdown state is reset and the pending tick is removed before parsing.
        // updatePayCountdown then restarts from the fresh server times instead of returning early.
        countingDown = false;
        countDownHandler.removeMessages(COUNT_DOWN_MSG);
        //成功结果,更新UI
        try
        {
            Logger.logError("video_log_tag", "video-consultation/order-detail-订单详情接口-返回数据 Json = " + result);
            // The raw JSON is also kept in temporary preferences under this key.
            SharePreferencesFactory.getTempVarPrefs().put("video_appointment_temp_patient_name_str", result);
            AppointmentDetailBean detail = GsonUtil.fromJson2(result, AppointmentDetailBean.class);
            applyDetail(detail);

        } catch (Exception e)
        {
            // Parse or apply failures are only printed; the views keep their previous state.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e)
    {
        // On failure the loading indicator is hidden and no retry is made.
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 is checked only on API 23 and above, where Settings.canDrawOverlays
        // exists. The call starts only once the overlay permission is granted; otherwise a toast
        // explains how to enable it.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))
        {
            if (requestCode == 9)
            {
                if (Settings.canDrawOverlays(this))
                {
                    startVideoCall();
                } else
                {
                    UiUtils.showToast("悬浮窗权限未打开，请点击“接入视频”根据提示打开悬浮窗权限哦~");
                }
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back is ignored during a call. During the pay countdown, a timeout dialog is shown once
        // and kept in callTimer. Otherwise routerTag 2 finishes, and any other value switches the
        // main activity to tab 3 and returns to it. super.onBackPressed runs after either path.
        if (openFloat) return;
        if (countingDown)
        {
            if (callTimer == null)
            {
                callTimer = new OrderTimeoutDialog(new AppointmentDetailCallback(this));
                callTimer.showDialog();
            }
            return;
        }
        if (routerTag != 2) {
            MyApp.stackInstance().getMainActivity().tabLayout.switchTab2(3);
            MyApp.stackInstance().backToMainActivity();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; the other launch
     * helpers follow the same pattern.
     */
    public static void launch(Context context, String orderNo)
    {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        if (!(context instanceof Activity))
        {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithFloat(Context context, String orderNo)
    {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        intent.putExtra(EXTRA_OPEN_FLOAT, true);
        if (!(context instanceof Activity))
        {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithRouterTag(Context context, String orderNo, int routerTag)
    {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        intent.putExtra("router_int_tag", routerTag);
        if (!(context instanceof Activity))
        {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithPayStatus(Context context, String orderNo, PayStatusBean status)
    {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra(EXTRA_ORDERNO, orderNo);
        intent.putExtra(EXTRA_PAY_STATUS, status);
        if (!(context instanceof Activity))
        {
            context = context.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void bindExpertInfo()
    {
        if (this.expert != null)
        {
            tvHospital.setText(expert.getHospitalName());
            tvHospitalLevel.setText(expert.getHospitalLevelName());
            tvName.setText(expert.getName());
            tvLevel.setText(expert.getTitleName());
            tvDept.setText(expert.getDeptName());
            ExpertProfile expertProfile = new ExpertProfile(expert.getImage()
                    , expert.getHospitalName(), expert.getHospitalLevelName(), expert.getName()
                    , expert.getTitleName(), expert.getDeptName());
            cardExpertProfile.setProfile(expertProfile);
        }
    }


    /**
     * Static accessors through which the callback classes read fields and call private methods of
     * a given instance.
     */
    public static int getRouterTag(AppointmentDetailActivity activity) {
        return activity.routerTag;
    }

    public static String getStatus(AppointmentDetailActivity activity) {
        return activity.status;
    }

    public static TextView getTvOpenPay(AppointmentDetailActivity activity) {
        return activity.tvOpenPay;
    }

    /**
     * Replaces the stored dialog and returns the same value passed in.
     */
    public static OrderTimeoutDialog setCallTimer(AppointmentDetailActivity activity, OrderTimeoutDialog callTimer) {
        activity.callTimer = callTimer;
        return callTimer;
    }

    public static void showHelpVideo(AppointmentDetailActivity activity, HelpVideoBean video) {
        activity.setupHelpVideo(video);
    }

    public static void startVideoCallFrom(AppointmentDetailActivity activity) {
        activity.startVideoCall();
    }

    public static void setBottomVisibility(AppointmentDetailActivity activity, boolean visible) {
        activity.setBottomButtonsVisible(visible);
    }

    public static void cancelAppointment(AppointmentDetailActivity activity) {
        activity.cancelAppointment();
    }
}
